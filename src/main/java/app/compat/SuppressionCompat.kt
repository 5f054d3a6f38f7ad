/*
 * Routes Kotlin's suppressed-exception recording through an SDK check: addSuppressed uses the base
 * runtime implementation when the reflected Android level is below 19, and otherwise calls
 * Throwable.addSuppressed directly. The level is read once, when BuildSdkVersion is first used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.compat

import kotlin.internal.PlatformImplementations

open class SuppressionCompat : PlatformImplementations() {

    override fun addSuppressed(cause: Throwable, suppressed: Throwable) {
        val sdkVersion = BuildSdkVersion.sdkInt
        // A null level means the class or field could not be read, or held a non-positive value,
        // so that case also takes the direct call.
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, suppressed)
        } else {
            cause.addSuppressed(suppressed)
        }
    }

    object BuildSdkVersion {

        /** Android SDK level read by reflection; null when it cannot be read or is not positive. */
        @JvmField
        val sdkInt: Int? = run {
            val sdk = try {
                Class.forName("android.os.Build\$VERSION")
                        .getField("SDK_INT")
                        .get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            if (sdk == null || sdk <= 0) {
                null
            } else {
                sdk
            }
        }

    }

}

/*
 * Forwards Logger2 calls to Firebase Crashlytics: info messages are logged and also recorded as
 * non-fatal exceptions, the debug call sets the user ID, and errors record the throwable.
 */
package crashlytics.logging

import callbacks.Logger2
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsLogger : Logger2 {

    override fun logInfo(message: String) {
        FirebaseCrashlytics.getInstance().apply {
            log(message)
            recordException(Exception(message))
        }
    }

    override fun logDebug(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    override fun logError(throwable: Throwable, message: String?) {
        FirebaseCrashlytics.getInstance().apply {
            // A null message only skips the log line; the throwable is still recorded.
            message?.let {
                log(it)
            }
            recordException(throwable)
        }
    }
}

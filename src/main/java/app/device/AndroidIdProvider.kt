/*
 * Returns a device id resolved once per instance, preferring the id saved in AppStorage over the
 * system ANDROID_ID.
 */
package app.device

import android.content.Context
import android.provider.Settings
import callbacks.AppStorage
import callbacks.DeviceIdProvider

class AndroidIdProvider(val context: Context, private val preferencesProvider: AppStorage) :
    DeviceIdProvider {
    /**
     * Empty means unresolved; if the resolved id is itself empty, the next call repeats the
     * lookup.
     */
    private var cachedAndroidId: String = String()

    override fun getDeviceId(): String {
        if (cachedAndroidId.isEmpty()) {
            // Falls back to the system id and stores it when nothing is saved yet
            val androidId = preferencesProvider.androidId.ifEmpty {
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ).also { id -> preferencesProvider.androidId = id }
            }

            // Later calls return this value without touching storage or Settings.
            cachedAndroidId = androidId
        }

        return cachedAndroidId
    }
}

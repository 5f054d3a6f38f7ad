package callbacks

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import core.UniqueIdProvider
import java.util.UUID

/**
 * The device's unique id: Android's ANDROID_ID, or where the system has none a random id made
 * once. It is kept in AppStorage.androidId, which survives clearAllData.
 */
class CallbackProvider(private val context: Context, private val storage: AppStorage) : UniqueIdProvider {

    @SuppressLint("HardwareIds")
    override fun getId(): String {
        // The id is worked out once and then always read from storage, so a random fallback stays
        // the same on later calls.
        if (storage.androidId.isEmpty()) {
            val systemId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // A null or blank ANDROID_ID is replaced by a random UUID.
            storage.androidId = if (systemId.isNullOrBlank()) UUID.randomUUID().toString() else systemId
        }
        return storage.androidId
    }
}

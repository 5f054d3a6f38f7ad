package callbacks

import android.content.Context
import android.provider.Settings
import com.teldevex.vtb.BuildConfig

/**
 * What the app says about the device and itself: the name the user gave the device, and the
 * app's version name.
 */
class PlatformProvider(private val context: Context) : TitleProvider {

    /**
     * Null when no device name is set.
     */
    override fun getTitle(): String? =
        Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)

    /**
     * Fixed at build time from the build's versionName.
     */
    override fun version(): String = BuildConfig.VERSION_NAME
}

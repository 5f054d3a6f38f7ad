package windows

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Window decoration settings.
 */
object WindowUtils {

    /**
     * With edge-to-edge on, content draws behind the system bars.
     */
    @JvmStatic
    fun setEdgeToEdge(window: Window, enabled: Boolean) {
        // The flag is inverted: enabled true means the decor does not fit the system windows, so
        // the content must handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, !enabled)
    }
}

package app.ui.callbacks

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows dialogs over the current screen.
 */
object DialogUtils {

    /**
     * Shows the dialog unless one of the same class is already shown.
     */
    @JvmStatic
    fun show(context: Context, dialog: DialogFragment, fragmentManager: FragmentManager) {
        val tag = dialog.javaClass.name
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, tag)
        }
    }

    /**
     * Runs the action on the main thread after the delay.
     */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delayMillis)
    }
}

package app.ui.callbacks

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import extensions.inflate

/**
 * Shows dialogs over the current screen.
 */
object DialogUtils {

    /**
     * Shows the dialog unless one of the same class is already shown.
     */
    @JvmStatic
    fun show(context: Context, dialog: DialogFragment, fragmentManager: FragmentManager) {
        // The class name is the tag, so at most one dialog of each class is shown through this
        // manager.
        val tag = dialog.javaClass.name
        // Showing after state is saved would throw; in that case the dialog is silently not shown.
        if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, tag)
        }
    }

    /**
     * Opens the soft keyboard for the view, which should hold the focus.
     */
    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    /**
     * Closes the soft keyboard opened for the view's window.
     */
    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    /**
     * Runs the action on the main thread after the delay.
     */
    @JvmStatic
    fun runDelayed(delayMillis: Long, action: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(action, delayMillis)
    }

    /**
     * Runs the action on the view's thread after the delay, once the view is attached.
     */
    @JvmStatic
    fun runDelayed(view: View, delayMillis: Long, action: () -> Unit) {
        // A detached view queues the action until it is attached.
        view.postDelayed({ action() }, delayMillis)
    }

    /**
     * Sets the given margins, in dp; a null side keeps its margin.
     */
    @JvmStatic
    fun updateMargin(view: View, left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
        // Layout params without margins leave the view untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(
            left?.let { toPx(view, it) } ?: params.leftMargin,
            top?.let { toPx(view, it) } ?: params.topMargin,
            right?.let { toPx(view, it) } ?: params.rightMargin,
            bottom?.let { toPx(view, it) } ?: params.bottomMargin
        )
        // Reassigning the params makes the view lay out again; setMargins alone does not.
        view.layoutParams = params
    }

    /**
     * Sets the given paddings, in dp; a null side keeps its padding.
     */
    @JvmStatic
    fun updatePadding(view: View, left: Float?, top: Float?, right: Float?, bottom: Float?) {
        view.setPadding(
            left?.let { toPx(view, it) } ?: view.paddingLeft,
            top?.let { toPx(view, it) } ?: view.paddingTop,
            right?.let { toPx(view, it) } ?: view.paddingRight,
            bottom?.let { toPx(view, it) } ?: view.paddingBottom
        )
    }

    /**
     * Inflates a layout with parent's layout params, attached or not as asked.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int, attachToRoot: Boolean): View =
        parent.inflate(layout, attachToRoot)

    /**
     * Truncates rather than rounds, unlike dp(). For example, 1.5 dp at density 2.625 gives
     * 3.9375, so 3 px.
     */
    private fun toPx(view: View, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics).toInt()
}

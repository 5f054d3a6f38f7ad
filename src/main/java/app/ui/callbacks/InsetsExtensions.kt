package app.ui.callbacks

import android.graphics.Rect
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.ui.callbacks.applyInsets as padBySystemBars

/**
 * The screens' window-inset helpers under one name. Each call goes to the extensions of this
 * package: [applyBottomInset] (a handler given the view, the insets and the padding the view had),
 * [applyToolbarInset] (status-bar padding on top) and [padBySystemBars] (system bars on all sides).
 */
object InsetsExtensions {

    /**
     * Pads the view's top by the status bar, over the top padding it had; used on top containers.
     */
    val DefaultInsetsListener: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat = { view, insets, padding ->
        view.updatePadding(top = padding.top + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }

    /**
     * Pads the view by the system bars on every side, over the padding it had; used on screen roots.
     */
    val ViewClickListener: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat = { view, insets, padding ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(
            padding.left + bars.left,
            padding.top + bars.top,
            padding.right + bars.right,
            padding.bottom + bars.bottom
        )
        insets
    }

    /**
     * Pads [view] by the system bars on every side.
     */
    fun applyInsets(view: View) = view.padBySystemBars()

    /**
     * Lets [listener] handle the insets of [view].
     */
    fun applyInsets(view: View, listener: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) =
        view.applyBottomInset(listener)

    /**
     * The same as [applyInsets] with a listener, called on the view.
     */
    @JvmName("applyInsetsOn")
    fun View.applyInsets(listener: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) =
        applyBottomInset(listener)

    /**
     * Pads a screen's root below the status bar; the bottom is left to the screen.
     */
    fun applyRootInsets(view: View) = view.applyToolbarInset()

    /**
     * Runs [block] with the view, the insets and the padding the view had before, whenever the
     * insets are applied.
     */
    fun doOnApplyInsets(view: View, block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) =
        view.applyBottomInset(block)
}

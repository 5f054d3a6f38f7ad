package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

/**
 * Moves the view in from the system bars by its margins (over the margins it had), where
 * [InsetsExtensions] pads instead; the insets are passed on to the view's children.
 */
fun View.applyInsetsMargin() {
    // Margins are read once, here. Without margin params all four are 0 and the listener changes
    // nothing.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val left = params?.leftMargin ?: 0
    val top = params?.topMargin ?: 0
    val right = params?.rightMargin ?: 0
    val bottom = params?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // The params are checked again at dispatch, since they may have been replaced since setup.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
            }
        }
        insets
    }
}

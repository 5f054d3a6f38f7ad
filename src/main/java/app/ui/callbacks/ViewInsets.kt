package app.ui.callbacks

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Pads this view by the system bars on every side, over the padding it had.
 */
fun View.applyInsets() {
    // Captured once, so repeated inset dispatches add to the original padding instead of stacking.
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(left + bars.left, top + bars.top, right + bars.right, bottom + bars.bottom)
        // Passed on unconsumed, so children also receive the insets.
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

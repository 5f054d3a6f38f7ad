package app.ext

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import app.ui.callbacks.applyBottomInset

/**
 * Pads this view's bottom by the navigation bar, over the bottom padding it had.
 */
fun View.applyBottomInsetPadding() = applyBottomInset { view, insets, padding ->
    view.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
    // The insets are returned as received. The padding adds to the bottom padding recorded before,
    // so 16 px plus a 48 px bar gives 64 on every pass rather than growing.
    insets
}

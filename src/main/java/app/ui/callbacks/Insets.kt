package app.ui.callbacks

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * Lets [block] pad this view for the system bars; it gets the view, the insets and the padding the
 * view had before any inset was applied, and returns the insets to pass on.
 */
fun View.applyBottomInset(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    val defaultPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, defaultPadding) }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Moves a toolbar below the status bar.
 */
fun View.applyToolbarInset() {
    val defaultTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = defaultTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

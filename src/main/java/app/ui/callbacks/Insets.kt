package app.ui.callbacks

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import android.view.ViewGroup
import logging.Logger2

/**
 * Lets [block] pad this view for the system bars; it gets the view, the insets and the padding the
 * view had before any inset was applied, and returns the insets to pass on.
 */
fun View.applyBottomInset(block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat) {
    // Captured once, here. Every dispatch adds the insets to this original padding, so repeated
    // dispatches never add up.
    val defaultPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets -> block(view, insets, defaultPadding) }
    // Asks for a new dispatch so the listener also runs when insets were delivered before it was
    // set.
    ViewCompat.requestApplyInsets(this)
}

/**
 * Moves a toolbar below the status bar.
 */
fun View.applyToolbarInset() {
    // Same as above: the original top is kept, so repeated dispatches never stack.
    val defaultTop = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        view.updatePadding(top = defaultTop + insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}

/**
 * Pads the view by the navigation bars on the left, right and bottom, over the padding it had; the
 * status bar is left out (for bottom sheets, which never reach it).
 */
fun View.applyNoStatusViewInset() = applyBottomInset { view, insets, padding ->
    val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
    view.updatePadding(
        left = padding.left + bars.left,
        right = padding.right + bars.right,
        bottom = padding.bottom + bars.bottom
    )
    insets
}

/**
 * Sizes a bottom spacer to the keyboard: its height is its bottom padding plus the IME inset while
 * the keyboard shows, plus 1 px so it never collapses. The insets are passed on unchanged.
 */
fun View.applyComplexBottomInset() = applyBottomInset { view, insets, padding ->
    val isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
    // Example: bottom padding 8 and keyboard inset 300 give 308 and a height of 309; with the
    // keyboard hidden the height is 9.
    val bottom = padding.bottom + if (isKeyboardVisible) {
        insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
    } else {
        0
    }
    Logger2.d("INSETS applyComplexBottomInset: isKeyboardVisible=$isKeyboardVisible, bottom = $bottom")
    view.updateLayoutParams<ViewGroup.LayoutParams> { height = bottom + 1 }
    insets
}

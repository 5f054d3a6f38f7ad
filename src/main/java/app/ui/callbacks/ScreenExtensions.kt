package app.ui.callbacks

import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import windows.WindowUtils

/**
 * Moves a screen's root below the status bar; the bottom is left to the screen.
 */
fun View.applyRootInsets() = applyToolbarInset()

/**
 * Pads a list's bottom by the system bars, over the bottom padding it had, so its last row can be
 * scrolled above the navigation bar; the list draws under the bar while scrolling.
 */
fun View.applyListInsets() {
    if (this is ViewGroup) {
        // Lets rows draw into the padding area under the navigation bar.
        clipToPadding = false
    }
    applyBottomInset { view, insets, padding ->
        view.updatePadding(bottom = padding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
        insets
    }
}

/**
 * Lets the screen draw behind the system bars, which its views pad for themselves, and resizes it
 * for the keyboard.
 */
fun Fragment.prepareScreen() {
    // requireActivity throws when the fragment is not attached.
    val window = requireActivity().window
    WindowUtils.setEdgeToEdge(window, true)
    // With edge-to-edge the window gets no automatic bar padding; the IME inset still reaches the
    // views' listeners.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}

/**
 * Shows [message] to the user in a short toast.
 */
fun Fragment.view(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

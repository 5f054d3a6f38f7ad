package app.ui.callbacks

import android.view.View
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog through [fragmentManager], as DialogUtils.show does for an activity.
 */
fun Fragment.showDialog(dialog: DialogFragment, fragmentManager: FragmentManager) {
    // requireContext throws IllegalStateException when the fragment is not attached.
    DialogUtils.show(requireContext(), dialog, fragmentManager)
}

/**
 * Hides the keyboard of whichever view of this fragment's window has the focus.
 */
fun Fragment.hideKeyboard() {
    (activity?.currentFocus ?: view)?.hideKeyboard()
}

/**
 * Hides the keyboard and takes the focus off this view.
 */
fun View.clearKeyboard() {
    hideKeyboard()
    clearFocus()
}

/**
 * A short message to the user, as a toast.
 */
fun Fragment.showMessage(text: String) {
    // Throws IllegalStateException if called after the fragment has detached.
    Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}

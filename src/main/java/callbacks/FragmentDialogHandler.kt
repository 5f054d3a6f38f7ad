/*
 * Shows a dialog from a fragment with a callback to continue with, and isAvailable answers for a
 * context.
 */
package callbacks

import android.content.Context

import androidx.fragment.app.Fragment

interface FragmentDialogHandler {
    fun showDialog(fragment: Fragment, continueWith: () -> Unit)
    fun isAvailable(context: Context): Boolean
}

/*
 * Base dialog that takes its DialogListener from the parent fragment on attach and clears it on
 * detach.
 */
package app.ui

import android.content.Context
import androidx.fragment.app.DialogFragment
import listeners.DialogListener
import logging.Logger2

abstract class BaseDialogFragment : DialogFragment() {

    @JvmField
    var dialogListener: DialogListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If there is no parent fragment, or the parent does not implement DialogListener, the
        // reason is logged and the dialog dismisses itself. As a result, dialogListener is
        // non-null only while the dialog is attached under such a parent.
        if (parentFragment != null && parentFragment is DialogListener) {
            dialogListener = parentFragment as DialogListener
        } else if (parentFragment != null) {
            Logger2.log("parentFragment ${parentFragment?.tag} not implemented DialogListener")
            dismiss()
        } else {
            Logger2.log("parentFragment is null")
            dismiss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        dialogListener = null
    }
}

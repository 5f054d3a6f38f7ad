/*
 * Bottom sheet base whose sheet can be dragged only when isDismissible returns true, which by
 * default it does not.
 */
package app.ui

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialog2() : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Applied when the dialog is shown, once its behavior exists; isDismissible is read again
        // at each show.
        dialog.setOnShowListener {
            it as BottomSheetDialog
            it.behavior.isDraggable = isDismissible()
        }
        return dialog
    }

    open fun isDismissible(): Boolean {
        return false
    }
}

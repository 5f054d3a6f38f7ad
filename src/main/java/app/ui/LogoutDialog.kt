/*
 * Builds a two-button AlertDialog from the dialog_logout layout, taking the title and button
 * labels from subclasses and making the window background transparent so only the layout's own
 * drawing shows. Answers reach the parent through listener, which is null unless dialogListener
 * implements ConfirmationListener.
 */
package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.offer.ConfirmationListener
import com.teldevex.vtb.R

abstract class LogoutDialog() : BaseDialogFragment() {
    abstract fun getTitleText(): String
    abstract fun getLeftButtonText(): String
    abstract fun getRightButtonText(): String

    /**
     * The parent fragment, when it hears the answer.
     */
    val listener: ConfirmationListener? get() = dialogListener as? ConfirmationListener

    /**
     * The abstract texts are read here, at dialog creation, so a subclass must be able to supply
     * them by then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        // Inflated without a parent because the builder attaches the view through setView.
        val inflate = View.inflate(requireContext(), R.layout.dialog_logout, null)
        dialogBuilder.setView(inflate)

        inflate.findViewById<TextView>(R.id.dialogTitle).text = getTitleText()
        inflate.findViewById<TextView>(R.id.dialogLeftButton).apply {
            text = getLeftButtonText()
            // The left button reports true and the right one false to the listener, and both
            // close the dialog (DialogButtonClickListener).
            setOnClickListener(DialogButtonClickListener(this@LogoutDialog, 0))
        }
        inflate.findViewById<TextView>(R.id.dialogRightButton).apply {
            text = getRightButtonText()
            setOnClickListener(DialogButtonClickListener(this@LogoutDialog, 1))
        }

        // A cancel closes the dialog without either button, so the listener hears no answer from
        // these button listeners.
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }

    companion object {
        /**
         * Equals the left button's index 0.
         */
        const val DEFAULT_CODE = 0
    }
}

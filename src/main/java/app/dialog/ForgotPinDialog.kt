/*
 * Shows a cancelable forgot-PIN prompt as an AlertDialog wrapped around an inflated layout. Its
 * accept and decline buttons each get a DialogButtonListener built with this dialog and an index,
 * 0 or 1.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.offer.ForgotPinListener
import app.ui.BaseDialogFragment
import databinding.DialogForgotPinBinding

class ForgotPinDialog : BaseDialogFragment(){
    /**
     * Assigned only in onCreateDialog, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogForgotPinBinding

    /**
     * The parent fragment, when it hears the answer.
     */
    val listener: ForgotPinListener? get() = dialogListener as? ForgotPinListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogForgotPinBinding.inflate(LayoutInflater.from(context))

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)
        builder.setCancelable(true)
        // The binding must already be inflated here, because both buttons are looked up through
        // it.
        binding.forgotPinAcceptButton.setOnClickListener(DialogButtonListener(this, 0))
        binding.forgotPinDeclineButton.setOnClickListener(DialogButtonListener(this, 1))
        val dialog = builder.create()
        // Makes the window background transparent, so only the inflated layout's own drawing
        // shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    companion object {
        const val BUTTON_UNDEFINED = 0
    }
}

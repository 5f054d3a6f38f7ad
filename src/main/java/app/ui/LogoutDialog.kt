package app.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.teldevex.vtb.R

/**
 * Two-button dialog built from a custom layout; subclasses supply the three texts.
 */
abstract class LogoutDialog() : BaseDialogFragment() {
    abstract fun getTitleText(): String
    abstract fun getLeftButtonText(): String
    abstract fun getRightButtonText(): String

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        val inflate = View.inflate(requireContext(), R.layout.dialog_logout, null)
        dialogBuilder.setView(inflate)

        inflate.findViewById<TextView>(R.id.dialogTitle).text = getTitleText()
        inflate.findViewById<TextView>(R.id.dialogLeftButton).apply {
            text = getLeftButtonText()
            // Both buttons only cancel the dialog; neither runs any other action here.
            setOnClickListener { dialog?.cancel() }
        }
        inflate.findViewById<TextView>(R.id.dialogRightButton).apply {
            text = getRightButtonText()
            setOnClickListener {
                dialog?.cancel()
            }
        }

        // Back press and outside taps also cancel the dialog.
        dialogBuilder.setCancelable(true)
        val dialog = dialogBuilder.create()
        // A transparent window background lets the layout's own background show as the dialog
        // shape.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return dialog
    }
}

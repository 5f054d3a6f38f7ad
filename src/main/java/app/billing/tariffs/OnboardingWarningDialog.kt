/*
 * Shows a dialog built from an inflated layout with one button that dismisses it. The window's own
 * background is cleared so only the layout's drawing shows behind its content.
 */
package app.billing.tariffs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.teldevex.vtb.presentation.old_billing.databinding.OldDialogOnboardingWarningBinding

internal class OnboardingWarningDialog : DialogFragment() {

    override fun onCreateDialog(bundle: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).apply {
            // The dialog has no fragment view: its content is inflated here.
            val binding = OldDialogOnboardingWarningBinding.inflate(layoutInflater, null, false)
            setView(binding.root)

            // The button closes the dialog (DispatchingClickListener's case 15).
            binding.dialogButton.setOnClickListener { dismiss() }

            setCancelable(true)
        }.create().apply {
            // The window exists only after create(), which is why the background is set on the
            // built dialog and not through the builder.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

}

package app.billing.tariffs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.presentation.old_billing.databinding.OldDialogOnboardingWarningBinding
import payment.bank.statement.DispatchingClickListener

internal class OnboardingWarningDialog : DialogFragment() {

    private val binding: OldDialogOnboardingWarningBinding by viewBinding(OldDialogOnboardingWarningBinding::bind)

    override fun onCreateDialog(bundle: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).apply {
            // The dialog shows the fragment's own binding root as its content view.
            setView(binding.root)

            // Button clicks are forwarded to this fragment with action code 15.
            binding.dialogButton.setOnClickListener(DispatchingClickListener(this@OnboardingWarningDialog, 15))

            setCancelable(true)
        }.create().apply {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

}

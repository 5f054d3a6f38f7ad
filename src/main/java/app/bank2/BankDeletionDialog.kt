/*
 * Shows the deletion confirmation as a bottom sheet and passes both buttons' clicks to
 * SheetClickListener, along with this dialog.
 */
package app.bank2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.banks.databinding.DialogBottomBankDeletionBinding

/**
 * Bottom sheet asking to confirm a bank deletion: submitting posts the confirmation
 * (SheetClickListener's type 0), cancelling only dismisses it.
 */
class BankDeletionDialog : BottomSheetDialogFragment() {

    /**
     * The binding is built from the fragment's own view through BankDeletionBindingFactory, so it
     * can only be used after onCreateView has returned a view.
     */
    private val binding: DialogBottomBankDeletionBinding by viewBinding(BankDeletionBindingFactory())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.dialog_bottom_bank_deletion, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The type passed to SheetClickListener is what tells submit (0) apart from cancel (1).
        binding.bankDeletionSubmitButton.setOnClickListener(SheetClickListener(this, 0))
        binding.bankDeletionCancelButton.setOnClickListener(SheetClickListener(this, 1))
    }
}

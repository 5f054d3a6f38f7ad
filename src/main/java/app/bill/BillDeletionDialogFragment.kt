/*
 * Shows a bottom sheet that asks the user to confirm deleting a bill. The submit button posts true
 * under BILL_DELETION_REQUEST_KEY through the fragment result API and then closes the sheet.
 * Cancel only closes it and posts nothing, so a listener like the one in BillPdfFragment.onCreate
 * reacts only to a confirmation.
 */
package app.bill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.bills.databinding.DialogBottomBillDeletionBinding

class BillDeletionDialogFragment : BottomSheetDialogFragment() {

    /**
     * Bound lazily to the view inflated in onCreateView, so it is only usable from onViewCreated
     * on.
     */
    private val binding by viewBinding(DialogBottomBillDeletionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.dialog_bottom_bill_deletion,
        container,
        false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.billDeletionSubmitButton.setOnClickListener {
            // Confirms the deletion to the fragment that listens for this request key
            setFragmentResult(
                "BILL_DELETION_REQUEST_KEY",
                bundleOf("BILL_DELETION_REQUEST_RESULT" to true)
            )
            dismiss()
        }
        binding.billDeletionCancelButton.setOnClickListener { dismiss() }
    }
}

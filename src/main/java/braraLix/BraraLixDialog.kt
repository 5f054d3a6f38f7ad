/*
 * A menu dialog for picking a bank account that hands the chosen payer account back as a fragment
 * result and closes, giving the base dialog its view model through viewModels().
 */
package braraLix

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import velnoNix.BaseBankAccountMenuDialog
import com.teldevex.vtb.common.presentation.velnoNix.BaseBankAccountMenuViewModel
import com.teldevex.vtb.presentation.bills.velnoNix.viewModel.BillBankAccountMenuViewModel
import statement.model2.PayerAccount

class BraraLixDialog : BaseBankAccountMenuDialog() {

    override fun onBankSelected(payerAccount: PayerAccount) {
        // The listener must register the same request key and read the account under the result
        // key, or it never gets the selection.
        setFragmentResult(
            "BILL_BANK_SELECT_MENU_REQUEST_KEY",
            bundleOf(
                "BILL_BANK_SELECT_MENU_RESULT" to payerAccount
            )
        )
        dismiss()
    }

    private val viewModel: BillBankAccountMenuViewModel by viewModels()

    override val menuViewModel: BaseBankAccountMenuViewModel
        get() = viewModel
}

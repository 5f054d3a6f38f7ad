/*
 * Menu that passes a chosen payer account back as a fragment result, then closes itself.
 */
package app.billing.velnonix

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.teldevex.vtb.common.presentation.velnoNix.BaseVelnoNixMenuFragment
import com.teldevex.vtb.presentation.billing.menuVelnoNix.viewmodel.TariffVelnoNixMenuViewModel
import statement.model2.PayerAccount

class TariffBankAccountMenuFragment : BaseVelnoNixMenuFragment() {

    override val viewModel by viewModels<TariffVelnoNixMenuViewModel>()

    override fun onBankSelected(bank: PayerAccount) {
        // A listener must register under this request key and read the same result key to receive
        // the account.
        setFragmentResult("BANK_SELECT_MENU_REQUEST_KEY", bundleOf("BANK_SELECT_MENU_RESULT" to bank))
        dismiss()
    }
}

/*
 * Concrete account menu that supplies its own view model and reports the chosen account as a
 * fragment result.
 */
package tariff.velnonix

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.teldevex.vtb.presentation.old_billing.oldMenuVelnoNix.viewmodel.OldTariffBankAccountMenuViewModel
import statement.model2.PayerAccount

class VelnoNixFragment() : BankAccountMenuBaseFragment() {
    private val menuViewModel by viewModels<OldTariffBankAccountMenuViewModel>()

    override fun getViewModel(): OldTariffBankAccountMenuViewModel {
        return menuViewModel
    }

    override fun deliverResult(res: PayerAccount?) {
        // A listener registered for this request key receives the bundle, whose result entry may
        // be null.
        setFragmentResult(
            "BANK_SELECT_MENU_REQUEST_KEY",
            bundleOf(
                "BANK_SELECT_MENU_RESULT" to res
            )
        )
        dismiss()
    }

}

package payment.bank.statement

import androidx.fragment.app.activityViewModels
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.banks.statement.viewmodel.StatementEnterBankViewModel
import suggestion.bank.BankSuggestionFragment

/**
 * Bank suggestion sheet whose view model is the activity-scoped StatementEnterBankViewModel,
 * shared with the enter-bank screen.
 */
class StatementEnterBankModelHolder : BankSuggestionFragment() {

    /**
     * Activity scope makes this the same instance the enter-bank screen reads the chosen bank name
     * from.
     */
    private val viewModel by activityViewModels<StatementEnterBankViewModel>()

    override val baseViewModel: BaseViewModel
        get() = viewModel

}

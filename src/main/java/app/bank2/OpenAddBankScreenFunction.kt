package app.bank2

import com.teldevex.vtb.presentation.banks.main.viewmodel.BankViewModel

/**
 * Forwards each invocation to the view model's openAddBankScreen call.
 */
class OpenAddBankScreenFunction(private val viewModel: BankViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openAddBankScreen()
    }
}

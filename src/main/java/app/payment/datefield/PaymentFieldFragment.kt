/*
 * Shows the bank suggestion screen inside the payment edit flow. It supplies the activity-scoped
 * PaymentEditViewModel as baseViewModel, sharing state with the other field pages.
 */
package app.payment.datefield

import androidx.fragment.app.activityViewModels
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel
import suggestion.bank.BankSuggestionFragment

class PaymentFieldFragment : BankSuggestionFragment() {

    private val paymentViewModel by activityViewModels<PaymentEditViewModel>()
    override val baseViewModel: BaseViewModel
        get() = paymentViewModel
}

/*
 * Shows the company suggestion screen as a payment edit field page. It supplies the activity's
 * shared PaymentEditViewModel as baseViewModel and sets isKeyboardAware and isBottomInsetEnabled
 * to false.
 */
package app.payment.datefield

import androidx.fragment.app.activityViewModels
import app.suggestion.fragment.CompanySuggestionsFragment
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel

class PaymentFieldEditFragment : CompanySuggestionsFragment() {

    private val vm by activityViewModels<PaymentEditViewModel>()

    override val baseViewModel: BaseViewModel
        get() = vm
    override val isKeyboardAware: Boolean
        get() = false
    override val isBottomInsetEnabled: Boolean
        get() = false
}

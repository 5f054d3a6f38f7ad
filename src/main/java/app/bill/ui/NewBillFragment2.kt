/*
 * Shows the company suggestion screen inside the new bill flow. It binds the screen to the
 * activity's shared NewBillViewModel and sets isBottomInsetEnabled and isKeyboardAware to false.
 */
package app.bill.ui

import androidx.fragment.app.activityViewModels
import app.suggestion.fragment.CompanySuggestionsFragment
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.bills.newBill.vm.NewBillViewModel

class NewBillFragment2 : CompanySuggestionsFragment() {

    private val vm by activityViewModels<NewBillViewModel>()

    override val baseViewModel: BaseViewModel
        get() = vm

    override val isBottomInsetEnabled: Boolean
        get() = false

    override val isKeyboardAware: Boolean
        get() = false
}

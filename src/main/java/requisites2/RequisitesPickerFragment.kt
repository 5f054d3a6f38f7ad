/*
 * Reuses the bank search of BankSuggestionFragment but gives it the activity-scoped
 * RequisitesViewModel as its baseViewModel, so the search works on the requisites flow's instance.
 */
package requisites2

import androidx.fragment.app.activityViewModels
import com.teldevex.vtb.common.presentation.base.vm.BaseViewModel
import com.teldevex.vtb.presentation.banks.requisitesShare.viewmodel.RequisitesViewModel
import suggestion.bank.BankSuggestionFragment

/**
 * Фрагмент позволяющий искать банк-контрагента при заполнении реквизитов
 */
class RequisitesPickerFragment : BankSuggestionFragment() {

    /**
     * Текущий вью-модель
     */
    private val requisitesViewModel: RequisitesViewModel by activityViewModels()

    override val baseViewModel: BaseViewModel
        get() = requisitesViewModel

}

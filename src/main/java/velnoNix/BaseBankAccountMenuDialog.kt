package velnoNix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.velnoNix.BaseBankAccountMenuViewModel
import statement.model2.PayerAccount
import ui.binding3.OldFragmentMenuTariffBankSelectorBinding
import velnonix.BankAccountMenuAdapter

/**
 * Bottom sheet listing the payer's bank accounts; the subclass gives the menu's view model and
 * decides where the chosen account goes.
 */
abstract class BaseBankAccountMenuDialog : BaseBottomSheetDialog() {

    abstract val menuViewModel: BaseBankAccountMenuViewModel

    abstract fun onBankSelected(payerAccount: PayerAccount)

    /**
     * Lazy, so the subclass's view model is reached only once the sheet is attached.
     */
    private val adapter by lazy { BankAccountMenuAdapter(menuViewModel::selectMenuItem) }
    private val binding by viewBinding(OldFragmentMenuTariffBankSelectorBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.old_fragment_menu_tariff_bank_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list's own size stays fixed while rows change.
        binding.banksSelectorRecyclerView.setHasFixedSize(true)
        binding.banksSelectorRecyclerView.adapter = adapter
    }

    override fun onResumeInit() {
        // Requested on every resume, before the streams below are subscribed.
        menuViewModel.getAccountList()
        // Assigning items redraws every row through the adapter's setter. This stream has no error
        // handler.
        addDisposable(menuViewModel.accountModels.subscribe { adapter.items = it })
        addDisposable(menuViewModel.onCloseEvent.subscribe { dismiss() })
        // Each emitted account is passed to the subclass.
        addDisposable(menuViewModel.onSelectBankEvent.subscribe { onBankSelected(it) })
        // While the accounts load, the loader takes the list's place.
        addDisposable(menuViewModel.loaderViewState.subscribe { isLoading ->
            binding.paymentOptionLoaderView.isVisible = isLoading
            binding.banksSelectorRecyclerView.isVisible = !isLoading
        })
        observeErrorState(menuViewModel.errorViewState)
    }
}

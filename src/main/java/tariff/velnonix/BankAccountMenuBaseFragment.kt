/*
 * Bottom sheet that lists payer accounts from a view model supplied by a subclass. On each resume
 * it asks the view model to load accounts and subscribes to its streams: account lists fill the
 * adapter, the loader flag swaps the loader and list, a close event dismisses, and a select event
 * hands the chosen PayerAccount to the subclass through deliverResult.
 */
package tariff.velnonix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseBottomSheetDialog
import velnonix.BankAccountMenuAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.core.view.isVisible
import logging.Logger
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.old_billing.oldMenuVelnoNix.viewmodel.OldTariffBankAccountMenuViewModel
import statement.model2.PayerAccount
import ui.binding3.OldFragmentMenuTariffBankSelectorBinding

@Suppress("UNCHECKED_CAST")
abstract class BankAccountMenuBaseFragment : BaseBottomSheetDialog() {

    /**
     * Lazy, so the view model is first reached when the adapter is needed in onViewCreated, after
     * the fragment is attached.
     */
    private val adapter by lazy { BankAccountMenuAdapter(getViewModel()::selectMenuItem) }
    private val binding by viewBinding(OldFragmentMenuTariffBankSelectorBinding::bind)


    abstract fun getViewModel(): OldTariffBankAccountMenuViewModel
    override fun onResumeInit() {
        getViewModel().getAccountList()
        addDisposable(getViewModel().accountModels.subscribe({
            adapter.items = it
        }, { Logger.error(it) }))
        addDisposable(getViewModel().onCloseEvent.subscribe {
            dismiss()
        })
        addDisposable(getViewModel().onSelectBankEvent.subscribe({
            @Suppress("UNCHECKED_CAST")
            deliverResult(it as PayerAccount)
        }, { Logger.error(it) }))
        // A true value shows the loader and hides the account list; false does the reverse.
        addDisposable(getViewModel().loaderViewState.subscribe({
            binding.paymentOptionLoaderView.isVisible = it
            binding.banksSelectorRecyclerView.isVisible = !it
        }, { Logger.error(it) }))
        observeErrorState(getViewModel().errorViewState)
    }

    /**
     * Receives the chosen account; subclasses decide how to pass it on.
     */
    abstract fun deliverResult(res: PayerAccount?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.old_fragment_menu_tariff_bank_selector, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            banksSelectorRecyclerView.setHasFixedSize(true)
            banksSelectorRecyclerView.adapter = adapter
        }
    }
}

/*
 * Bottom sheet listing bank accounts supplied by a subclass's view model. Tapping an item calls
 * the model's selectMenuItem through the adapter. In onResumeInit it asks the model to load
 * accounts, then subscribes to its account list, close, bank-selection, loader and error streams:
 * the list feeds the adapter, close dismisses the sheet, and a chosen PayerAccount is handed to
 * the subclass's onBankSelected. The subclass must have its viewModel ready by onViewCreated,
 * because building the adapter reads it.
 */
package ui.velnonix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.obtetec.BankAccountMenuAdapter
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.common.presentation.velnoNix.BaseBankAccountMenuViewModel
import statement.model2.PayerAccount
import ui.binding.FragmentMenuTariffVelnoNixBinding

abstract class BankAccountMenuFragment : BaseBottomSheetDialog() {

    // region decl

    abstract val viewModel: BaseBankAccountMenuViewModel

    /**
     * Lazy, so the abstract viewModel is first read in onViewCreated, after the subclass has set
     * it up.
     */
    private val adapter by lazy { BankAccountMenuAdapter(viewModel::selectMenuItem) }
    val baseBinding by viewBinding(FragmentMenuTariffVelnoNixBinding::bind)

    // endregion

    // region lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_menu_tariff_bank_selector, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
    }

    private fun initRecyclerView() = with(baseBinding.banksSelectorRecyclerView) {
        setHasFixedSize(true)
        // Qualified to mean the fragment's adapter, since inside with() a plain adapter would be
        // the RecyclerView's own property.
        adapter = this@BankAccountMenuFragment.adapter
    }

    override fun onResumeInit() {
        // Starts the account load; the loaded accounts reach the adapter through the
        // getAccountModels subscription below.
        viewModel.getAccountList()
        // Each subscription is registered through addDisposable, and errors in these streams are
        // only printed.
        addDisposable(viewModel.getAccountModels().subscribe({ data -> adapter.submitList(data) }, { error -> error.printStackTrace() }))
        addDisposable(viewModel.getOnCloseEvent().subscribe { dismiss() })
        addDisposable(viewModel.getOnSelectBankEvent().subscribe(this::onBankSelected, { error -> error.printStackTrace() }))
        addDisposable(viewModel.getLoaderViewState().subscribe(this::setContentLoadingIndeterminate, { error -> error.printStackTrace() }))
        // Error view state is handed to the base dialog's observeErrorState instead of being
        // subscribed here.
        observeErrorState(viewModel.getErrorViewState())
    }

    // endregion

    // region abstract

    abstract fun onBankSelected(payerAccount: PayerAccount)

    // endregion
}

package app.bankadd

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.bankauth.web.SberWebAuthAlertFragment
import app.bankauth.web.TinkoffWebAuthAlertFragment
import app.ui.BaseKoinFragment
import app.ui.callbacks.DialogUtils
import app.ui.callbacks.applyInsets as applySystemInsets
import app.core.debouncedClicks
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.addBank.start.viewmodel.AddBankStartViewModel
import com.teldevex.vtb.presentation.banks.databinding.FragmentTaskBankAddStartBinding

class BankAddStartFragment : BaseKoinFragment(R.layout.fragment_task_bank_add_start) {

    private val binding by viewBinding(FragmentTaskBankAddStartBinding::bind)
    private val viewModel by viewModels<AddBankStartViewModel>()

    override fun onResumed() {
        // The listener is attached on resume and removed on pause, so chip changes are only
        // handled while the fragment is resumed.
        binding.chipGroup.setOnCheckedChangeListener { _, checkedId -> // as ChipSelectionHandler's case 0 does
            viewModel.checkedId = checkedId
            binding.submitBankButton.isVisible = checkedId != View.NO_ID
        }
        subscribeErrorState(viewModel.errorViewState)

        addDisposable(
            binding.submitBankButton.debouncedClicks().subscribe({
                // Each debounced tap connects the bank of the checked chip.
                viewModel.openConnectBankScreen() // as BankSelectionConsumer's case 2 does
            }, {})
        )
        addDisposable(viewModel.vtbAlertEvent.subscribe { showVtbAlert() })
        addDisposable(viewModel.webAuthAlertEvent.subscribe { showWebAuthAlert(it) })
    }

    override fun onPaused() {
        binding.chipGroup.setOnCheckedChangeListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addBankStartRoot.applySystemInsets()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // Toolbar back navigation leaves through the router rather than popping the fragment
            // manager.
            setNavigationOnClickListener { router.goBack() }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Restoring the checked chip from the view model keeps the selection across view
        // recreation; the chip listener is attached later in onResumed.
        binding.chipGroup.check(viewModel.checkedId)
        // The submit button is shown only while a bank chip is checked
        binding.submitBankButton.isVisible = viewModel.checkedId != View.NO_ID
    }

    /**
     * VTB connects with a login and password; as BankSelectionConsumer's case 0 does.
     */
    private fun showVtbAlert() {
        router.forward(screens.bank().openBankType(BankType.VTB))
    }

    /**
     * As BankSelectionConsumer's case 1 does: Tochka goes straight to its connect screen, Sber and
     * Tinkoff show their web-auth alert sheet first.
     */
    private fun showWebAuthAlert(bankType: BankType) {
        when (bankType) {
            BankType.TOCHKA -> router.forward(screens.bank().connectBank(bankType))
            BankType.SBER -> DialogUtils.show(requireContext(), SberWebAuthAlertFragment(), parentFragmentManager)
            BankType.TINKOFF -> DialogUtils.show(requireContext(), TinkoffWebAuthAlertFragment(), parentFragmentManager)
            else -> Unit
        }
    }
}

package payment2

import accounts.PaymentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.BaseBottomSheetDialog
import bundles.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import callbacks2.ViewModelCallbacks
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.ui.velnoNix.viewModel.PaymentOptionViewModel
import databinding.FragmentPaymentSelectBankOptionBinding
import results.setResult
import io.reactivex.android.schedulers.AndroidSchedulers as RxSchedulers
import statement.model.Payer

class PaymentOptionFragment : BaseBottomSheetDialog() {

    /**
     * Built on first access from the fragment arguments. Missing type or payer extras fail the
     * casts, and a missing ID fails the !! check.
     */
    private val viewModel: PaymentOptionViewModel by viewModels {
        val paymentType = requireArguments().getSerializable(PAYMENT_TYPE_EXTRA_KEY) as PaymentType
        val payer = requireArguments().getSerializable(PAYER_EXTRA_KEY) as Payer
        PaymentOptionViewModel.ViewModelFactory(
            payer,
            paymentType,
            requireArguments().getString(ID_EXTRA_KEY)!!
        )
    }

    private val binding: FragmentPaymentSelectBankOptionBinding by viewBinding(FragmentPaymentSelectBankOptionBinding::bind)

    /**
     * Lazy, so that selectAccount is bound to the view model only after arguments are available.
     */
    private val adapter by lazy {
        PaymentAdapter(viewModel::selectAccount)
    }

    /**
     * Every subscription goes through addDisposable so it shares the base dialog's disposal. Only
     * account models and loader state switch to the main scheduler explicitly.
     */
    override fun onResumeInit() {
        addDisposable(
            viewModel.accountModels
                .observeOn(RxSchedulers.main())
                .subscribe(
                    { models ->
                        adapter.submitList(models)
                    },
                    ViewModelCallbacks.accountsErrorHandler
                )
        )

        // Each payer event below ends the sheet, so at most one result is delivered per opening.
        addDisposable(
            viewModel.onTaxPaymentOpen
                .subscribe { taxPaymentType ->
                    dismissWithPayer(taxPaymentType.toPayer())
                }
        )

        addDisposable(
            viewModel.onBankPaymentOpen
                .subscribe { bankName ->
                    dismissWithPayer(Bank(bankName))
                }
        )

        addDisposable(
            viewModel.onTariffPaymentOpen
                .subscribe {
                    dismissWithPayer(Tariff())
                }
        )

        addDisposable(
            viewModel.onSalaryPaymentOpen
                .subscribe {
                    dismissWithPayer(SalaryProgram())
                }
        )

        // Demo mode returns its enabled flag as the payer, whether it is true or false.
        addDisposable(
            viewModel.demoModeState
                .subscribe { isEnabled ->
                    dismissWithPayer(DemoMode(isEnabled))
                }
        )

        // Closes the sheet without setting a result, so the caller gets nothing.
        addDisposable(
            viewModel.onCloseEvent
                .subscribe {
                    dismiss()
                }
        )

        addDisposable(
            viewModel.loaderViewState
                .subscribe(
                    { isLoading ->
                        binding.paymentOptionLoaderView.setLoadingState(isLoading, binding.accountPayOptionsRecyclerView)
                    },
                    ViewModelCallbacks.loaderErrorHandler
                )
        )
    }

    /**
     * The result is set before dismiss so the caller's result listener receives the payer even as
     * the dialog goes away.
     */
    private fun dismissWithPayer(payer: Payer) {
        setResult(
            RESULT_EXTRA_KEY,
            bundleOf(
                RESULT_PAYER_KEY to payer
            )
        )
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_payment_select_bank_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.accountPayOptionsRecyclerView) {
            // Safe only while item changes never resize the list view itself.
            setHasFixedSize(true)
            adapter = this@PaymentOptionFragment.adapter
        }
    }

    companion object {
        private const val PAYMENT_TYPE_EXTRA_KEY = "PAYMENT_TYPE"
        private const val PAYER_EXTRA_KEY = "PAYER"

        private const val ID_EXTRA_KEY = "ID"

        /**
         * Public so the calling screen can register for this result and read the payer under the
         * matching key.
         */
        const val RESULT_EXTRA_KEY = "PaymentOptionFragment.BANK_SELECTOR_RESULT"
        const val RESULT_PAYER_KEY = "PaymentOptionFragment.PAYER_EXTRA_KEY"
    }
}

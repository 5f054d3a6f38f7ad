/*
 * A bottom sheet for choosing the account that pays for a payment, given by the payer, type and id
 * in its arguments. The view model is built from those arguments. When the sheet resumes, it
 * subscribes to the view model's streams. Account models feed the adapter, whose clicks go back to
 * selectAccount. Each of the four payment-open events returns the payer as a fragment result and
 * closes the sheet. A close event swaps in the no-banks sheet. Arguments must come from
 * newInstance, or building the view model fails.
 */
package payment2

import velnonix.BankAccountMenuAdapter as PaymentAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.BaseBottomSheetDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import ui.velnonix.PaymentNoBanksFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.ui.velnoNix.viewModel.PaymentOptionViewModel
import databinding.FragmentPaymentSelectBankOptionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import statement.model.Payer

class PaymentOptionFragment : BaseBottomSheetDialog() {

    /**
     * This is built on first access. requireArguments throws if no arguments are set, a cast
     * throws if a value is missing or of another type, and a missing id fails at the !!.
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
     * This is lazy, so it and the view model are first built when onViewCreated attaches the list.
     * A row click goes straight to selectAccount.
     */
    private val adapter by lazy {
        PaymentAdapter(viewModel::selectAccount)
    }

    /**
     * Only accountModels is moved to the main thread here. The other handlers run on whatever
     * thread the view model emits on.
     */
    override fun onResumeInit() {
        addDisposable(
            viewModel.accountModels
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { models ->
                        adapter.items = models
                    },
                    { } // as ViewModelCallbacks' id 26 does: the error is swallowed
                )
        )

        // Only the payer, the first value of the emitted pair, is returned. The pair's second
        // value is not used here.
        addDisposable(
            viewModel.onTaxPaymentOpen
                .subscribe { payerAndId ->
                    dismissWithPayer(payerAndId.first)
                }
        )

        addDisposable(
            viewModel.onBankPaymentOpen
                .subscribe { payerAndId ->
                    dismissWithPayer(payerAndId.first)
                }
        )

        // Tariff and salary events carry a pair too, and are read through it.first in the same
        // way.
        addDisposable(
            viewModel.onTariffPaymentOpen
                .subscribe {
                    dismissWithPayer(it.first)
                }
        )

        addDisposable(
            viewModel.onSalaryPaymentOpen
                .subscribe {
                    dismissWithPayer(it.first)
                }
        )

        // Demo mode is sent under its own key of the same result, and the sheet stays open (as
        // PaymentOptionObserver's case 4 does).
        addDisposable(
            viewModel.demoModeState
                .subscribe { isEnabled ->
                    setFragmentResult(RESULT_EXTRA_KEY, bundleOf(DEMO_MODE_KEY to isEnabled))
                }
        )

        // No account to pay from: the no-banks sheet shows instead of this one (as
        // PaymentOptionObserver's default case does).
        addDisposable(
            viewModel.onCloseEvent
                .subscribe {
                    // The no-banks sheet goes on the same manager this sheet was shown in, and
                    // then this sheet closes.
                    PaymentNoBanksFragment().show(parentFragmentManager, null)
                    dismiss()
                }
        )

        addDisposable(
            viewModel.loaderViewState
                .subscribe(
                    { isLoading ->
                        // The accounts and the loader show in turn (as PaymentOptionObserver's case 5 does).
                        binding.paymentOptionRootView.isVisible = !isLoading
                        binding.paymentOptionLoaderView.isVisible = isLoading
                    },
                    { } // as ViewModelCallbacks' id 27 does
                )
        )
    }

    /**
     * The result is set before dismissing, so a listener on RESULT_EXTRA_KEY gets the payer. This
     * bundle holds only RESULT_PAYER_KEY, while the demo-mode result under the same key holds only
     * DEMO_MODE_KEY.
     */
    private fun dismissWithPayer(payer: Payer) {
        setFragmentResult(
            RESULT_EXTRA_KEY,
            bundleOf(
                RESULT_PAYER_KEY to payer
            )
        )
        dismiss()
    }

    /**
     * The view is inflated here, and the binding delegate later binds to the view this returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_payment_select_bank_option, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.accountPayOptionsRecyclerView) {
            // The adapter's data changes never resize the list view itself.
            setHasFixedSize(true)
            adapter = this@PaymentOptionFragment.adapter
        }
    }

    companion object {
        private const val PAYMENT_TYPE_EXTRA_KEY = "PAYMENT_TYPE"
        private const val PAYER_EXTRA_KEY = "PAYER"

        private const val ID_EXTRA_KEY = "ID"

        /**
         * This is the request key for setFragmentResult. The listener has to check whether the
         * bundle holds a payer or a demo-mode flag.
         */
        const val RESULT_EXTRA_KEY = "PaymentOptionFragment.BANK_SELECTOR_RESULT"
        const val RESULT_PAYER_KEY = "PaymentOptionFragment.PAYER_EXTRA_KEY"
        const val DEMO_MODE_KEY = "PaymentOptionFragment.DEMO_MODE_KEY"

        /** The sheet for a payment of this type (and id) by this payer. */
        fun newInstance(payer: Payer, paymentType: PaymentType, id: String) = PaymentOptionFragment().apply {
            // The view model factory reads these back with getSerializable and getString under the
            // same keys.
            arguments = bundleOf(PAYER_EXTRA_KEY to payer, PAYMENT_TYPE_EXTRA_KEY to paymentType, ID_EXTRA_KEY to id)
        }
    }
}

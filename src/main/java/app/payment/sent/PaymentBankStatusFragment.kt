/*
 * Shows a bottom sheet with a payment bank status message and a button that closes it. The layout
 * is inflated in onCreateView, and the view-binding delegate binds to that view, so binding is
 * read only from onViewCreated onward.
 */
package app.payment.sent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.facade.AppFacade
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.databinding.BottomFragmentPaymentBankStatusBinding
import ui.navigation.Router
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import payment4.PaymentBankStatus

/**
 * Bottom sheet that shows the bank status of a payment.
 */
class PaymentBankStatusFragment : BaseBottomSheetDialog(), KoinComponent {

    /**
     * Resolved lazily by Koin's inject on first read, so a missing definition fails at that
     * access, not when the fragment is built.
     */
    private val preferences by inject<Router>()

    private val controller by inject<AppFacade>()

    /**
     * View binding.
     */
    private val binding by viewBinding(BottomFragmentPaymentBankStatusBinding::bind)

    /**
     * [PaymentBankStatus] passed in the arguments under the "STATUS" key.
     */
    private val status by lazy { requireArguments().getSerializable("STATUS") as PaymentBankStatus }

    /**
     * @suppress
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottom_fragment_payment_bank_status, container, false)

    /**
     * @suppress
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the base dialog finish its own view setup before the views are filled in.
        super.onViewCreated(view, savedInstanceState)
        // The title comes from a string resource rather than from the fragment arguments.
        binding.paymentBankStatusTitle.text = getString(R.string.payment_bank_status_message)
        // The button only closes the sheet and sends no result back.
        binding.paymentBankStatusButton.setOnClickListener { dismiss() }
    }
}

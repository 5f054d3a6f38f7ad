package app.paymentselection

import android.os.Bundle
import android.view.View
import app.ext.applyBottomInsetPadding
import app.ui.BaseKoinFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentSelectionBinding
import statement.model.Payer

/**
 * The start of a payment for the payer that PayerFragmentFactory passes under "PAYER". Its own
 * source is not in the tree; its compiled callbacks show a toolbar that leads back
 * (PaymentClickListener case 1), and payment-kind chips and the payer's payment history
 * (ChipSelectionHandler, PaymentHistoryConsumer) that go through PaymentStartViewModel, which
 * has not joined the build, so only the toolbar and the payer are shown here.
 */
class PaymentSelectionFragment : BaseKoinFragment(R.layout.fragment_payment_selection) {

    private val binding: FragmentPaymentSelectionBinding by viewBinding(FragmentPaymentSelectionBinding::bind)

    lateinit var payer: Payer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payer = requireArguments().getSerializable(ARG_PAYER) as Payer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentSelectionRoot.applyBottomInsetPadding()
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_chevron_left_32)
            // as PaymentClickListener's case 1 does
            setNavigationOnClickListener { onBackPressed() }
        }
        binding.paymentSelectionPayer.text = payer.name
    }

    companion object {
        private const val ARG_PAYER = "PAYER"
    }
}

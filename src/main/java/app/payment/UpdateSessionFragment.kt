/*
 * Shows a loader while the view model refreshes a payment session. onCreate copies the bank id,
 * payment id, type and task flag from the arguments into UpdateSessionViewModel. onViewCreated
 * fills the toolbar titles, sizes the bottom stub to the system bars and starts updateSession, and
 * onResumed makes the loader visible. Back navigation from the toolbar or the key returns to the
 * screen found under "BankFragment".
 */
package app.payment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import logging.Logger
import app.ui.BaseKoinFragment
import app.ui.callbacks.InsetsExtensions
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.presentation.payment.databinding.FragmentPaymentUpdateSessionBinding
import com.teldevex.vtb.presentation.payment.ui.session.vm.UpdateSessionViewModel

class UpdateSessionFragment : BaseKoinFragment(R.layout.fragment_payment_update_session) {
    private val updateViewModel by viewModels<UpdateSessionViewModel>()

    private val binding: FragmentPaymentUpdateSessionBinding by viewBinding(FragmentPaymentUpdateSessionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! and the PaymentType cast throw if these arguments are absent, so the fragment
        // cannot start without them.
        updateViewModel.bankId = requireArguments().getString("BANK_ID")!!
        updateViewModel.paymentId = requireArguments().getString("PAYMENT_ID")!!
        updateViewModel.paymentType = requireArguments().getSerializable("PAYMENT_TYPE") as PaymentType
        updateViewModel.isFromTasks = requireArguments().getBoolean("IS_FROM_TASKS")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        InsetsExtensions.applyRootInsets(binding.paymentRoot)
        with(binding) {
            toolbar.setNavigationIcon(R.drawable.ic_chevron_left_32)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        // Stretches the bottom stub to the system bars inset
        InsetsExtensions.doOnApplyInsets(binding.bottomStub) { v, insets, rootViewPadding ->
            val bottom = rootViewPadding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            Logger.debug("INSETS: bottom = $bottom")

            // Example: root padding 16 and a 48 system bar inset give bottom 64, so the stub
            // height becomes 65.
            val params = v.layoutParams as ViewGroup.LayoutParams
            params.height = bottom + 1
            v.layoutParams = params

            insets
        }

        binding.toolbarTitle.text = requireArguments().getString("COMPANY_TITLE")
        binding.toolbarSubtitle.text = requireArguments().getString("DATE_TITLE")

        // Called from onViewCreated, so the session update starts again each time the view is
        // recreated, always after onCreate has set the fields.
        updateViewModel.updateSession()
    }

    override fun onResumed() {
       binding.paymentLoader.visibility = View.VISIBLE
    }

    override fun onBackPressed(): Boolean {
        router.backTo(screens.screens.findFragment("BankFragment"))
        return true
    }

    companion object
}

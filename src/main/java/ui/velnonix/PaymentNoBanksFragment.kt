/*
 * Bottom sheet that offers to add a bank. Its view comes from its own layout, and insets are
 * applied to the root. A click on the add-bank button dismisses the sheet, then routes forward to
 * the screen returned by the facade's bank().openBank(). The router and facade are injected
 * through Koin.
 */
package ui.velnonix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di5.KoinAware
import app.di5.inject
import app.facade.AppFacade
import app.ui.BaseBottomSheetDialog
import app.ui.callbacks.applyInsets
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import ui.binding.FragmentPaymentNoBanksBinding
import ui.navigation.Router

class PaymentNoBanksFragment : BaseBottomSheetDialog(), KoinAware {

    // region decl

    private val binding by viewBinding(FragmentPaymentNoBanksBinding::bind)
    /**
     * If no navigator is attached at click time, the router buffers the forward command until one
     * attaches.
     */
    private val router: Router by inject()
    private val service: AppFacade by inject()

    // endregion

    // region lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_payment_no_banks, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.errorDialogRoot.applyInsets()
        // The add-bank button closes this sheet and opens adding a bank.
        binding.noBankAddButton.setOnClickListener {
            dismiss()
            // The router sends or buffers this command on its own, so it does not depend on the
            // sheet still being shown after the dismiss above.
            router.forward(service.bank().openBank())
        }
    }

    // endregion
}

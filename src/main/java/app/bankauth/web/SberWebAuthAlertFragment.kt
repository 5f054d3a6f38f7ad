/*
 * Bottom sheet that asks for confirmation before a web sign-in for the SBER bank type. Its title
 * fills the shared bank_web_alert_title format with the bank's name string. Tapping submit gets
 * the connect screen for that type from AppFacade, forwards it through the injected Router and
 * then closes the sheet.
 */
package app.bankauth.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.facade.AppFacade
import ui.navigation.Router
import app.ui.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.databinding.BottomFragmentSberWebAuthAlertBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Bottom sheet shown before the Sber web login; confirming opens the bank's web sign-in.
 */
class SberWebAuthAlertFragment : BaseBottomSheetDialog(), KoinComponent {

    private val binding: BottomFragmentSberWebAuthAlertBinding by viewBinding(BottomFragmentSberWebAuthAlertBinding::bind)

    private val sberService: Router by inject()
    private val alertService: AppFacade by inject()

    /**
     * The layout is inflated here because the viewBinding delegate only binds a view that already
     * exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_fragment_sber_web_auth_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webAlertTitle.text = getString(
            R.string.bank_web_alert_title,
            getString(R.string.sber_bank_add)
        )
        // The bank's web sign-in, then the sheet closes (ClickDispatcher's case 19).
        binding.webAlertSubmitButton.setOnClickListener {
            // Navigation starts before dismiss, so the sheet is still attached when the router is
            // called.
            sberService.forward(alertService.bank().connectBank(BankType.SBER))
            dismiss()
        }
    }

    companion object
}

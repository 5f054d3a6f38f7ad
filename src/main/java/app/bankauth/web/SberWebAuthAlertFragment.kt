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
import com.teldevex.vtb.presentation.banks.databinding.BottomFragmentSberWebAuthAlertBinding
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Bottom sheet shown before the Sber web login; confirming turns the alert flag off and moves to
 * the start screen.
 */
class SberWebAuthAlertFragment : BaseBottomSheetDialog(), KoinComponent {

    private val binding: BottomFragmentSberWebAuthAlertBinding by viewBinding(BottomFragmentSberWebAuthAlertBinding::bind)

    private val sberService: Router by inject()
    private val alertService: AppFacade by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_fragment_sber_web_auth_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webAlertTitle.text = getString(
            R.string.bank_web_alert_title,
            getString(R.string.sber_bank_add)
        )
        binding.webAlertSubmitButton.setOnClickListener {
            // The flag is cleared before dismissing, so it is stored even if navigation follows
            // straight away.
            alertService.cache.edit { isBankWebAuthAlertShownFlow = false }

            // Navigation runs only after the dialog is dismissed, without animation.
            dismissAfterClick(null) {
                sberService.openStartScreen(forward = true, animatable = false)
            }
        }
    }

    companion object
}

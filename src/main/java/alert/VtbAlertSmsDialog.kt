/*
 * A bottom sheet over R.layout.bottom_dialog_vtb_alert_sms. On a debounced tap, its button routes
 * to the bank-adding screen at ADD_BANK_CREDS_STEP for the stored bank id with type VTB, then
 * closes the sheet.
 */
package alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import app.core.debouncedClicks
import app.facade.AppFacade
import app.ui.BaseBottomSheetDialog
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.presentation.banks.addBank.activity.AddBankActivity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ui.navigation.Router

/**
 * Tells that VTB sent an SMS code to finish connecting the bank; its button opens the SMS step of
 * adding the bank.
 */
class VtbAlertSmsDialog() : BaseBottomSheetDialog(), KoinComponent {

    private val router: Router by inject()
    private val screens: AppFacade by inject()

    /**
     * Keeps the bank id in arguments rather than in a field, so it survives the fragment being
     * recreated through the no-argument constructor.
     */
    constructor(bankId: String) : this() {
        arguments = bundleOf(BANK_ID to bankId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_dialog_vtb_alert_sms, container, false)

    override fun onResumeInit() {
        // Throws when the sheet was made without a bank id, for example through the no-argument
        // constructor alone.
        val bankId = requireArguments().getString(BANK_ID)!!
        addDisposable(requireView().findViewById<Button>(R.id.vtbAlertSmsButton).debouncedClicks().subscribe {
            router.forward(screens.bank().openBank(AddBankActivity.ADD_BANK_CREDS_STEP, bankId, BankType.VTB))
            dismiss()
        })
    }

    companion object {
        private const val BANK_ID = "BANK_ID"
    }
}

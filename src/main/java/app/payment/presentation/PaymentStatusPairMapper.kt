/*
 * Chooses a short outcome label for the payment check screen from a payment status paired with the
 * screen's button state. Only DRAFT depends on the button. Error-type statuses map to not-success,
 * COMPLETE to success and CANCELLED to cancelled. BANK_WAITING and every status not listed fall
 * back to the waiting label.
 */
package app.payment.presentation

import android.content.Context
import mapping.Converter
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.presentation.payment.ui.check.viewmodel.PaymentCheckViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentStatusPairMapper : Converter<Pair<PaymentStatus, PaymentCheckViewModel.PaymentButtonStatus>, String>, KoinComponent {

    /**
     * Resolved lazily from Koin on the first string lookup.
     */
    val context: Context by inject()

    override fun convert(input: Pair<PaymentStatus, PaymentCheckViewModel.PaymentButtonStatus>): String {
        val (status, buttonStatus) = input
        val string = when (status) {
            // A draft counts as waiting only while it can be paid (the check screen's PAY state).
            // Any other button state shows it as not successful.
            PaymentStatus.DRAFT -> if (buttonStatus == PaymentCheckViewModel.PaymentButtonStatus.PAY) {
                context.getString(R.string.payment_detail_waiting)
            } else {
                context.getString(R.string.payment_detail_not_success)
            }
            PaymentStatus.ERROR, PaymentStatus.SMS_INCORRECT,
            PaymentStatus.CODE_LIFETIME_EXPIRED, PaymentStatus.ERROR_IN_BANK -> {
                context.getString(R.string.payment_detail_not_success)
            }
            PaymentStatus.BANK_WAITING -> {
                context.getString(R.string.payment_detail_waiting)
            }
            PaymentStatus.COMPLETE -> {
                context.getString(R.string.payment_detail_success)
            }
            PaymentStatus.CANCELLED -> {
                context.getString(R.string.payment_detail_cancelled)
            }
            else -> {
                // Any status not named above, such as NOT_ENOUGH_MONEY or ERROR_TIMEOUT, lands
                // here and is shown as waiting. The else branch keeps the when exhaustive.
                context.getString(R.string.payment_detail_waiting)
            }
        }
        return string
    }
}

/*
 * Converts a payment status to its localized display title by picking a string resource and
 * resolving it through the Koin-injected context. The when has no else branch, so it must name
 * every PaymentStatus value. A value added to the enum stops this from compiling until a resource
 * is chosen for it here.
 */
package app.payment.presentation

import android.content.Context
import mapping.Converter
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentStatusTextMapper : Converter<PaymentStatus, String>, KoinComponent {

    private val context: Context by inject()

    override fun convert(input: PaymentStatus): String {
        val status = when (input) {
            PaymentStatus.CREATED ->
                R.string.payment_status_created_title
            PaymentStatus.PROCESSING ->
                R.string.payment_status_processing_title
            PaymentStatus.CONFIRMATION ->
                R.string.payment_status_confirmation_title
            PaymentStatus.ERROR ->
                R.string.payment_status_error_title
            PaymentStatus.COMPLETE ->
                R.string.payment_status_complete_title
            PaymentStatus.DRAFT ->
                R.string.payment_status_draft_title
            PaymentStatus.BANK_WAITING ->
                R.string.payment_status_bank_confirmation_waiting_title
            PaymentStatus.NOT_ENOUGH_MONEY ->
                R.string.payment_status_not_enough_money_title
            PaymentStatus.SMS_INCORRECT ->
                R.string.payment_status_sms_code_incorrect_title
            // DRAFT_V3 does not share DRAFT's title; it uses a sent-and-confirm-in-bank title.
            PaymentStatus.DRAFT_V3 ->
                R.string.payment_sent_confirm_in_bank_title
            PaymentStatus.ERROR_TIMEOUT ->
                R.string.payment_status_error_timeout
            PaymentStatus.CODE_LIFETIME_EXPIRED ->
                R.string.payment_status_code_lifetime_expired_title
            PaymentStatus.ERROR_IN_BANK ->
                R.string.payment_status_error_in_bank
            PaymentStatus.CHECKING_IN_BANK ->
                R.string.payment_status_checking_in_bank
            // Both code-word statuses share one title, so the upper- and lowercase variants read
            // the same on screen.
            PaymentStatus.NEED_CODE_WORD,
            PaymentStatus.NEED_CODE_WORD_LOWERCASE ->
                R.string.payment_status_need_code_word_title
            PaymentStatus.CANCELLED ->
                R.string.payment_status_cancelled
        }
        // The resource is resolved only after the branch is chosen, using the injected context's
        // current configuration.
        return context.getString(status)
    }
}

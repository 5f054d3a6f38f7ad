/*
 * Turns a payment status into display text. The when picks one string resource id per status, and
 * the injected Android Context resolves that id with getString. The text therefore follows the
 * Context's current resource configuration, such as its locale.
 */
package app.payment.mapping

import android.content.Context
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import mapping.Converter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PaymentStatusTextMapper : Converter<PaymentStatus, String>, KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a Context must be registered in Koin before
     * the first convert call.
     */
    private val context by inject<Context>()

    /**
     * There is no else branch, so a new PaymentStatus value will not compile until it is given a
     * string here.
     */
    override fun convert(input: PaymentStatus): String = when (input) {
        PaymentStatus.CREATED -> R.string.payment_status_created
        PaymentStatus.PROCESSING -> R.string.payment_status_processing
        PaymentStatus.CONFIRMATION -> R.string.payment_status_confirmation
        PaymentStatus.ERROR -> R.string.payment_status_error
        PaymentStatus.COMPLETE -> R.string.payment_status_complete
        // Both draft variants share one text, as do the two code-word statuses below.
        PaymentStatus.DRAFT_V3, PaymentStatus.DRAFT ->
            R.string.payment_status_draft
        // BANK_WAITING is shown as waiting for bank confirmation, which is a different text from
        // CHECKING_IN_BANK.
        PaymentStatus.BANK_WAITING ->
            R.string.payment_status_bank_confirmation_waiting
        PaymentStatus.NOT_ENOUGH_MONEY -> R.string.payment_status_not_enough_money
        PaymentStatus.SMS_INCORRECT -> R.string.payment_status_sms_code_incorrect
        PaymentStatus.NEED_CODE_WORD, PaymentStatus.NEED_CODE_WORD_LOWERCASE ->
            R.string.payment_status_need_code_word
        PaymentStatus.CODE_LIFETIME_EXPIRED -> R.string.payment_status_code_lifetime_expired_title
        PaymentStatus.ERROR_TIMEOUT -> R.string.payment_status_error_timeout
        PaymentStatus.ERROR_IN_BANK -> R.string.payment_status_error_in_bank
        PaymentStatus.CHECKING_IN_BANK -> R.string.payment_status_checking_in_bank
        PaymentStatus.CANCELLED -> R.string.payment_status_cancelled
    }.let { context.getString(it) }

}

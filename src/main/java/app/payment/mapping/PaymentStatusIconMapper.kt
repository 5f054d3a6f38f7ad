/*
 * Maps each payment status to the drawable resource id of its 32-size icon.
 */
package app.payment.mapping

import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import mapping.Converter

class PaymentStatusIconMapper : Converter<PaymentStatus, Int> {

    /**
     * The when has no else branch, so adding a PaymentStatus value breaks compilation until it
     * gets an icon here.
     */
    override fun convert(input: PaymentStatus): Int = when (input) {
        // CHECKING_IN_BANK and CANCELLED share the error icon with the failure statuses.
        PaymentStatus.NOT_ENOUGH_MONEY, PaymentStatus.ERROR,
        PaymentStatus.SMS_INCORRECT, PaymentStatus.NEED_CODE_WORD,
        PaymentStatus.NEED_CODE_WORD_LOWERCASE, PaymentStatus.ERROR_TIMEOUT,
        PaymentStatus.ERROR_IN_BANK, PaymentStatus.CHECKING_IN_BANK,
        PaymentStatus.CANCELLED, PaymentStatus.CODE_LIFETIME_EXPIRED -> R.drawable.ic_item_error_32
        PaymentStatus.PROCESSING -> R.drawable.ic_item_processing_32
        PaymentStatus.CONFIRMATION -> R.drawable.ic_item_sms_32
        PaymentStatus.COMPLETE -> R.drawable.ic_item_right_arrow_32
        // Both draft variants and CREATED share the document icon.
        PaymentStatus.DRAFT_V3, PaymentStatus.DRAFT,
        PaymentStatus.CREATED -> R.drawable.ic_item_document_32
        PaymentStatus.BANK_WAITING -> R.drawable.ic_item_refresh_32
    }

}

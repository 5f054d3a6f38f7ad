/*
 * Copies every field of a CardResponseDto, in order and unchanged, into a BillingPaymentResult;
 * nullable fields stay null.
 */
package app.billing3.mapper

import app.billing.BillingPaymentResult
import app.billing.dto.CardResponseDto
import mapping.Converter

/**
 * Reads the card payment answer.
 */
class CardPaymentMapper : Converter<CardResponseDto, BillingPaymentResult> {
    override fun map(input: CardResponseDto) = BillingPaymentResult(
        input.invoiceId, input.invoiceUrl, input.invoiceHtml, input.result, input.msg, input.billId
    )
}

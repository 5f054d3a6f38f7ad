package app.billing3.mapper

import app.payment.model.PaymentResponseDto
import app.payment5.PaymentResponse
import mapping.Converter

/**
 * Reads a payment draft answer; the payment details pass unchanged.
 */
class PaymentResponseMapper : Converter<PaymentResponseDto, PaymentResponse> {
    override fun map(input: PaymentResponseDto) = PaymentResponse(input.paymentId, input.paymentStatus, input.payment)
}

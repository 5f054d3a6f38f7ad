package app.status

import app.payment.model.PaymentStatusResponseDto
import app.payment5.PaymentStatusResponse
import mapping.Converter

/**
 * Reads a payment status answer: the status and its error message, if any.
 */
class StatusMapper : Converter<PaymentStatusResponseDto, PaymentStatusResponse> {

    /**
     * Copies both fields unchanged, with no checks or defaults.
     */
    override fun convert(input: PaymentStatusResponseDto): PaymentStatusResponse =
        PaymentStatusResponse(input.paymentStatus, input.errorMessage)
}

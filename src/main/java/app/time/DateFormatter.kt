package app.time

import app.payment.model.PaymentResponseDto
import app.payment5.PaymentResponse
import mapping.Converter

/**
 * Reads a payment draft answer; the dates inside the payment stay epoch-second strings, as the
 * screens read them.
 */
class DateFormatter : Converter<PaymentResponseDto, PaymentResponse> {

    fun fromSecondsToTime(input: PaymentResponseDto): PaymentResponse =
        PaymentResponse(input.paymentId, input.paymentStatus, input.payment)

    /**
     * Only delegates; both names give the same result, with the three fields copied unchanged.
     */
    override fun convert(input: PaymentResponseDto): PaymentResponse = fromSecondsToTime(input)
}

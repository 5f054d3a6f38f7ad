package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import java.math.BigDecimal

/**
 * Payer, receiver and status fields of one payment.
 */
interface CallbackSubscriber {
    /**
     * Of these fields, only the two KPPs, errorMessage, id and payerInn may be null.
     */
    val amount: BigDecimal
    val payerName: String
    val payerAccountNumber: String
    val payerBankName: String
    val payerBankBic: String
    val payerKpp: String?
    val receiverBankBic: String
    val receiverBankName: String
    val receiverAccountNumber: String
    val receiverName: String
    val receiverInn: String
    val receiverKpp: String?
    val paymentDetails: String
    val nds: Nds
    val tax: PaymentTaxDetails
    val paymentStatus: PaymentStatus
    /**
     * Kept as the server's string, not parsed; rowCreatedAt returns it unchanged.
     */
    val createdAt: String
    val errorMessage: String?
    val id: String?
    val payerInn: String?

    /** The payer's name, as a payment's rows and title show it. */
    val rowPayerName: String?
        get() = payerName

    /** When the payment was made, in epoch seconds (possibly with a fraction). */
    val rowCreatedAt: String
        get() = createdAt
}

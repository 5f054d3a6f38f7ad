/*
 * Holds one payment's full details in domain form: nds is an Nds and tax a PaymentTaxDetails,
 * where PaymentDetailDto carries a raw String and a CashoffTaxFieldsDto. The class implements
 * CallbackSubscriber by taking most of the interface's properties straight from constructor
 * parameters, and is Serializable.
 */
package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import java.io.Serializable
import java.math.BigDecimal

/**
 * Parameters without override, such as payerAddress, type and updatedAt, belong to this class
 * only, not to CallbackSubscriber.
 */
data class PaymentDetail(
    override val amount: BigDecimal,
    override val payerName: String,
    val payerAddress: String,
    override val payerAccountNumber: String,
    override val payerBankName: String,
    override val payerBankBic: String,
    override val payerKpp: String?,

    override val receiverBankBic: String,
    val receiverBankCorrNumber: String,
    override val receiverBankName: String,
    override val receiverAccountNumber: String,
    override val receiverName: String,
    override val receiverInn: String,
    override val receiverKpp: String?,

    override val paymentDetails: String,
    override val nds: Nds,
    override val tax: PaymentTaxDetails,

    override val paymentStatus: PaymentStatus,
    val type: PaymentType,

    val infoMessage: String?,
    override val createdAt: String,
    val updatedAt: String?,
    val revenueTypeCode: RevenueTypeCode?,
    override val errorMessage: String?
) : CallbackSubscriber, Serializable {

    // Payment details carry neither of these values
    override val id: String?
        get() = null

    /**
     * Always null here, even though receiverInn is required.
     */
    override val payerInn: String?
        get() = null
}

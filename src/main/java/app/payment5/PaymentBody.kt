package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import java.math.BigDecimal

/**
 * amount, paymentDetails and type are required; receiver details may be null, and revenueTypeCode
 * defaults to null when not given.
 */
internal data class PaymentBody(
    @m8.b_2("amount") val amount: BigDecimal,
    @m8.b_2("receiverBankBic") val receiverBankBic: String?,
    @m8.b_2("receiverBankCorrNumber") val receiverBankCorrNumber: String?,
    @m8.b_2("receiverBankName") val receiverBankName: String?,
    @m8.b_2("receiverAccountNumber") val receiverAccountNumber: String?,
    @m8.b_2("receiverName") val receiverName: String?,
    @m8.b_2("receiverInn") val receiverInn: String?,
    @m8.b_2("receiverKpp") val receiverKpp: String?,
    @m8.b_2("paymentDetails") val paymentDetails: String,
    @m8.b_2("nds") val nds: String?,
    @m8.b_2("tax") val tax: CashoffTaxFieldsDto?,
    @m8.b_2("type") val type: PaymentType,
    @m8.b_2("revenueTypeCode") val revenueTypeCode: RevenueTypeCode? = null,
)

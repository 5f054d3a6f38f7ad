package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as b_2

/**
 * amount, paymentDetails and type are required; receiver details may be null, and revenueTypeCode
 * defaults to null when not given.
 */
data class PaymentBody(
    @b_2("amount") val amount: BigDecimal,
    @b_2("receiverBankBic") val receiverBankBic: String?,
    @b_2("receiverBankCorrNumber") val receiverBankCorrNumber: String?,
    @b_2("receiverBankName") val receiverBankName: String?,
    @b_2("receiverAccountNumber") val receiverAccountNumber: String?,
    @b_2("receiverName") val receiverName: String?,
    @b_2("receiverInn") val receiverInn: String?,
    @b_2("receiverKpp") val receiverKpp: String?,
    @b_2("paymentDetails") val paymentDetails: String,
    @b_2("nds") val nds: String?,
    @b_2("tax") val tax: CashoffTaxFieldsDto?,
    @b_2("type") val type: PaymentType,
    @b_2("revenueTypeCode") val revenueTypeCode: RevenueTypeCode? = null,
)

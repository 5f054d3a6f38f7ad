/*
 * Carries a payment's data under Gson's JSON keys: the amount, the receiver's bank, account and
 * identifiers, the payment details, optional nds and tax fields, the payment type and a revenue
 * type code.
 */
package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Only amount, paymentDetails and type are non-null; the receiver fields, nds and tax may be null,
 * and revenueTypeCode defaults to null when omitted.
 */
data class PaymentBody(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("receiverBankBic") val receiverBankBic: String?,
    @SerializedName("receiverBankCorrNumber") val receiverBankCorrNumber: String?,
    @SerializedName("receiverBankName") val receiverBankName: String?,
    @SerializedName("receiverAccountNumber") val receiverAccountNumber: String?,
    @SerializedName("receiverName") val receiverName: String?,
    @SerializedName("receiverInn") val receiverInn: String?,
    @SerializedName("receiverKpp") val receiverKpp: String?,
    @SerializedName("paymentDetails") val paymentDetails: String,
    @SerializedName("nds") val nds: String?,
    @SerializedName("tax") val tax: CashoffTaxFieldsDto?,
    @SerializedName("type") val type: PaymentType,
    @SerializedName("revenueTypeCode") val revenueTypeCode: RevenueTypeCode? = null,
)

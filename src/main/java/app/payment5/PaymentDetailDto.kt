package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Wire shape of a payment; each SerializedName name matches its property name, so renaming a property must
 * keep the annotation string. nds arrives as a plain String and tax as CashoffTaxFieldsDto;
 * receiverKpp and revenueTypeCode are non-null here but nullable in PaymentDetail.
 */
data class PaymentDetailDto(
    @SerializedName("amount")
    val amount: BigDecimal,
    @SerializedName("payerName")
    val payerName: String,
    @SerializedName("payerAddress")
    val payerAddress: String,
    @SerializedName("payerAccountNumber")
    val payerAccountNumber: String,
    @SerializedName("payerBankName")
    val payerBankName: String,
    @SerializedName("payerBankBic")
    val payerBankBic: String,
    @SerializedName("payerKpp")
    val payerKpp: String?,

    @SerializedName("receiverBankBic")
    val receiverBankBic: String,
    @SerializedName("receiverBankCorrNumber")
    val receiverBankCorrNumber: String,
    @SerializedName("receiverBankName")
    val receiverBankName: String,
    @SerializedName("receiverAccountNumber")
    val receiverAccountNumber: String,
    @SerializedName("receiverName")
    val receiverName: String,
    @SerializedName("receiverInn")
    val receiverInn: String,
    @SerializedName("receiverKpp")
    val receiverKpp: String,

    @SerializedName("paymentDetails")
    val paymentDetails: String,
    @SerializedName("nds")
    val nds: String,
    @SerializedName("tax")
    val tax: CashoffTaxFieldsDto,

    @SerializedName("paymentStatus")
    val paymentStatus: PaymentStatus,
    @SerializedName("type")
    val type: PaymentType,

    @SerializedName("infoMessage")
    val infoMessage: String?,

    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("revenueTypeCode")
    val revenueTypeCode: RevenueTypeCode,
    @SerializedName("errorMessage")
    val errorMessage: String?
)

/*
 * Gson model of one tax payment, carrying payer and receiver bank details and budget codes, with
 * its dates kept as raw strings.
 */
package app.tax2

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection without Kotlin's null checks, so a key missing from the JSON
 * leaves even non-null properties such as title, status or amount null at runtime.
 */
data class TaxDto(
    @SerializedName("title") val title: String,
    @SerializedName("date") val date: String,
    @SerializedName("status") val status: PaymentStatus,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("payerBankName") val payerBankName: String?,
    @SerializedName("payerBankCorrNumber") val payerBankCorrNumber: String?,
    @SerializedName("payerBankBic") val payerBankBic: String?,
    @SerializedName("payerKpp") val payerKpp: String?,
    @SerializedName("receiverBankName") val receiverBankName: String?,
    @SerializedName("receiverBankBic") val receiverBankBic: String?,
    @SerializedName("receiverAccountNumber") val receiverAccountNumber: String?,
    @SerializedName("receiverName") val receiverName: String?,
    @SerializedName("inn") val inn: String?,
    @SerializedName("kbk") val kbk: String?,
    @SerializedName("oktmo") val oktmo: String?,
    @SerializedName("basis") val basis: String?,
    @SerializedName("period") val period: String?,
    @SerializedName("docDate") val docDate: String,
    @SerializedName("code") val code: Int,
    @SerializedName("receiverBankCorrNumber") val receiverBankCorrNumber: String?,
    @SerializedName("paymentPurpose") val paymentPurpose: String?,
    @SerializedName("errorMessage") val errorMessage: String?,
)

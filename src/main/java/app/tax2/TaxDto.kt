package app.tax2

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import java.math.BigDecimal
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is bound by its JSON key, so property names can change without breaking parsing.
 */
data class TaxDto(
    @b_2("title") val title: String,
    @b_2("date") val date: String,
    @b_2("status") val status: PaymentStatus,
    @b_2("amount") val amount: BigDecimal,
    @b_2("payerBankName") val payerBankName: String?,
    @b_2("payerBankCorrNumber") val payerBankCorrNumber: String?,
    @b_2("payerBankBic") val payerBankBic: String?,
    @b_2("payerKpp") val payerKpp: String?,
    @b_2("receiverBankName") val receiverBankName: String?,
    @b_2("receiverBankBic") val receiverBankBic: String?,
    @b_2("receiverAccountNumber") val receiverAccountNumber: String?,
    @b_2("receiverName") val receiverName: String?,
    @b_2("inn") val inn: String?,
    @b_2("kbk") val kbk: String?,
    @b_2("oktmo") val oktmo: String?,
    @b_2("basis") val basis: String?,
    @b_2("period") val period: String?,
    @b_2("docDate") val docDate: String,
    @b_2("code") val code: Int,
    @b_2("receiverBankCorrNumber") val receiverBankCorrNumber: String?,
    @b_2("paymentPurpose") val paymentPurpose: String?,
    @b_2("errorMessage") val errorMessage: String?,
)

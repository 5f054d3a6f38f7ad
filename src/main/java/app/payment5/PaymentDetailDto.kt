package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Wire shape of a payment; each b_2 name matches its property name, so renaming a property must
 * keep the annotation string. nds arrives as a plain String and tax as CashoffTaxFieldsDto;
 * receiverKpp and revenueTypeCode are non-null here but nullable in PaymentDetail.
 */
data class PaymentDetailDto(
    @b_2("amount")
    val amount: BigDecimal,
    @b_2("payerName")
    val payerName: String,
    @b_2("payerAddress")
    val payerAddress: String,
    @b_2("payerAccountNumber")
    val payerAccountNumber: String,
    @b_2("payerBankName")
    val payerBankName: String,
    @b_2("payerBankBic")
    val payerBankBic: String,
    @b_2("payerKpp")
    val payerKpp: String?,

    @b_2("receiverBankBic")
    val receiverBankBic: String,
    @b_2("receiverBankCorrNumber")
    val receiverBankCorrNumber: String,
    @b_2("receiverBankName")
    val receiverBankName: String,
    @b_2("receiverAccountNumber")
    val receiverAccountNumber: String,
    @b_2("receiverName")
    val receiverName: String,
    @b_2("receiverInn")
    val receiverInn: String,
    @b_2("receiverKpp")
    val receiverKpp: String,

    @b_2("paymentDetails")
    val paymentDetails: String,
    @b_2("nds")
    val nds: String,
    @b_2("tax")
    val tax: CashoffTaxFieldsDto,

    @b_2("paymentStatus")
    val paymentStatus: PaymentStatus,
    @b_2("type")
    val type: PaymentType,

    @b_2("infoMessage")
    val infoMessage: String?,

    @b_2("createdAt")
    val createdAt: String,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("revenueTypeCode")
    val revenueTypeCode: RevenueTypeCode,
    @b_2("errorMessage")
    val errorMessage: String?
)

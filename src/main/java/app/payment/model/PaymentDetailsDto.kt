/*
 * Gson-mapped payment body in which the amount, receiver and purpose are required, while the
 * document number, date, tax info and revenue type code are optional.
 */
package app.payment.model

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.payment.RevenueTypeCode
import java.math.BigDecimal

data class PaymentDetailsDto(
    @field:SerializedName("documentNumber")
    val documentNumber: String? = null,
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("amount")
    val amount: BigDecimal,
    @field:SerializedName("receiver")
    val receiver: PaymentReceiverInfoDto,
    @field:SerializedName("paymentPurpose")
    val paymentPurpose: String,
    @field:SerializedName("taxInfo")
    val taxInfo: PaymentTaxInfoDto? = null,
    @field:SerializedName("revenueTypeCode")
    val revenueTypeCode: RevenueTypeCode?
)

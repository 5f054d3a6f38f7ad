/*
 * Gson model of a payment summary; each field reads the JSON key of the same name.
 */
package payment.shortcut

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * BigDecimal keeps amount exact; creationDate stays an unparsed string.
 */
data class PaymentShortcutDto(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("paymentStatus") val paymentStatus: PaymentStatus,
    @SerializedName("type") val type: PaymentType,
    @SerializedName("receiverName") val receiverName: String,
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("creationDate") val creationDate: String,
)

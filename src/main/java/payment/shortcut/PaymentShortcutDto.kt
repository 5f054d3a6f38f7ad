package payment.shortcut

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType
import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Summary of one payment. Each field declares its serialized name, so renaming a property keeps
 * the wire format.
 */
data class PaymentShortcutDto(
    @b_2("paymentId") val paymentId: String,
    @b_2("paymentStatus") val paymentStatus: PaymentStatus,
    @b_2("type") val type: PaymentType,
    @b_2("receiverName") val receiverName: String,
    @b_2("amount") val amount: BigDecimal,
    @b_2("creationDate") val creationDate: String,
)

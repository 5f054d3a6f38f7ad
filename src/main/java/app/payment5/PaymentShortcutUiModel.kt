/*
 * Display-ready summary of one payment: status and amount are preformatted strings, and
 * statusDrawableRes is an Android drawable resource id.
 */
package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import com.teldevex.vtb.domain.enumerations.payment.PaymentType

data class PaymentShortcutUiModel(
    val id: String,
    val paymentStatus: PaymentStatus,
    val type: PaymentType,
    val title: String,
    val statusString: String,
    val statusDrawableRes: Int,
    val amountString: String
)

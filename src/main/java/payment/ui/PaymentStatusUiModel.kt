/*
 * Carries one payment status for display: id, status, optional text and drawable resource.
 */
package payment.ui

import androidx.annotation.DrawableRes
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

data class PaymentStatusUiModel(
    val id: String,
    val paymentStatus: PaymentStatus,
    val statusString: String?,
    @DrawableRes val statusDrawableRes: Int
)

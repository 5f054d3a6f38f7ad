package app.payment.presentation.model

/**
 * The payment check screen's toolbar texts: the title names the payer, the subtitle the date.
 */
data class PaymentCheckTexts(
    val title: String,
    val subtitle: String
)

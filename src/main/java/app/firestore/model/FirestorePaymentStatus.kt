/*
 * Pairs a payment id with its PaymentStatus and two optional texts, a message and an error
 * message.
 */
package app.firestore.model

import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus

data class FirestorePaymentStatus(
    val paymentId: String,
    val paymentStatus: PaymentStatus,
    val message: String?,
    val errorMessage: String?,
)

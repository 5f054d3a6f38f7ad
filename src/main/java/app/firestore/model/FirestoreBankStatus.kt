/*
 * Carries a bank's id and BankStatus, plus an optional message.
 */
package app.firestore.model

import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

data class FirestoreBankStatus(
    val bankId: String,
    val bankStatus: BankStatus,
    val message: String?,
)

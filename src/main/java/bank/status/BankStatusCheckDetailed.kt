package bank.status

import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

/**
 * A bank's connection status as the status polls report it; disconnectReason and message are
 * null while the bank is connected.
 */
data class BankStatusCheckDetailed(
    val bankStatus: BankStatus,
    val connected: Boolean,
    val disconnectReason: DisconnectReason?,
    val message: String?
)

package bank.status

import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

/** Result of the connect status poll, with the backend's disconnect reason and message. */
data class BankStatusCheckDetailed(
    val bankStatus: BankStatus,
    val isConnected: Boolean,
    val disconnectReason: DisconnectReason?,
    val message: String?
)

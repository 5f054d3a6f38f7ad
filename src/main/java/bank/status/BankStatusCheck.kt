package bank.status

import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus

/** Result of the connection status check: the UI status and whether the bank is connected. */
data class BankStatusCheck(
    val bankStatus: BankStatus,
    val isConnected: Boolean
)

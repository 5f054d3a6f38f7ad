package bank.status

import payment.BankConnection

/** Result of confirming a bank connection with an SMS code. */
data class BankConnectConfirmation(
    val bankConnection: BankConnection
)

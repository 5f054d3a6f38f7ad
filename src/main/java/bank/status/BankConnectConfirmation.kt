package bank.status

import payment.BankConnection

/**
 * The bank's answer to a confirmation code: the connection it confirmed.
 */
data class BankConnectConfirmation(
    val bankConnection: BankConnection
)

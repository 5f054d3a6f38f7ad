/*
 * Gson-mapped status check for a bank connection, holding the status enum, a connected flag, and
 * an optional disconnect reason and message.
 */
package app.bank.connection

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus
import com.teldevex.vtb.domain.enumerations.bank.DisconnectReason

data class BankConnectionStatusResponse(
    @field:SerializedName("bankConnectStatus")
    val bankConnectStatus: BankConnectionStatus,
    @field:SerializedName("disconnectReason")
    val disconnectReason: DisconnectReason?,
    @field:SerializedName("connected")
    val connected: Boolean,
    @field:SerializedName("message")
    val message: String?
)

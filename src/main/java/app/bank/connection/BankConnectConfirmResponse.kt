/*
 * Gson-mapped reply to a bank connection confirmation, carrying the connection info plus an
 * optional status and an optional error text.
 */
package app.bank.connection

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.bank.CashoffStatus

/**
 * status and error are nullable, so a reply may carry either, both or neither.
 */
data class BankConnectConfirmResponse(
    @field:SerializedName("bankConnectionInfo")
    val bankConnectionInfo: BankConnectionDto,
    @field:SerializedName("status")
    val status: CashoffStatus?,
    @field:SerializedName("error")
    val error: String?
)

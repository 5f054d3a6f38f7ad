/*
 * Gson-mapped connection record that pairs a connection status with the connected bank id;
 * BankConnectConfirmResponse nests it as bankConnectionInfo.
 */
package app.bank.connection

import com.google.gson.annotations.SerializedName
import com.teldevex.vtb.domain.enumerations.bank.BankConnectionStatus

data class BankConnectionDto(
    @field:SerializedName("bankConnectionStatus")
    val bankConnectionStatus: BankConnectionStatus,
    @field:SerializedName("connectedBankId")
    val connectedBankId: String
)

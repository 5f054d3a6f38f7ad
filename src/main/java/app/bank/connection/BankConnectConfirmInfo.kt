/*
 * Gson payload that pairs a connected bank's id with a confirmation code.
 */
package app.bank.connection

import com.google.gson.annotations.SerializedName

data class BankConnectConfirmInfo(
    @field:SerializedName("connectedBankId")
    val connectedBankId: String,
    @field:SerializedName("code")
    val code: String
)

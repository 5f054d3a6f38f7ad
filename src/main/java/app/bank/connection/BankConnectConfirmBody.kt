/*
 * Gson request body that wraps one BankConnectConfirmInfo under the JSON key connectConfirmInfo.
 */
package app.bank.connection

import com.google.gson.annotations.SerializedName

data class BankConnectConfirmBody(
    @field:SerializedName("connectConfirmInfo")
    val connectConfirmInfo: BankConnectConfirmInfo
)

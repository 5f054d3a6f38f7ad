package app.bank

import com.google.gson.annotations.SerializedName

/**
 * Request body of v2 bank/connect; wraps the credentials like BankConnectConfirmBody wraps
 * connectConfirmInfo.
 */
data class BankConnectBody(
    @field:SerializedName("connectInfo")
    val connectInfo: BankConnectInfoDto
)

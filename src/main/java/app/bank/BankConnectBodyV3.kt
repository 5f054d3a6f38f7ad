/*
 * Request body that carries only the bank type for a connection.
 */
package app.bank

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.google.gson.annotations.SerializedName

data class BankConnectBodyV3(
    @SerializedName("bankType")
    val bankType: BankType
)

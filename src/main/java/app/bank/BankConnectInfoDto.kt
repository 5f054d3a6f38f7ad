/*
 * Carries a bank type with the login and password for that bank; all three are declared non-null.
 */
package app.bank

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.google.gson.annotations.SerializedName

data class BankConnectInfoDto(
    @SerializedName("bankType")
    val bankType: BankType,
    @SerializedName("login")
    val login: String,
    @SerializedName("password")
    val password: String
)

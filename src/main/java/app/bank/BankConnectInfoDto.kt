package app.bank

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body pairing a bank type with the login credentials for it.
 */
data class BankConnectInfoDto(
    @b_2("bankType")
    val bankType: BankType,
    @b_2("login")
    val login: String,
    @b_2("password")
    val password: String
)

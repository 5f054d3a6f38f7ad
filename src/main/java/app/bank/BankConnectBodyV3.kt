package app.bank

import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.google.gson.annotations.SerializedName as b_2

/**
 * Request body carrying only the bank type to connect.
 */
data class BankConnectBodyV3(
    @b_2("bankType")
    val bankType: BankType
)

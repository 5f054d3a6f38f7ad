/*
 * Holds one account of a connected bank as read from JSON by Gson. Each property is bound to the
 * key named in its SerializedName annotation.
 */
package app.bank3

import com.teldevex.vtb.domain.enumerations.bank.AccountType

import com.google.gson.annotations.SerializedName

import statement.model.Money

data class AccountInfoDtoV3(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("amount")
    val amount: Money,

    @SerializedName("accountNumberMask")
    val accountNumberMask: String,

    @SerializedName("type")
    val type: AccountType,

    @SerializedName("operationsAvailable")
    val operationsAvailable: Boolean = false
)

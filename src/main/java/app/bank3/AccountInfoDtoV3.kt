package app.bank3

import com.teldevex.vtb.domain.enumerations.bank.AccountType

import com.google.gson.annotations.SerializedName as JsonFieldName

import statement.model.Money

/**
 * Account entry from the v3 bank API; operationsAvailable defaults to false when the field is
 * absent.
 */
data class AccountInfoDtoV3(
    @JsonFieldName("id")
    val id: String,

    @JsonFieldName("title")
    val title: String,

    @JsonFieldName("amount")
    val amount: Money,

    @JsonFieldName("accountNumberMask")
    val accountNumberMask: String,

    @JsonFieldName("type")
    val type: AccountType,

    @JsonFieldName("operationsAvailable")
    val operationsAvailable: Boolean = false
)

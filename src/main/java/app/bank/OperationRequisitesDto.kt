/*
 * One side, payer or receiver, of a BankAccountOperation; only title is declared non-null, while
 * inn, account number, bank name and bankBic may be null.
 */
package app.bank

import com.google.gson.annotations.SerializedName

data class OperationRequisitesDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("inn")
    val inn: String?,
    @SerializedName("accountNumber")
    val accountNumber: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankBic")
    val bankBic: String?
)

package app.bank

import com.google.gson.annotations.SerializedName as b_2

/**
 * Title is the only required field; the other requisites may be null.
 */
data class OperationRequisitesDto(
    @b_2("title")
    val title: String,
    @b_2("inn")
    val inn: String?,
    @b_2("accountNumber")
    val accountNumber: String?,
    @b_2("bankName")
    val bankName: String?,
    @b_2("bankBic")
    val bankBic: String?
)

/*
 * Gson mapping of the "finance" object: tax system, income, expense, debt and penalty, each a
 * nullable string rather than a number.
 */
package dadata

import com.google.gson.annotations.SerializedName

data class DaDataFinance (
    @SerializedName("tax_system")
    val taxSystem: String?,
    @SerializedName("income")
    val income: String?,
    @SerializedName("expense")
    val expense: String?,
    @SerializedName("debt")
    val debt: String?,
    @SerializedName("penalty")
    val penalty: String?,
)

/*
 * Gson mapping of the "opf" object: numeric type and code, plus full and short text, all nullable.
 */
package dadata

import com.google.gson.annotations.SerializedName

data class DaDataCompanyOpf (
    @SerializedName("type")
    val type: Int?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("full")
    val full: String?,
    @SerializedName("short")
    val short: String?,
)

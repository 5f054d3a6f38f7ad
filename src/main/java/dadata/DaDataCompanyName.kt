/*
 * Gson mapping of the company name variants: full and short, each with and without the OPF, plus a
 * Latin form, all nullable.
 */
package dadata

import com.google.gson.annotations.SerializedName

data class DaDataCompanyName (
    @SerializedName("full_with_opf")
    val fullWithOpf: String?,
    @SerializedName("short_with_opf")
    val shortWithOpf: String?,
    @SerializedName("latin")
    val latin: String?,
    @SerializedName("full")
    val full: String?,
    @SerializedName("short")
    val short: String?,
)

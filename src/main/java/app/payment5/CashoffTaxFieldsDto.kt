/*
 * Holds a payment's optional tax fields, serialized by Gson under the same keys, and reports
 * whether any field carries text.
 */
package app.payment5

import com.google.gson.annotations.SerializedName

data class CashoffTaxFieldsDto(
    @SerializedName("tax101") val tax101: String? = null,
    @SerializedName("tax104") val tax104: String? = null,
    @SerializedName("tax105") val tax105: String? = null,
    @SerializedName("tax106") val tax106: String? = null,
    @SerializedName("tax107") val tax107: String? = null,
    @SerializedName("tax108") val tax108: String? = null,
    @SerializedName("tax109") val tax109: String? = null,
    @SerializedName("tax110") val tax110: String? = null,
) {

    /**
     * True when at least one of the eight fields is non-null and non-empty; all null or empty
     * strings give false.
     */
    val isNotEmpty: Boolean
        get() = !listOf(
            tax101, tax104,
            tax105, tax106,
            tax107, tax108,
            tax109, tax110,
        )
            .all { tag ->
                tag.isNullOrEmpty()
            }
}

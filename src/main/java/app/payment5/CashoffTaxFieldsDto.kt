package app.payment5

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every tax field defaults to null, so an instance can be built with only the fields that apply.
 */
data class CashoffTaxFieldsDto(
    @b_2("tax101") val tax101: String? = null,
    @b_2("tax104") val tax104: String? = null,
    @b_2("tax105") val tax105: String? = null,
    @b_2("tax106") val tax106: String? = null,
    @b_2("tax107") val tax107: String? = null,
    @b_2("tax108") val tax108: String? = null,
    @b_2("tax109") val tax109: String? = null,
    @b_2("tax110") val tax110: String? = null,
) {

    /**
     * True when at least one tax field has text; all null or empty strings count as empty, e.g.
     * only tax106 set gives true.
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

package app.dto

import com.google.gson.annotations.SerializedName as b_2

/**
 * The amount stays a String, so it is never parsed or rounded here.
 */
data class AmountDto(
    @b_2("sumAmount")
    val sumAmount: String,
    @b_2("currencyCode")
    val currencyCode: String
)

package app.dto

import m8.b_2

/**
 * The amount stays a String, so it is never parsed or rounded here.
 */
data class AmountDto(
    @b_2("sumAmount")
    val sumAmount: String,
    @b_2("currencyCode")
    val currencyCode: String
)

/*
 * Gson data object that carries an amount and a currency code as strings.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AmountDto(
    @SerializedName("sumAmount")
    val sumAmount: String,
    @SerializedName("currencyCode")
    val currencyCode: String
)

/*
 * Holds the payment, full and short name strings of a bank, each bound by Gson to the JSON key of
 * the same name.
 */
package dadata.bank

import com.google.gson.annotations.SerializedName

data class DaDataBankName(
        @field:SerializedName("payment") val payment: String,

        @field:SerializedName("full") val full: String,

        @field:SerializedName("short") val short: String
)

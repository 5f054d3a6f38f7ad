/*
 * Holds the type, full and short strings of a bank's opf entry, each bound by Gson to the same
 * JSON key.
 */
package dadata.bank

import com.google.gson.annotations.SerializedName

data class DaDataBankOpf(
        @field:SerializedName("type") val type: String,

        @field:SerializedName("full") val full: String,

        @field:SerializedName("short") val short: String
)

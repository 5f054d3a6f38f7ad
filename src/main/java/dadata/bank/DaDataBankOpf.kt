package dadata.bank

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Legal form of the bank; if present, type, full and short are all required.
 */
data class DaDataBankOpf(
        @field:JsonFieldName("type") val type: String,

        @field:JsonFieldName("full") val full: String,

        @field:JsonFieldName("short") val short: String
)

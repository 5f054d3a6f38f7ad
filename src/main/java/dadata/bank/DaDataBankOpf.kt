package dadata.bank

import json.JsonFieldName

/**
 * Legal form of the bank; if present, type, full and short are all required.
 */
data class DaDataBankOpf(
        @field:JsonFieldName("type") val type: String,

        @field:JsonFieldName("full") val full: String,

        @field:JsonFieldName("short") val short: String
)

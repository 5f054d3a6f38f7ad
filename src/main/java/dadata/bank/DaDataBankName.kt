package dadata.bank

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Bank name variants from the "name" JSON object; all three fields are required.
 */
data class DaDataBankName(
        @field:JsonFieldName("payment") val payment: String,

        @field:JsonFieldName("full") val full: String,

        @field:JsonFieldName("short") val short: String
)

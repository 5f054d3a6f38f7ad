package app.bank3

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Field values are kept as the raw strings received, with no parsing.
 */
data class BankConnectionV3Response(
    @JsonFieldName("url")
    val url: String,
    @JsonFieldName("bankId")
    val bankId: String,
    @JsonFieldName("state")
    val state: String,
    @JsonFieldName("scopes")
    val scopes: String
)

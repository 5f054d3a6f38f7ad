/*
 * Holds the reply to a bank connection request: a URL, a bank id, a state string and a scopes
 * string.
 */
package app.bank3

import com.google.gson.annotations.SerializedName

data class BankConnectionV3Response(
    @SerializedName("url")
    val url: String,
    @SerializedName("bankId")
    val bankId: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("scopes")
    val scopes: String
)

/*
 * Reply to a bank connection request: the connection details, plus optional status text and
 * optional error text.
 */
package app.bank

import app.bank.connection.BankConnectionDto
import com.google.gson.annotations.SerializedName

data class BankConnectionResponse(
    @SerializedName("bankConnectionInfo")
    val bankConnectionInfo: BankConnectionDto,
    @SerializedName("status")
    val status: String?,
    @SerializedName("error")
    val error: String?
)

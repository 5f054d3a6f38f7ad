package app.bank

import app.bank.connection.BankConnectionDto
import com.google.gson.annotations.SerializedName as b_2

/**
 * Status and error are nullable; the connection info is always expected.
 */
data class BankConnectionResponse(
    @b_2("bankConnectionInfo")
    val bankConnectionInfo: BankConnectionDto,
    @b_2("status")
    val status: String?,
    @b_2("error")
    val error: String?
)

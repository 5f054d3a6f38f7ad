/*
 * Wraps the list of account operations; the list itself may be null.
 */
package app.bank

import com.google.gson.annotations.SerializedName

data class BankAccountOperationsResponse(
    @SerializedName("operations")
    val operations: List<BankAccountOperation>?
)

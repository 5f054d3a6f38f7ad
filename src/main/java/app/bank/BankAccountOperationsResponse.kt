package app.bank

import com.google.gson.annotations.SerializedName as b_2

/**
 * Operations list may be null when the response omits it; callers must handle that.
 */
data class BankAccountOperationsResponse(
    @b_2("operations")
    val operations: List<BankAccountOperation>?
)

package app.bank

import m8.b_2

/**
 * Operations list may be null when the response omits it; callers must handle that.
 */
data class BankAccountOperationsResponse(
    @b_2("operations")
    val operations: List<BankAccountOperation>?
)

/*
 * Holds four nullable enable flags; two of them default to null.
 */
package app.ui.bank2

data class BankButtonsUiModel(
    val isPaymentsEnabled: Boolean?,
    val isRefreshSessionEnabled: Boolean? = null,
    val isStatementDownloadEnabled: Boolean? = null,
    val isInvoiceEnabled: Boolean?,
)

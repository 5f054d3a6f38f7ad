/*
 * Holds display strings and an optional connected amount for one row.
 */
package app.oldmodule

data class OldModuleDataUiModel(
        val declensionOfCases: String,
        val amountString: String,
        val connectedAmount: Int?
)

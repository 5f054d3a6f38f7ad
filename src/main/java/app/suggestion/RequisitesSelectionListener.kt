/*
 * Callback that receives the BankUiModel picked from a suggestion list.
 */
package app.suggestion

import payment.BankUiModel

interface RequisitesSelectionListener {

    fun selectSuggestion(suggestion: BankUiModel)
}

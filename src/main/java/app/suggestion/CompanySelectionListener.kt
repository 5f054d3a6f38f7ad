/*
 * Callback that receives the Company picked from a suggestion list.
 */
package app.suggestion

import app.company.Company

interface CompanySelectionListener {

    fun selectSuggestion(suggestion: Company)
}

/*
 * Contract emitting company lists and bank suggestions; fetchHistory accepts a null casesId.
 */
package app.repository

import app.company.Company
import payment.BankSuggestion
import io.reactivex.Single

interface HistoryRepository
{
    fun fetchTransactions(channel: String, flag: Boolean, enabled: Boolean): Single<List<Company>>
    fun fetchHistory(casesId: String?): Single<List<BankSuggestion>>
}

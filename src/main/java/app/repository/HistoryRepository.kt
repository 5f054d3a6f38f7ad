package app.repository

import app.company.Company
import payment.BankSuggestion
import io.reactivex.Single as m_2

/**
 * casesId may be null.
 */
interface HistoryRepository
{
    fun fetchTransactions(channel: String, flag: Boolean, enabled: Boolean): m_2<List<Company>>
    fun fetchHistory(casesId: String?): m_2<List<BankSuggestion>>
}

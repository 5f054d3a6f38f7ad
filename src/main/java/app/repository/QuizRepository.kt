package app.repository

import io.reactivex.Single as m_2
import statement.model2.BankConnectionViaStatement

/**
 * Both calls take the same id and period arguments.
 */
interface QuizRepository
{
    fun fetchQuestions(id: String, period: String): m_2<BankConnectionViaStatement>
    fun fetchAnswers(id: String, period: String): m_2<BankConnectionViaStatement>
}

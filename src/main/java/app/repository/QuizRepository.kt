/*
 * Contract with two lookups that take the same id and period and emit the same
 * BankConnectionViaStatement type.
 */
package app.repository

import io.reactivex.Single
import statement.model2.BankConnectionViaStatement

interface QuizRepository
{
    fun fetchQuestions(id: String, period: String): Single<BankConnectionViaStatement>
    fun fetchAnswers(id: String, period: String): Single<BankConnectionViaStatement>
}

/*
 * Holds the result of connecting a bank through a statement: the bank id, the status and two
 * message strings.
 */
package statement.model2

import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus

data class BankConnectionViaStatement(
    val bankId: String,
    val status: BankConnectWithStatementStatus,
    val message: String,
    val additionalMessage: String
)

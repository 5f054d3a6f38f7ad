/*
 * Turns a statement-based bank connection into upload result data: the status chooses both the
 * icon and the terminator type, and the message and additional message become the title and
 * subtitle unchanged.
 */
package app.bank.mapping

import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations._common.TerminatorType
import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus
import statement.model2.BankConnectionViaStatement
import statement.model.StatementUploadResult

class BankConnectStatusMapper {
    fun invoke(connection: BankConnectionViaStatement): StatementUploadResult {
        // Only UPLOAD_SUCCESS gets the success icon; every other status, such as LARGE_FILE, gets
        // the error icon.
        val icon = when (connection.status) {
            BankConnectWithStatementStatus.UPLOAD_SUCCESS -> R.drawable.image_success_40
            else -> R.drawable.image_error_40
        }
        // This expression has no else branch, so it must name every status, and a new status
        // constant will not compile until it is mapped here.
        val terminatorType = when (connection.status) {
            BankConnectWithStatementStatus.UPLOAD_SUCCESS -> TerminatorType.STATEMENT_SUCCESS
            BankConnectWithStatementStatus.FILE_NOT_MATCH -> TerminatorType.STATEMENT_SEND_DOES_NOT_MATCH
            BankConnectWithStatementStatus.LARGE_FILE -> TerminatorType.STATEMENT_SEND_LARGE_FILE
            BankConnectWithStatementStatus.INCORRECT_FILE_FORMAT -> TerminatorType.STATEMENT_SEND_INCORRECT_FORMAT
            BankConnectWithStatementStatus.PARSING_ERROR -> TerminatorType.STATEMENT_SEND_PARSING_ERROR
        }
        return StatementUploadResult(
            title = connection.message,
            subTitle = connection.additionalMessage,
            icon = icon,
            type = terminatorType
        )
    }
}

/*
 * Copies a statement-connection response into its domain model, one field at a time.
 */
package app.requisites.mapping

import mapping.Converter
import statement.model2.BankConnectionViaStatement
import statement.response.BankConnectionViaStatementResponse

class AddRequisitesMapper : Converter<BankConnectionViaStatementResponse, BankConnectionViaStatement> {
    override fun map(input: BankConnectionViaStatementResponse): BankConnectionViaStatement {
        // The arguments are positional, so their order must match the constructor's parameters.
        return BankConnectionViaStatement(
            input.connectedBankId,
            input.status,
            input.message,
            input.additionalMessage)
    }
}

/*
 * Converts a bank connection DTO into a BankConnection by copying its status and connected bank
 * id.
 */
package mapping

import app.bank.connection.BankConnectionDto
import payment.BankConnection

class FeedbackMapper : Converter<BankConnectionDto, BankConnection> {
    override fun convert(input: BankConnectionDto) =
        BankConnection(input.bankConnectionStatus, input.connectedBankId)
}

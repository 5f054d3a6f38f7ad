/*
 * Builds a BankConnectConfirmation by running the response's bankConnectionInfo through its own
 * FeedbackMapper, so connection info converts exactly as FeedbackMapper does elsewhere.
 */
package mapping

import app.bank.connection.BankConnectConfirmResponse
import bank.status.BankConnectConfirmation

class RatingMapper : Converter<BankConnectConfirmResponse, BankConnectConfirmation> {
    val feedbackMapper = FeedbackMapper()

    override fun convert(input: BankConnectConfirmResponse) =
        BankConnectConfirmation(feedbackMapper.convert(input.bankConnectionInfo))
}

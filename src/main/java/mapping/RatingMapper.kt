package mapping

import app.bank.connection.BankConnectConfirmResponse
import bank.status.BankConnectConfirmation
import core.Converter

/**
 * Converts a bank connect confirm response into a BankConnectConfirmation.
 */
class RatingMapper : Converter<BankConnectConfirmResponse, BankConnectConfirmation> {
    val feedbackMapper = FeedbackMapper()

}

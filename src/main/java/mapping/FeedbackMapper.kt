package mapping

import app.bank.connection.BankConnectionDto
import core.Converter
import payment.BankConnection

/**
 * Converts a BankConnectionDto into a payment BankConnection.
 */
class FeedbackMapper : Converter<BankConnectionDto, BankConnection>

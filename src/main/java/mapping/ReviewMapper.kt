package mapping

import app.bank3.BankConnectionV3Response
import core.Converter
import payment.BankConnectionV3

/**
 * Converts the V3 bank connection response into BankConnectionV3.
 */
class ReviewMapper : Converter<BankConnectionV3Response, BankConnectionV3>

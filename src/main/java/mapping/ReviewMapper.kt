/*
 * Copies url, bank id, state and scopes from a version 3 connection response into a
 * BankConnectionV3 model.
 */
package mapping

import app.bank3.BankConnectionV3Response
import payment.BankConnectionV3

class ReviewMapper : Converter<BankConnectionV3Response, BankConnectionV3> {
    override fun convert(input: BankConnectionV3Response) =
        BankConnectionV3(input.url, input.bankId, input.state, input.scopes)
}

package app.tax2

import app.tax.Tax
import mapping.Converter

/**
 * Copies the tax field by field; date and docDate must both be present.
 */
class TaxMapper : Converter<TaxDto, Tax> {

    /**
     * A date that is not a number throws NumberFormatException out of convert; fractions are
     * dropped, so "1.9" reads as second 1.
     */
    override fun convert(input: TaxDto): Tax = with(input) {
        Tax(
            title, parseDateTime(date), status, amount, payerBankName, payerBankCorrNumber,
            payerBankBic, payerKpp, receiverBankName, receiverBankBic, receiverAccountNumber,
            receiverName, inn, kbk, oktmo, basis, period, parseDateTime(docDate), code,
            receiverBankCorrNumber, paymentPurpose, errorMessage
        )
    }
}

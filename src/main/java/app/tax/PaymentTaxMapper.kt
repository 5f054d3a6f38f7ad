package app.tax

import app.payment5.CashoffTaxFieldsDto
import app.payment5.PaymentTaxDetails
import mapping.Converter

/**
 * Reads the tax fields of a payment order by their numbers: 101 payer status, 104 KBK, 105 OKTMO,
 * 106 basis, 107 period, 108 document number, 109 document date, 110 payment type.
 */
class PaymentTaxMapper : Converter<CashoffTaxFieldsDto, PaymentTaxDetails> {

    /**
     * Nothing is checked, parsed or defaulted: a missing field stays missing, and documentDate
     * keeps its incoming form.
     */
    override fun convert(input: CashoffTaxFieldsDto): PaymentTaxDetails = PaymentTaxDetails(
        taxPayerStatus = input.tax101,
        kbk = input.tax104,
        oktmo = input.tax105,
        paymentBasis = input.tax106,
        taxPeriod = input.tax107,
        documentNumber = input.tax108,
        documentDate = input.tax109,
        taxPaymentType = input.tax110
    )
}

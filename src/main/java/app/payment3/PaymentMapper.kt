/*
 * Turns a PaymentDetailDto into a PaymentDetail. Most fields are copied unchanged under the same
 * name; only nds and tax go through their own mappers, which are held as fields so each
 * PaymentMapper creates them once. It fits anywhere a Converter from the DTO to the model is
 * expected.
 */
package app.payment3

import mapping.Converter
import app.payment5.PaymentDetail
import app.payment5.PaymentDetailDto
import app.tax.PaymentTaxMapper
import app.nds.NdsMapper

class PaymentMapper : Converter<PaymentDetailDto, PaymentDetail> {

    /**
     * Named operationMapper, but it converts the tax field.
     */
    val operationMapper = PaymentTaxMapper()
    val ndsMapper = NdsMapper()

    override fun convert(input: PaymentDetailDto): PaymentDetail {
        // Every argument is named, so a field added to PaymentDetail has to be passed here as
        // well.
        return PaymentDetail(
            amount = input.amount,
            payerName = input.payerName,
            payerAddress = input.payerAddress,
            payerAccountNumber = input.payerAccountNumber,
            payerBankName = input.payerBankName,
            payerBankBic = input.payerBankBic,
            payerKpp = input.payerKpp,
            receiverBankBic = input.receiverBankBic,
            receiverBankCorrNumber = input.receiverBankCorrNumber,
            receiverBankName = input.receiverBankName,
            receiverAccountNumber = input.receiverAccountNumber,
            receiverName = input.receiverName,
            receiverInn = input.receiverInn,
            receiverKpp = input.receiverKpp,
            paymentDetails = input.paymentDetails,
            nds = ndsMapper.convert(input.nds),
            tax = operationMapper.convert(input.tax),
            paymentStatus = input.paymentStatus,
            type = input.type,
            infoMessage = input.infoMessage,
            createdAt = input.createdAt,
            updatedAt = input.updatedAt,
            revenueTypeCode = input.revenueTypeCode,
            errorMessage = input.errorMessage
        )
    }
}

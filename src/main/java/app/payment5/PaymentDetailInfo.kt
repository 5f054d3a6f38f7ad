/*
 * Declares what a payment screen reads from a tax's payment: status, amount and bank fields as
 * properties, and the payer, receipt, VAT rate and link through functions.
 */
package app.payment5

import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import java.math.BigDecimal

/**
 * Payment fields of a tax, as a payment screen reads them.
 */
interface PaymentDetailInfo {
    val status: PaymentStatus
    val amount: BigDecimal
    /**
     * The bank and receiver fields may be null.
     */
    val payerBankBic: String?
    val payerKpp: String?
    val receiverBankName: String?
    val receiverBankBic: String?
    val receiverAccountNumber: String?
    val receiverName: String?
    val inn: String?
    val receiverBankCorrNumber: String?
    val paymentPurpose: String?
    val errorMessage: String?
    val documentNumber: String?
    val destinationAccount: String?
    val docDateEpoch: String

    fun getAccount(): String

    fun getPayerName(): String

    /**
     * Gives the tax fields of the payment order, such as KBK and OKTMO.
     */
    fun toReceipt(): PaymentTaxDetails

    /**
     * The VAT rate may be null.
     */
    fun getNds(): Nds?

    fun getUrl(): String?
}

/*
 * Holds one tax payment as a serializable PaymentDetailInfo, combining constructor data with a
 * payer attached later through details. Members the interface needs but this type lacks return
 * null or empty values. toReceipt reshapes the tax requisites into PaymentTaxDetails with a
 * day.month.year document date.
 */
package app.tax

import com.teldevex.vtb.domain.enumerations.payment.Nds
import com.teldevex.vtb.domain.enumerations.payment.PaymentStatus
import java.io.Serializable
import java.math.BigDecimal
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import app.payment5.PaymentDetailInfo
import app.payment5.PaymentTaxDetails
import statement.model.Payer

data class Tax(
    val title: String,
    val date: ZonedDateTime,
    override val status: PaymentStatus,
    override val amount: BigDecimal,
    val payerBankName: String?,
    val payerBankCorrNumber: String?,
    override val payerBankBic: String?,
    override val payerKpp: String?,
    override val receiverBankName: String?,
    override val receiverBankBic: String?,
    override val receiverAccountNumber: String?,
    override val receiverName: String?,
    override val inn: String?,
    val kbk: String?,
    val oktmo: String?,
    val basis: String?,
    val period: String?,
    val docDate: ZonedDateTime,
    val code: Int,
    override val receiverBankCorrNumber: String?,
    override val paymentPurpose: String?,
    override val errorMessage: String?

) : Serializable, PaymentDetailInfo {

    /**
     * Assigned after construction; until then getAccount and getPayerName return empty strings.
     */
    var details: Payer? = null

    override val documentNumber: String?
        get() = null

    override val destinationAccount: String?
        get() = null

    /**
     * Whole seconds since the epoch for docDate's instant, so its zone offset is taken into
     * account.
     */
    override val docDateEpoch: String
        get() = docDate.toEpochSecond().toString()

    override fun getAccount(): String = details?.accountNumber ?: ""

    override fun getPayerName(): String = details?.name ?: ""

    override fun toReceipt(): PaymentTaxDetails {
        // Renders docDate in its own zone as a two-digit day and month and a four-digit year,
        // separated by dots.
        val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru"))

        // documentNumber is always empty and taxPaymentType always null. taxPayerStatus carries the numeric code as text,
        // not the PaymentStatus value.
        return PaymentTaxDetails(
            documentNumber = "",
            kbk = this.kbk,
            oktmo = this.oktmo,
            paymentBasis = this.basis,
            taxPeriod = this.period,
            taxPaymentType = null,
            documentDate = docDate.format(formatter),
            taxPayerStatus = this.code.toString()
        )
    }

    /**
     * Neither an Nds value nor a URL is provided; both getters always return null.
     */
    override fun getNds(): Nds? {
        return null
    }

    override fun getUrl(): String? {
        return null
    }
}

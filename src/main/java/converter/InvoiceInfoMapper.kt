package converter

import com.teldevex.vtb.domain.enumerations.payment.Nds
import invoice.CreatedInvoiceDto
import invoice.model.Invoice
import invoice.model.InvoiceConsumer
import invoice.model.InvoiceReceiver
import invoice.model.InvoiceService
import java.time.Instant
import java.time.ZoneOffset
import java.util.UUID
import mapping.Converter

/**
 * Reads a saved invoice into the editable draft. The date comes as epoch seconds of the day's UTC
 * midnight; a line without a VAT rate gets 20%, and each line a new random id.
 */
class InvoiceInfoMapper : Converter<CreatedInvoiceDto, Invoice> {
    override fun map(input: CreatedInvoiceDto) = Invoice(
        invoiceId = input.invoiceId,
        invoiceNumber = input.invoiceNumber,
        date = input.date?.let {
            // Any fraction is dropped. 86400 becomes 1970-01-02, read in UTC so the device's zone
            // can't shift the day.
            Instant.ofEpochSecond(it.toDouble().toLong()).atZone(ZoneOffset.UTC).toLocalDate()
        },
        invoiceReceiverInfo = InvoiceReceiver(input.invoiceReceiverInfo.accountId),
        consumerInfo = input.consumerInfo.let {
            InvoiceConsumer(it.consumerName, it.consumerInn, it.consumerAddress)
        },
        itemsInfo = input.itemsInfo.map {
            // Line ids are random on every map, so two reads of one invoice don't share them. The
            // 32-bit hash is only widened to Long.
            InvoiceService(it.title, it.amount, it.unit, it.price, it.nds ?: Nds.TWENTY, UUID.randomUUID().hashCode().toLong())
        },
        description = input.description,
        accountantName = input.accountantName,
        invoiceType = input.invoiceType
    )
}

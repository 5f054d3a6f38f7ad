/*
 * Mutable invoice draft: id, number, date, description and accountantName may stay null, while
 * receiver, consumer, items and invoiceType are required.
 */
package invoice.model

import com.teldevex.vtb.domain.enumerations.bills.InvoiceType
import java.time.LocalDate

data class Invoice(
    var invoiceId: String? = null,
    var invoiceNumber: Int? = null,
    var date: LocalDate? = null,
    var invoiceReceiverInfo: InvoiceReceiver,
    var consumerInfo: InvoiceConsumer,
    var itemsInfo: List<InvoiceService>,
    var description: String? = null,
    var accountantName: String? = null,
    var invoiceType: InvoiceType
)

package mapper

import app.invoice.ui.InvoiceUiModel
import com.teldevex.vtb.R
import com.teldevex.vtb.domain.enumerations.bills.InvoiceType
import invoice.model.InvoiceDetail
import java.util.Locale

/**
 * A bill of the list as its row shows it: the sum in roubles, and the icon, status text and
 * status colour of a draft or of an issued bill.
 */
class InvoiceUiMapper {

    /**
     * Each when lists both types with no else, so a new InvoiceType must get its icon, status text
     * and colour before this compiles. The sum 1234.5 is written "1 234,50 ₽".
     */
    fun toUiModel(invoice: InvoiceDetail): InvoiceUiModel = InvoiceUiModel(
        invoiceId = invoice.invoiceId,
        invoiceUrl = invoice.invoiceUrl,
        title = invoice.title,
        description = invoice.description,
        iconRes = when (invoice.invoiceType) {
            InvoiceType.DRAFT -> R.drawable.ic_bill_draft_40
            InvoiceType.INVOICE -> R.drawable.ic_bill_invoice_40
        },
        sumString = String.format(Locale("ru"), "%,.2f ₽", invoice.sum),
        statusStringRes = when (invoice.invoiceType) {
            InvoiceType.DRAFT -> R.string.bills_status_draft
            InvoiceType.INVOICE -> R.string.bills_status_invoice
        },
        statusColorRes = when (invoice.invoiceType) {
            InvoiceType.DRAFT -> R.color.textColorSecondary
            InvoiceType.INVOICE -> R.color.textColorSuccess
        }
    )
}

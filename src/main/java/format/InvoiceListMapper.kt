package format

import invoice.InvoiceListDto
import invoice.model.InvoiceDetail
import mapping.Converter

/**
 * Reads the invoice list answer into the invoices shown in the bills list, in the server's order.
 */
class InvoiceListMapper : Converter<InvoiceListDto, List<InvoiceDetail>> {
    /**
     * Fields are carried over one to one; an empty invoices list gives an empty list.
     */
    override fun map(input: InvoiceListDto) = input.invoices.map {
        InvoiceDetail(it.invoiceId, it.title, it.description, it.sum, it.invoiceType, it.invoiceUrl)
    }
}

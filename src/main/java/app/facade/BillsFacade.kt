package app.facade

import invoice.model.CreatedInvoice
import ui.navigation.Screen

/**
 * The bills (invoices to customers) section.
 */
interface BillsFacade {
    /**
     * The list of the company's bills.
     */
    fun list(): Screen

    /**
     * The PDF of an issued bill; canDelete offers its deletion.
     */
    fun webView(invoice: CreatedInvoice, canDelete: Boolean): Screen

    /**
     * A new bill that starts from the draft with this id.
     */
    fun createFromInvoice(invoiceId: String): Screen

    /**
     * The form of a new bill.
     */
    fun billsCreationForm(): Screen
}

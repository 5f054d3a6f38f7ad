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
     * The PDF of an issued bill; canDelete is the PDF screen's create-flow flag (false from the
     * list).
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

    /**
     * The page of the new bill's form with this number (0 to 3).
     */
    fun moveToBillPage(pageNum: Int): Screen

    /**
     * The created bill; isCreateFlow tells that it was issued just now.
     */
    fun moveToInvoice(invoice: CreatedInvoice, isCreateFlow: Boolean): Screen

    /**
     * The saved draft, to check before it is issued.
     */
    fun moveToDraft(): Screen

    /**
     * Connecting a bank, when none can receive the bill's payment.
     */
    fun moveToConnectBanks(): Screen
}

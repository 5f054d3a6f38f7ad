package app.facade

import ui.navigation.Screen

/**
 * The bills (invoices to customers) section.
 */
interface BillsFacade {
    /**
     * The list of the company's bills.
     */
    fun list(): Screen
}

/*
 * Declares the card navigation entries. cardsState returns a NavigationResult, and every other
 * entry returns a Navigator for a card screen or action.
 */
package app.facade

import invoice.model.CreatedInvoice
import app.navigation.NavigationResult
import app.navigation.Navigator

interface CardFacade {
    fun cardsState(): NavigationResult

    fun loadCards(): Navigator

    fun addCard(): Navigator

    fun payInvoice(invoice: CreatedInvoice, showDetails: Boolean): Navigator

    fun deleteCard(purpose: String): Navigator

    fun selectCard(targetId: Int): Navigator

    fun unlinkCard(): Navigator

    fun showCardLimits(): Navigator

    fun showCardDetails(): Navigator
}

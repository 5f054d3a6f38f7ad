/*
 * Feeds CardsMapper four banks directly, without any UI, and checks the card list's order, which
 * cards carry accounts and which carry a bank status.
 */
package com.teldevex.vtb

import app.bankcard.BankCardAccountUiModel
import app.bankcard.BankCardDisconnectedUiModel
import cards.CardsMapper
import com.teldevex.vtb.domain.enumerations.bank.AccountType
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.bank.ui.BankStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.Account
import payment.AccountBank
import payment.ConnectedBank
import statement.model.Money
import java.math.BigDecimal

/**
 * The bank tab's cards: one per account of a connected bank, one status card for a bank that is
 * not connected or has no accounts, VTB's cards first.
 */
class BankCardsTest {

    /**
     * Each account id becomes one account with a fixed balance and labels derived from the id, so
     * output cards can be matched back to ids.
     */
    private fun bank(id: String, type: BankType, status: BankStatus, vararg accountIds: String) =
        ConnectedBank(id, type, status, accountIds.map {
            Account(it, AccountBank(id, true), "Счёт $it", Money(BigDecimal.TEN, "643"), "•••$it", AccountType.ACCOUNT, true, null, type)
        }, true, false, "", null, false, false, null)

    @Test
    fun cardsPerAccountStatusCardsAndVtbFirst() {
        val cards = CardsMapper().map(listOf(
            bank("a", BankType.ALPHA, BankStatus.CONNECTED, "1", "2"),
            bank("s", BankType.SBER, BankStatus.SESSION_EXPIRED, "3"),
            bank("o", BankType.OPEN, BankStatus.CONNECTED),
            bank("v", BankType.VTB, BankStatus.CONNECTED, "4")))
        // Expected order: bank v's single card first, then a's two account cards in account order,
        // then one status card each for s, whose session expired, and o, connected with no
        // accounts; the rest keep input order.
        assertEquals(listOf("v", "a", "a", "s", "o"), cards.map { it.bankId })
        assertEquals(listOf("4", "1", "2"), cards.filterIsInstance<BankCardAccountUiModel>().map { it.accountId })
        assertEquals(listOf(BankStatus.SESSION_EXPIRED, BankStatus.CONNECTED),
            cards.filterIsInstance<BankCardDisconnectedUiModel>().map { it.bankStatus })
    }
}

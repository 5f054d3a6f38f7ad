/*
 * Re-enables swiping on the bank fragment's cards pager when invoked.
 */
package app.bank2

class EnableCardsInputAction(private val owner: BankFragment) : () -> Unit {
    override fun invoke() {
        owner.binding.cardsViewPager.isUserInputEnabled = true
    }
}

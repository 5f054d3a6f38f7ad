package amounts

import statement.model.Money

/**
 * Sums of money as the bank screens show them, like the cards' balances: grouped, two decimals,
 * the currency's sign (Money's own text).
 */
class AmountFormatter {
    val currencyFormatter = CurrencyFormatter()

    class CurrencyFormatter {
        // Grouping, decimals and currency sign all come from Money.toString.
        fun format(money: Money): String = money.toString()
    }
}

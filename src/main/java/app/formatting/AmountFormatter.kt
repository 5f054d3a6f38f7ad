package app.formatting

import java.math.BigDecimal
import java.util.Locale

/**
 * An amount as the payment screens show it: kopecks always, thousands grouped (1 500,00).
 */
class AmountFormatter {
    /**
     * For BigDecimal the extra digits round half up, so 2.005 shows as 2,01.
     */
    fun format(amount: BigDecimal): String = String.format(Locale("ru"), "%,.2f", amount)
}

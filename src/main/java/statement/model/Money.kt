/*
 * Pairs a BigDecimal amount with a currency code string and formats the pair for display, with a
 * shared zero constant and a symbol lookup table.
 */
package statement.model

import java.io.Serializable
import java.math.BigDecimal
import java.text.DecimalFormat

class Money(val amount: BigDecimal, val currencyCode: String) : Serializable {

    override fun toString(): String {
        // Only a value equal to zero (scale 0, empty code) prints as empty; in an English locale
        // 1234.5 with code 643 prints as 1,234.50 ₽, and an unknown code gets no symbol.
        return if (this == zero) "" else "${DecimalFormat("###,##0.00").format(amount)} ${currencySymbols[currencyCode] ?: ""}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Money) return false

        // BigDecimal.equals also compares scale, so 1.0 and 1.00 make different Money values.
        if (amount != other.amount) return false
        if (currencyCode != other.currencyCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = amount.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }

    companion object {
        val zero = Money(BigDecimal.ZERO, "")
        val currencySymbols = mapOf("810" to "₽", "643" to "₽")
    }
}

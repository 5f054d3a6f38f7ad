package util

import java.math.BigDecimal
import java.util.Locale

/**
 * The billing's price texts: the sum in roubles ("1 000,00 ₽"), followed by the repayment period
 * when one is given ("1 000,00 ₽ в месяц"); no price gives an empty text.
 */
class Cache {

    fun formatPrice(price: BigDecimal?, repayment: String? = null): String {
        if (price == null) return ""
        // Formatter rounds a BigDecimal half up to two places, so 12.345 gives "12,35 ₽". The ru
        // locale groups thousands and uses a decimal comma.
        val sum = String.format(Locale("ru"), "%,.2f ₽", price)
        return if (repayment.isNullOrBlank()) sum else "$sum $repayment"
    }
}

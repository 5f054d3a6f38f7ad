package mappers

import app.payment.mapping.PaymentStatusIconMapper
import app.payment.presentation.PaymentStatusTextMapper
import mapping.Converter
import java.math.BigDecimal
import java.util.Locale

/**
 * The text and icon of a payment's status, as the payment history shows them.
 */
open class PaymentStatusMapper {
    val statusTextMapper = PaymentStatusTextMapper()
    val statusDrawableMapper = PaymentStatusIconMapper()
}

/**
 * A history row's status text and icon, and its amount in roubles.
 */
class PaymentShortcutMapper : PaymentStatusMapper() {
    /**
     * Only convert is overridden; map reaches it through Converter's default. 1234.5 gives "1
     * 234,50 ₽".
     */
    val amountMapper = object : Converter<BigDecimal, String> {
        override fun convert(input: BigDecimal): String = String.format(Locale("ru"), "%,.2f ₽", input)
    }
}

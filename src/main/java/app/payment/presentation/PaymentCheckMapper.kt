/*
 * Turns a payment's detail record into the title and subtitle texts of the check screen. The payer
 * name is inserted into the title string resource. The creation time becomes a day-month-year date
 * in the device's time zone, which is inserted into the subtitle resource.
 */
package app.payment.presentation

import android.content.Context
import mapping.Converter
import app.payment5.CallbackSubscriber as PaymentDetailInfo
import app.payment.presentation.model.PaymentCheckTexts
import com.teldevex.vtb.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class PaymentCheckMapper : Converter<PaymentDetailInfo, PaymentCheckTexts>, KoinComponent {

    private val context: Context by inject()

    override fun convert(input: PaymentDetailInfo): PaymentCheckTexts {
        // The creation time is given in epoch seconds, possibly with a fractional part
        val date = ZonedDateTime
            .ofInstant(
                Instant.ofEpochSecond(input.rowCreatedAt.toDouble().toLong()),
                ZoneId.systemDefault()
            )
        // ofPattern is given no locale, so the month name (MMMM) is spelled out in the default
        // locale, and the day has no leading zero.
        val formatter = DateTimeFormatter.ofPattern("d MMMM yyyy")
        val subtitle = formatter.format(date)
        return PaymentCheckTexts(
            title = context.getString(
                R.string.payment_check_screen_title_text,
                input.rowPayerName
            ),
            subtitle = context.getString(
                R.string.payment_check_screen_subtitle_text,
                subtitle
            ),
        )
    }
}

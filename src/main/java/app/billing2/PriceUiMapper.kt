/*
 * Builds the text and colour for a paid-until line from an end date. formatValidity puts a fixed
 * prefix before the date and picks the error colour when the end is less than a whole month away,
 * otherwise the primary text colour. Colours come from the Koin-injected Context, so Koin must
 * supply one before the first call.
 */
package app.billing2

import android.content.Context
import com.teldevex.vtb.R
import mapping.Converter
import java.time.LocalDate
import java.time.Period
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import logging.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class PriceUiMapper : Converter<Any?, Any?>, KoinComponent {

    private val context: Context by inject()

    /**
     * Each of day, month and year is printed as two digits, separated by dots.
     */
    private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yy", Locale("ru"))

    /**
     * A null date gives empty text with the primary colour, and no period is computed.
     */
    fun formatValidity(input: ZonedDateTime?): Pair<String, Int> =
        if (input == null) {
            Pair("", context.getColor(R.color.textColorPrimary))
        } else {
            // If formatting fails, the error is logged and the text is empty, but the colour below
            // is still chosen.
            val result = try {
                "\u041e\u043f\u043b\u0430\u0447\u0435\u043d \u0434\u043e " + input.format(dateFormatter)
            } catch (exception: IllegalArgumentException) {
                "".also { Logger.error(IllegalArgumentException("PriceUiMapper: $input, $exception")) }

            }
            // The period runs from today's local date to the end date taken in its own zone. With
            // 30 days left, years and months are both 0, so the error colour is used; with exactly
            // one month left, it is not. A date already past by under a month also counts as 0 and
            // 0.
            val numberOfMonthsUntilExpiration = Period.between(LocalDate.now(), input.toLocalDate())
            // Less than a whole month is left until the paid period ends
            val isLessThanMonthAway = numberOfMonthsUntilExpiration.years == 0 && numberOfMonthsUntilExpiration.months == 0
            val color = if (isLessThanMonthAway) context.getColor(R.color.colorError) else context.getColor(R.color.textColorPrimary)
            Pair(result, color)
        }
}

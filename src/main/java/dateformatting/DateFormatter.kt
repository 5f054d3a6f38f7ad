/*
 * Formats zoned dates with one formatter built from PATTERN, the pattern DateParser reuses so that
 * its reading matches this output.
 */
package dateformatting

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Writes a date as day.month.year, for example 05.03.2021.
 */
class DateFormatter {
    private val formatter = DateTimeFormatter.ofPattern(PATTERN, Locale("ru"))

    fun format(date: ZonedDateTime): String = date.format(formatter)

    companion object {
        const val PATTERN = "dd.MM.yyyy"
    }
}

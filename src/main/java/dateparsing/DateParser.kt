package dateparsing

import dateformatting.DateFormatter
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Reads a day.month.year date, as DateFormatter writes it, at the start of that day; anything
 * else reads as no date.
 */
class DateParser {
    private val formatter = DateTimeFormatter.ofPattern(DateFormatter.PATTERN)

    fun parse(text: String): ZonedDateTime? = try {
        // The result is midnight in the device's zone, so the same text gives different instants
        // on devices in different zones.
        LocalDate.parse(text, formatter).atStartOfDay(ZoneId.systemDefault())
    } catch (e: DateTimeParseException) {
        null
    }
}

package datemapper

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A bill's date as its form shows it, dd.MM.yyyy.
 */
class DateUiMapper {

    /**
     * A LocalDate carries no zone, so the text never shifts by time zone.
     */
    private val formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale("ru"))

    fun map(date: LocalDate): String = date.format(formatter)
}

package app.billing3.mapper

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Reads a server date given in epoch seconds, possibly with a fractional part, in the device's zone.
 */
class EpochDateParser {
    /**
     * The fraction is cut toward zero: "1700000000.9" gives second 1700000000. Text that is not a
     * number throws.
     */
    fun parseDateTime(text: String): ZonedDateTime =
        Instant.ofEpochSecond(text.toDouble().toLong()).atZone(ZoneId.systemDefault())
}

package app.tax2

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Reads a server date given in epoch seconds (possibly with a fraction) in the device's zone.
 */
internal fun parseDateTime(epochSeconds: String): ZonedDateTime =
    ZonedDateTime.ofInstant(Instant.ofEpochSecond(epochSeconds.toDouble().toLong()), ZoneId.systemDefault())

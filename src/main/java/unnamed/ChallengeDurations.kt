package unnamed

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * The span of a challenge from its creation to its end (ISO-8601 instants, as the backend gives
 * them): the dates as the device shows a range, and the whole number of days between them, which
 * is what a challenge's duration is posted as (PersonalChallengeInput.numberOfDays).
 */
fun durationBetween(context: Context, createdAt: String, endDate: String): Pair<String, Long> {
    val start = Instant.parse(createdAt)
    val end = Instant.parse(endDate)
    val range = DateUtils.formatDateRange(context, start.toEpochMilli(), end.toEpochMilli(), DateUtils.FORMAT_SHOW_DATE)
    return range to ChronoUnit.DAYS.between(start, end)
}

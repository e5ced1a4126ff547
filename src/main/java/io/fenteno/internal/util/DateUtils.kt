package io.fenteno.internal.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * ISO 8601 dates in UTC with milliseconds, the form the SDK stores and sends.
 */
object DateUtils {
    private fun format(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    fun toISO8601(date: Date): String = format().format(date)

    /**
     * Reads the stored form, and also the form without milliseconds; unreadable text gives the
     * epoch.
     */
    fun toDate(text: String): Date =
        runCatching { format().parse(text) }.getOrNull()
            ?: runCatching {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
            }.getOrNull()
            ?: Date(0)

    fun getCurrentDate(): String = toISO8601(Date())
}

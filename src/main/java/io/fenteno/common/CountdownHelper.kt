package io.fenteno.common

import java.util.Date

/**
 * Countdowns of presentations: the tags a text counts down with, and the date one ends at.
 */
object CountdownHelper {
    enum class CountdownTag(val value: String) {
        DAYS("{{COUNT_DAYS}}"),
        HOURS("{{COUNT_HOURS}}"),
        MINUTES("{{COUNT_MINUTES}}"),
        SECONDS("{{COUNT_SECONDS}}")
    }

    fun getEndDate(seconds: Long): Date = Date(System.currentTimeMillis() + seconds * 1000)
}

/*
 * Returns true when a non-null string contains any of the four countdown tag values; a null
 * receiver yields false.
 */
package io.fenteno.common

fun String?.containsCountdownTag(): Boolean {
    return this?.let {
        it.contains(CountdownHelper.CountdownTag.DAYS.value)              ||
        it.contains(CountdownHelper.CountdownTag.HOURS.value)             ||
        it.contains(CountdownHelper.CountdownTag.MINUTES.value)           ||
        it.contains(CountdownHelper.CountdownTag.SECONDS.value)
    } ?: false
}

/*
 * Logs the download quality paired with a filter result on focus.
 */
package unnamed

suspend fun seen(focus: Pair<DownloadQuality, FilterResult>) {
    AppLogger.log("Focus on ${focus.first}")
    val result = focus.second
    val type = result.type
}

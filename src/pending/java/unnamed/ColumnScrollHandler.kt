/*
 * Handles a scroll-to-entry request: it looks up the entry's stored offset, logs it and passes it
 * to onScrolled, then clears the request and marks the scroll done.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ColumnScrollHandler(
    private val entries: LinkedHashMap<String, Float>,
    private val onScrolled: (Float) -> Unit,
    private val scrollRequest: MutableState<String?>,
    private val scrollDone: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(entryId: String) {
        val y = entries.entries.firstOrNull { it.key == entryId }?.value
        if (y != null) {
            AppLogger.Default.apply {
                tag("DeeplinkScrollTo")
                log("DeeplinkColumn: $entryId at $y")
            }
            onScrolled(y)
        }
        // Runs even for an unknown id, so a missing entry still ends the request.
        scrollRequest.value = null
        scrollDone.value = true
    }
}

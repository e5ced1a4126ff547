/*
 * Animates the page state machine back to the previous navigation entry.
 */
package unnamed

class LastPageSuspend(
    val pages: StateMachine3<NavEntryArgs>,
    val pageFlow: ObservableValue<List<NavEntryArgs>>,
    val heightSource: FloatSource,
) {
    suspend fun run() {
        // Needs at least two entries; with three pages it targets index 1, the entry below the
        // top.
        if (pageFlow.value.size > 1) {
            val previousPage = pageFlow.value[pageFlow.value.size - 2]
            val animationTime = heightSource.getFloatValue()
            pages.animateTo(animationTime, previousPage)
        }
    }
}

/*
 * Waits until the fling state is ready, then snaps to the index resolved from the given one.
 */
package unnamed

class FlingSettle (
    private val state: FlingState,
    private val index: Int
) {
    suspend fun run() {
        with(state) {
            awaitReady()
            val final = resolveIndex(index)
            snapTo(final, 0f, true)
        }
    }
}

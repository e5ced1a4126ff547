/*
 * Calls update on the zoomable state with both arguments null.
 */
package unnamed

class StateContinuation4(private val zoomableState: ZoomableState) {
    suspend fun invoke() = zoomableState.update(null, null)
}

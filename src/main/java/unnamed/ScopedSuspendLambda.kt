/*
 * Runs the captured suspend block with the gesture session's snapshot, read when invoked.
 */
package unnamed

class ScopedSuspendLambda(
    private val `$gestureState`: GestureSession,
    private val `$block`: suspend (FloatConsumer) -> Unit,
) {
    suspend operator fun invoke() {
        val currentState = `$gestureState`.snapshot
        `$block`(currentState)
    }
}

/*
 * Animates the source state to page frame using the source's offset.
 */
package unnamed

class FloatAnimationCoroutine2(
    private val source: AnimationState,
    private val frame: Int
) {
    suspend fun run() {
        source.state.animateToPage(frame, source.offset)
    }
}

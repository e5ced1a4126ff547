/*
 * Suspends while the owning ZoomableState animates to 0f, with both remaining arguments null.
 */
package unnamed

class AnimationContinuation(private val owner: ZoomableState) {
    suspend fun resume() = owner.animateTo(0f, null, null)
}

/*
 * Applies an animated value as scroll by scrolling the gap between that value and the running
 * offset.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatSpringUpdater(
    private val offset: Ref.FloatRef,
    private val scrollState: ScrollStateDelegate,
) : Function2<Float, Float, Unit> {
    override fun invoke(
        value: Float,
        velocity: Float
    ) {
        val delta = value - offset.element
        val consumed = scrollState.delegate.scrollBy(delta)
        // Only the distance the scroll actually consumed is added, so a partial scroll is retried
        // on the next value.
        offset.element += consumed
    }
}

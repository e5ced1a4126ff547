/*
 * Per-frame callback for an animation that drives scrolling. It measures how far the animated
 * offset moved since the last frame and runs that delta through the scroller. It stops the
 * animation when the mapped delta strays from the raw one, when no current page exists, at page
 * bounds in reverse mode, or when a scroll attempt says so. lastValue and currentValue are shared
 * refs that carry the offset and velocity between frames.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import androidx.compose.runtime.MutableState

class ScrollDragHandler(
    val lastValue: Ref.FloatRef,
    val scroller: FloatMapper2,
    val currentValue: Ref.FloatRef,
    val scrollController: ScrollController,
    val reverse: Boolean,
    val pageCount: Int
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        val coroutineScope = scope as AnimationStepScope
        val isEnabledState = coroutineScope.enabledState
        val offsetState = coroutineScope.offsetState as MutableState
        val currentOffset = (offsetState.value as Number).toFloat()

        // For example, lastValue 100 and offset 130 give delta 30. If map returns 29.2, the gap of
        // 0.8 exceeds 0.5 and the animation is cancelled.
        val deltaOffset = currentOffset - lastValue.element
        val mappedOffset = scroller.map(deltaOffset)
        lastValue.element = (offsetState.value as Number).toFloat()

        val currentVelocity = (coroutineScope.velocity() as Number).toFloat()
        currentValue.element = currentVelocity

        // There is no return after this cancel, so the checks below still run.
        if (abs(deltaOffset - mappedOffset) > 0.5f) coroutineScope.cancel()

        val currentPage = scrollController.pager.currentPage()
        if (currentPage == null) {
            coroutineScope.cancel()
            return
        }

        if ((isEnabledState.value as Boolean) && reverse) {
            if ((coroutineScope.velocity() as Number).toFloat() > 0f && currentPage.index() == pageCount - 1) {
                coroutineScope.cancel()
            } else if ((coroutineScope.velocity() as Number).toFloat() < 0f && currentPage.index() == pageCount) {
                coroutineScope.cancel()
            }
        }

        // tryScroll is still attempted after an earlier cancel in this same call, and it receives
        // scroller::scrollBy to scroll with.
        if ((isEnabledState.value as Boolean) &&
            ScrollController.tryScroll(scrollController, coroutineScope, currentPage, pageCount, scroller::scrollBy)) {
            coroutineScope.cancel()
        }
    }
}

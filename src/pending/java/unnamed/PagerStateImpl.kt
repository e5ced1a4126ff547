/*
 * Holds pager position values (current, settled, target and maximum page) and derived flags for
 * scrolling forward or backward. Scroll calls pass straight through to an inner
 * DefaultScrollableController built around this object. animateToPage turns a target page into a
 * signed page distance for computeFloatOnDefault.
 */
package unnamed

import androidx.compose.animation.core.TwoWayConverter

import androidx.compose.runtime.MutableIntState

internal class PagerStateImpl(initialPage: Int) : ScrollableController {
    companion object {
        val springSpec = TwoWayConverter(ForwardConversion(0), BackwardConversion())
    }

    var progress = 0f

    /**
     * Only currentPage starts from initialPage; settledPage and targetPage start from 0.
     */
    val currentPage = androidx.compose.runtime.g.a(initialPage)
    val settledPage = androidx.compose.runtime.g.a(0)
    val targetPage = androidx.compose.runtime.g.a(0)
    val snapshotState = SnapshotValueHolder()

    val maxPage = androidx.compose.runtime.g.a(Int.MAX_VALUE)

    val scrollableState = DefaultScrollableController(ScrollOffsetHandler(this))

    val canScrollForward = androidx.compose.runtime.i.e(SwitchAction(this, 2))
    val canScrollBackward = androidx.compose.runtime.i.e(BackwardScrollCheck(this))

    /**
     * The derived value is cast to Boolean, so any other type throws.
     */
    override fun canScrollForward(): Boolean = canScrollForward.value as Boolean
    override fun canScrollBackward(): Boolean = canScrollBackward.value as Boolean

    override fun isScrollInProgress(): Boolean = scrollableState.isScrollInProgress()

    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(priority: ScrollPriority, function: suspend (FloatMapper2) -> Unit) {
        scrollableState.scroll(priority, function)
    }

    suspend fun animateToPage(page: Int, animationSpec: AnimationSpec2) {
        // From page 2, animateToPage(5) passes 3f and animateToPage(0) passes -2f.
        computeFloatOnDefault(
            this,
            (page - (currentPage as MutableIntState).intValue).toFloat(),
            animationSpec
        )
    }
}

/*
 * Pager state built on an IconSource layout state, which holds the scrolling and the visible item
 * data. Page count and page offset are derived states, so they update when the layout info they
 * read changes. The current page is a separate mutable state, and it is the only value the saver
 * keeps.
 */
package unnamed

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

@Deprecated("This pager state is deprecated.")
public class PagerState(initialPage: Int = 0) : ScrollableContract {

    internal val layoutState: IconSource = IconSource(initialPage, 0)

    public val currentPageState = mutableStateOf(initialPage)
    internal val pageSpacing = mutableStateOf(0)

    /**
     * Equals the item count reported by the layout info.
     */
    val pageCount = derivedStateOf { layoutState.layoutInfo().itemCount() }

    /**
     * Gives how far the current page is shifted as a fraction of its size plus spacing, for
     * example -(-50) / (0 + 200) = 0.25. It is clamped to ±0.5, so an offset of -300 gives 0.5.
     */
    val currentPageOffset = derivedStateOf {
        val pageVisibilityRange =
            layoutState.layoutInfo().visibleItems()
                .lastOrNull { it.index == currentPage }
        if (pageVisibilityRange != null) {
            ((-pageVisibilityRange.offset).toFloat() /
                    (pageSpacing.value + pageVisibilityRange.size))
                .coerceIn(minimumValue = -0.5f, maximumValue = 0.5f)
        } else {
            // A current page that is not visible reports no offset.
            0f
        }
    }

    internal val pendingScrollTarget = mutableStateOf<Int?>(null)
    internal val pendingFlingTarget = mutableStateOf<Int?>(null)

    public val currentPage: Int
        get() = currentPageState.value

    override suspend fun scroll(scrollPriority: ScrollPriority, block: suspend Emission.() -> Unit) {
        layoutState.scroll(scrollPriority, block)
    }

    override fun canScrollBackward(): Boolean = layoutState.scrollableState.canScrollBackward()

    override fun canScrollForward(): Boolean = true

    override val isScrollInProgress: Boolean get() = true

    override fun dispatchRawDelta(delta: Float): Float {
        return layoutState.scrollableState.dispatchRawDelta(delta)
    }

    /**
     * Returns the visible page that shows the largest part of itself, or null if none is visible.
     */
    internal fun getMostVisiblePage(): IndexedRange2? {
        val layoutInfo = layoutState.layoutInfo()
        if (layoutInfo.visibleItems().isEmpty()) return null
        // Counts only the part of the item between 0 and the viewport end minus the end padding.
        // For example, offset -30 and size 100 in a 400 viewport give 70.
        fun IndexedRange2.visibleSize(): Int {
            val start = offset.coerceAtLeast(0)
            val end = (offset + size).coerceAtMost(layoutInfo.viewportEnd() - layoutInfo.endPadding())
            return end - start
        }
        // On a tie the earlier item is kept, because only a strictly larger size replaces it.
        return layoutInfo.visibleItems().reduce { max, item ->
            if (item.visibleSize() > max.visibleSize()) item else max
        }
    }

    override fun toString(): String =
        "PagerState(" +
            "pageCount=${pageCount.value}, " +
            "currentPage=$currentPage, " +
            "currentPageOffset=${currentPageOffset.value}" +
            ")"

    /**
     * Only the current page survives a restore, and the spacing and pending targets start fresh.
     */
    internal companion object {
        /**
         * Saves and restores the current page.
         */
        val Saver: Saver<PagerState, *> = listSaver(
            save = {
                listOf(
                    it.currentPage
                )
            },
            restore = {
                PagerState(
                    initialPage = it[0] as Int,
                )
            }
        )
    }
}

/*
 * Returns half the gap between viewport size and item size using integer division; for example,
 * viewport 101 and item 40 give 30.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object DurationComparator : Lambda<Int>(2),
    Function2<LazyScrollState, ScrollItem, Int> {

    override fun invoke(
        state: LazyScrollState,
        item: ScrollItem,
    ): Int {
        return ((state.viewportSize() - item.itemSize()) / 2)
    }
}

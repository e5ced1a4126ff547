/*
 * A two-argument function over scroll state and item that ignores both and always returns zero.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ZeroComparator : Lambda<Int>(2),
    Function2<LazyScrollState, ScrollItem, Int> {

    override fun invoke(
        state: LazyScrollState,
        item: ScrollItem,
    ): Int {
        return 0
    }
}

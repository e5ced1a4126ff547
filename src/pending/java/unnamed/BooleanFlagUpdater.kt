/*
 * Maps one range item to another. The item's rjl payload is swapped for fallbackValue, or for a
 * default rjl when that is null, only when the previous call left changedFlag true and the item is
 * an rjl spanning the same start and end as previousValue. Every call then sets changedFlag to
 * whether this item equals previousValue, so each decision depends on the item passed just before
 * it.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BooleanFlagUpdater(
    val changedFlag: Ref.BooleanRef,
    val previousValue: da0.c<Any>,
    val fallbackValue: rjl?
) : Function1<da0.c<Any>, da0.c<Any>> {
    override fun invoke(o: da0.c<Any>): da0.c<Any> {
        val range = o
        val it = range
        val result = if (changedFlag.element) {
            val item = it.a
            val end = it.c
            val start = it.b
            if (item !is rjl || start != previousValue.b || end != previousValue.c) {
                it
            } else {
                // Same span as before: swap in the fallback style, or an empty one
                da0.c<Any>(
                    start,
                    end,
                    fallbackValue ?: rjl(
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        65535,
                    ),
                )
            }
        } else {
            it
        }
        changedFlag.element = previousValue == it
        return result
    }
}

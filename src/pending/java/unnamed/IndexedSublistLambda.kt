/*
 * Passes each entry to the dispatcher with the consecutive run of allItems that ends at it, then
 * moves sublistStart past it.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class IndexedSublistLambda(val visitedFlag: Ref.BooleanRef, val allItems: ArrayList<NavEntryArgs>, val sublistStart: Ref.IntRef, val dispatcher: TopicListOwner, val arguments: Bundle) : Function1<NavEntryArgs, Unit> {

    override fun invoke(item: NavEntryArgs) {
        visitedFlag.element = true
        val indexOf = allItems.indexOf(item)
        val allAfter: List<NavEntryArgs> = if (indexOf != -1) {
            val entryArg = sublistStart.element
            val after = indexOf + 1
            // E.g. items A, B, C, D from start 0: invoking B passes A, B and moves start to 2;
            // invoking D then passes C, D. An item that is not in the list passes an empty list.
            val allAfter = allItems.subList(entryArg, after)
            sublistStart.element = after
            allAfter
        } else {
            emptyList()
        }
        dispatcher.addEntry(item.destination, arguments, item, allAfter)
    }
}

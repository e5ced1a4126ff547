/*
 * Builds the items for one row index from the owner's current row, taken from the wrapped or
 * deferred source according to useWrapped. The owner's constant section turns each line found for
 * the index into one item, and every line shares one counter starting at 1. Returns an empty list
 * when no row is available.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Ref

class ItemBuilder(
    val owner: ListOwner
) {
    fun buildItems(index: Int): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        // Reads the current row without registering the state reads
        Snapshot.withoutReadObservation {
            val row = if (owner.useWrapped) {
                owner.wrappedRow
            } else {
                owner.rowDeferred.value
            }

            if (row != null) {
                val counter = Ref.IntRef()
                counter.element = 1

                val lines = row.lineLookup.invoke(index)

                val size = lines.size
                for (lineNumber in 0 until size) {
                    val pair = lines[lineNumber]
                    val lineIndex = pair.first
                    val coupon = pair.second.coupon
                    val section = owner.constantSection
                    val item = section.buildItems(lineIndex, coupon, false, ItemLambda(null, counter, lines, index, row))
                    result.add(item)

                }
            }
        }

        return result
    }
}

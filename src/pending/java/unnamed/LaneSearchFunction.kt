/*
 * Builds an array of itemCount item indices, one slot per lane, around firstIndex. The slot for
 * the lane of firstIndex holds firstIndex itself. Lower slots are filled by walking backward
 * through earlier items in each lane, and higher slots by scanning forward. Before searching,
 * firstIndex is resolved against the row arrangement and the lane state is grown to cover
 * firstIndex + itemCount.
 */
package unnamed

import kotlin.math.min

class LaneSearchFunction(val receiver: LazyItemState) : (Int, Int) -> IntArray {
    override operator fun invoke(
        firstIndex: Int,
        itemCount: Int
    ): IntArray {
        val state = receiver.laneState
        receiver.rowState.value.arrangement.resolve(firstIndex)
        state.ensureIndex(firstIndex + itemCount)
        val spanRange = state.laneOf(firstIndex)
        // Lane codes -1 and -2 count as lane 0, any other negative fails, and a valid lane is
        // capped at itemCount.
        val firstLineSpans: Int = if (spanRange == -2 || spanRange == -1) {
            0
        } else {
            if (spanRange < 0) {
                Preconditions2.fail("Expected positive lane number, got $spanRange instead.")
            }
            min(spanRange, itemCount)
        }
        return IntArray(itemCount).also {
            var lead = firstIndex
            // Each step searches from the index found for the lane above it, so firstIndex 10 in
            // lane 2 fills slot 1 and then slot 0 with successively earlier indices.
            for (laneIndex in (firstLineSpans - 1) downTo 0) {
                val previous = state.previousIndexInLane(lead, laneIndex)
                it[laneIndex] = previous
                if (previous == -1) {
                    // No earlier item: the lower lanes are marked empty
                    it.fill(-1, toIndex = laneIndex)
                    break
                }
                lead = previous
            }
            it[firstLineSpans] = firstIndex
            lead = firstIndex
            // Each following lane continues the search after the index found for the previous lane
            for (laneIndex in firstLineSpans + 1 until itemCount) {
                lead++
                val end = state.offset + state.lanes.size
                // A lane with no match before end gets end, one past the last tracked index, and
                // later lanes continue scanning from there.
                while (lead < end && !state.isInLane(lead, laneIndex)) {
                    lead++
                }
                if (lead >= end) {
                    lead = state.offset + state.lanes.size
                }
                it[laneIndex] = lead
            }
        }
    }
}

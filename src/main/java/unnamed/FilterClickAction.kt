/*
 * Click handler that passes the clicked filter to onChange; a WALK_RUN filter is sent as a
 * two-item list together with the AVERAGE_SPEED filter found in list.
 */
package unnamed

import com.jalrilia.filter.Filter

class FilterClickAction(
    private val filter: Filter,
    private val onChange: (List<Filter>) -> Unit,
    private val list: List<Filter>
) : () -> Unit {
    override fun invoke() {
        // Walk/run is sent together with the average speed filter.
        if (filter.type == FilterCategory.WALK_RUN) {
            // The !! throws when list holds no AVERAGE_SPEED filter.
            val averageSpeed =
                list.find { it.type == FilterCategory.AVERAGE_SPEED }!!

            onChange(listOf(filter, averageSpeed))
        } else {
            onChange(listOf(filter))
        }
    }
}

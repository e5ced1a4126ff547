/*
 * Accepts an item only when canMoveInDirection passes for its value with the stored counter,
 * position and inverted flag.
 */
package unnamed

class ItemFilterLambda(
    private val context: CircularCounter,
    private val position: Int,
    private val inverted: Boolean,
) : Function1<ItemWrapper2, FilterResult> {
    override fun invoke(item: ItemWrapper2): FilterResult =
        if (canMoveInDirection(item.value, context, position, inverted)) {
            FilterResult.Accept
        } else {
            FilterResult.Reject
        }
}

/*
 * Reports true when any item is required, not yet handled and absent from the owner's visible map,
 * stopping at the first such item.
 */
package unnamed

class PendingItemsCheck(
    private val owner: ItemKindHolder
) : () -> Boolean {
    override fun invoke(): Boolean {
        var result = false
        val items = owner.itemsState.value
        for (i in items.indices) {
            val item = items[i]
            if (!item.handled && item.required) {
                if (!owner.visibleMap.value.containsKey(item.key)) {
                    result = true
                    break
                }
            }
        }
        return result
    }
}

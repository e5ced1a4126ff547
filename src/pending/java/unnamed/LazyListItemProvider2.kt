/*
 * Serves items to a lazy list. The count and the fallback keys come from lazyState, while index
 * lookup and primary keys come from itemsProvider. Item builds flags from its arguments, then
 * either wraps the item's content as a pinnable item tied to itemScope's pinned items or takes the
 * composer's other branch. In both cases it then gives an ItemRestarter to the recompose scope, if
 * there is one.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda

class LazyListItemProvider2(
    private val itemScope: FlingState,
    private val lazyState: LazyItemsScope,
    private val itemsProvider: androidx.compose.foundation.lazy.layout.d
) : LazyItemProvider {

    override val itemCount: Int get() = lazyState.h().b

    override fun Item(index: Int, key: Any?, composer: androidx.compose.runtime.a, flags: Int) {
        val composerInstance = composer.j(-1201380429)
        // Each argument adds one of two bits, depending on the composer's check: index adds 4 or
        // 2, key adds 32 or 16, and this adds 256 or 128.
        val changedFlags = flags or (if (composerInstance.e(index)) 4 else 2) or
                (if (composerInstance.z(key)) 32 else 16) or (if (composerInstance.M(this)) 256 else 128)

        if (composerInstance.r(changedFlags and 1, (changedFlags and 0x93) != 146)) {
            pinnableItem(key, index, itemScope.pinnedItems, composableLambda(composerInstance, 1142237095, true, ItemContent(this, index)), composerInstance, ((changedFlags shr 3) and 0xe) or 0xc00 or ((changedFlags shl 3) and 0x70))
        } else {
            composerInstance.G()
        }

        val recomposeScope = composerInstance.b0()
        if (recomposeScope != null) {
            // ItemRestarter gets the incoming flags, not changedFlags, along with this, index and
            // key.
            recomposeScope.d = ItemRestarter(this, index, key, flags)
        }
    }

    override fun getIndex(key: Any): Int = itemsProvider.c(key)

    override fun getContentType(index: Int): Any? = null

    /**
     * When itemsProvider yields null for the index, the key comes from lazyState instead.
     */
    override fun getKey(index: Int): Any =
        itemsProvider.a(index) ?: lazyState.i(index)

    /**
     * Equality and the hash depend only on lazyState. Two providers over the same lazyState are
     * equal even when their itemScope or itemsProvider differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LazyListItemProvider2 && lazyState == other.lazyState
    }

    override fun hashCode() = lazyState.hashCode()
}

/*
 * Adapts a LazyItemsSource to the LazyItemProvider interface, taking keys and indices from
 * keyIndexMap and content, layout and item count from the source. Each composed item is wrapped in
 * PinnableItem together with the state's pinned items. Equality and hashing depend only on
 * itemsSource, so providers built from the same source compare equal whatever their state or map.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.d
import androidx.compose.runtime.Composable

internal class LazyItemProviderImpl(
    val state: LazyItemState,
    val itemsSource: LazyItemsSource,
    val keyIndexMap: d
) : LazyItemProvider {
    override val intervals: KeyIndexMap
        get() = keyIndexMap

    override val itemCount: Int
        get() = itemsSource.intervalList.size

    override fun getKey(index: Int): Any {
        // keyIndexMap's result wins when it is non-null, otherwise the source's own key for that
        // index is used.
        return keyIndexMap.a(index) ?: itemsSource.getKey(index)
    }

    override fun getIndex(key: Any): Int {
        return keyIndexMap.c(key)
    }

    override fun layoutProvider(): LazyItemLayoutProvider = itemsSource.layoutProvider

    @Composable
    override fun Item(index: Int, key: Any) {
        PinnableItem(key, index, state.pinnedItems) {
            itemsSource.Item(index)
        }
    }

    override fun getContentType(index: Int): Any? {
        return itemsSource.getContentType(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProviderImpl) return false

        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int {
        return itemsSource.hashCode()
    }
}

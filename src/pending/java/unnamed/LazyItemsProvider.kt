/*
 * Implements a lazy-layout item provider on top of an items source and an interval object. Count,
 * content types and header indexes come from the source. Keys are looked up in the intervals
 * first, falling back to the source. Item composes each entry inside PinnableItemHost with the
 * state's pinned items and an IndexedContentRenderer for the index. After the group ends it
 * attaches an ActionInvokeLambda built from the same arguments to the returned object.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambda

class LazyItemsProvider(
    private val state: IconSource,
    private val itemsSource: LazyItemsSource,
    private val itemScope: ItemScopeHolder,
    intervals: androidx.compose.foundation.lazy.layout.d,
) : LazyItemProvider2 {
    private val intervals: androidx.compose.foundation.lazy.layout.d =
        intervals

    /**
     * The interval object itself serves as the key-index map, so getIndex and getKey go through
     * the same lookups.
     */
    override fun getKeyIndexMap(): KeyIndexMap = intervals

    override val itemCount: Int
        get() = itemsSource.getIntervals().size

    override fun getIndex(key: Any): Int = intervals.c(key)

    override val headerIndexes: IntIndexList
        get() = itemsSource.headerIndexes ?: IntSetFactory.EMPTY

    override fun getContentType(index: Int): Any? = itemsSource.getContentType(index)

    /**
     * Equality ignores state, itemScope and intervals, so two providers over equal sources compare
     * equal; hashCode matches by using the source alone.
     */
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is LazyItemsProvider) {
            false
        } else itemsSource == other.itemsSource

    override fun getItemScope(): ItemScopeHolder = itemScope

    override fun getKey(index: Int): Any =
        intervals.a(index) ?: itemsSource.getKey(index)

    override fun hashCode(): Int = itemsSource.hashCode()

    override fun Item(index: Int, key: Any?, composer: androidx.compose.runtime.a, changed: Int) {
        val restartComposer = composer.j(-462424778)
        val dirty = (if (restartComposer.e(index)) 4 else 2) or changed or (if (restartComposer.z(key)) 32 else 16) or (if (
                restartComposer.M(this)
            ) 256 else 128)
        if (restartComposer.r(dirty and 1, dirty and 0x93 != 146)) {
            PinnableItemHost
                .Item(
                    key,
                    index,
                    state.pinnedItems,
                    composableLambda(restartComposer, -824725566, true, IndexedContentRenderer(this, index)),
                    restartComposer,
                    (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
                )
        } else {
            restartComposer.G()
        }
        val endRestartGroup = restartComposer.b0()
        if (endRestartGroup != null) {
            endRestartGroup.d = ActionInvokeLambda(this, index, key, changed)
        }
    }
}

/*
 * Caches one composable lambda per item key and looks up item values by key. composableLambda
 * reuses a cached entry and its wrapper while code and value stay the same. findValue checks the
 * same cache first, then asks the registry's item provider.
 */
package unnamed

import androidx.compose.runtime.Composer

class CommentRowState(
    private val host: CompositionHost,
    private val registry: SaveableRegistry,
) {
    inner class Entry(
        var code: Int,
        val key: Any,
        val value: Any?,
    ) {
        var composable: ComposableLambdaWrapper? = null
    }

    private val cache: MutableCache<Any, Entry> = CacheFactory.create()

    fun composableLambda(code: Int, key: Any, value: Any?): (Composer, Int) -> Unit {
        val cached = cache.get(key)
        // Both code and value must match. A change to either one replaces the entry, which also
        // drops its wrapper, so a new wrapper is built below.
        val entryToUse: Entry = if (cached != null && cached.code == code && cached.value == value) {
            cached
        } else {
            val fresh = Entry(code, key, value)
            cache.put(key, fresh)
            fresh
        }
        val composable = entryToUse.composable
        return if (composable != null) {
            composable
        } else {
            // 818252804 is the group key of the wrapped composable
            ComposableLambdaWrapper(TabContentComposable(this, entryToUse), true, 818252804).also { entryToUse.composable = it }
        }
    }

    fun findValue(key: Any?): Any? {
        if (key == null) return null
        val entry = cache.get(key)
        if (entry != null) {
            return entry.value
        }
        val provider = this.registry.invoke() as ScrollItemProvider
        val index = provider.indexOf(key)
        // indexOf returns -1 for an unknown key, which gives null here.
        return if (index != -1) provider.itemAt(index) else null
    }
}

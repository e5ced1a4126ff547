/*
 * Each call builds a default Coil MemoryCache from the builder's context.
 */
package unnamed

import coil.memory.MemoryCache

internal class MemoryCacheFactory(
    private val builder: ImageLoaderConfig.Builder,
) : () -> MemoryCache {
    override fun invoke(): MemoryCache {
        return MemoryCache.Builder(builder.context).build()
    }
}

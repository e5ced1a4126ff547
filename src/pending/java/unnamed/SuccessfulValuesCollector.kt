/*
 * Turns each emitted map of tile load states into an immutable map holding only the successfully
 * loaded tiles under the same keys, and passes it downstream.
 */
package unnamed

class SuccessfulValuesCollector(
    private val downstream: ValueEmitter<SuccessfulMap<ImageRegionTile, ItemLoaderResult.Content>>,
) : ValueEmitter<Map<ImageRegionTile, MapImageCache.LoadState>> {
    override suspend fun emit(value: Map<ImageRegionTile, MapImageCache.LoadState>) {
        // Tiles in any non-success state are left out rather than mapped to null; capacity matches
        // the input size, the largest the result can be.
        val loaded = buildMap(value.size) {
            for ((key, state) in value) {
                if (state is MapImageCache.LoadState.Success) {
                    put(key, state.painter)
                }
            }
        }
        // Reuse the map when it already is immutable, otherwise copy it into an immutable one
        val result: SuccessfulMap<ImageRegionTile, ItemLoaderResult.Content> =
            loaded as? SuccessfulMap<ImageRegionTile, ItemLoaderResult.Content>
                ?: (loaded as? HashImmutableMap.Builder<ImageRegionTile, ItemLoaderResult.Content>)?.build()
                ?: run {
                    val empty = OrderedImmutableMap.EMPTY
                    if (loaded.isEmpty()) {
                        empty
                    } else {
                        OrderedImmutableMapBuilder(empty).apply { putAll(loaded) }.build()
                    }
                }
        downstream.emit(result)
    }
}

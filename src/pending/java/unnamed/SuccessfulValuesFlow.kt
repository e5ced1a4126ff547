/*
 * Collects the upstream load-state flow and emits only each map's successful tiles, through
 * SuccessfulValuesCollector.
 */
package unnamed

class SuccessfulValuesFlow(
    private val upstream: LoadStateFlow<*>,
) : Flow4<SuccessfulMap<ImageRegionTile, ItemLoaderResult.Content>> {
    override suspend fun collect(collector: ValueEmitter<SuccessfulMap<ImageRegionTile, ItemLoaderResult.Content>>) {
        upstream.collect(SuccessfulValuesCollector(collector))
    }
}

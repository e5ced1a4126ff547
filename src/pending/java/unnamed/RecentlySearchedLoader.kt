package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the recently searched entries and emits the result.
 *
 * @property owner Repository whose database provides the recently searched entries.
 */
internal class RecentlySearchedLoader(private val owner: UserRepository3) {

    /**
     * Loads the recently searched entries and forwards the result to [collector].
     */
    suspend fun load(
        collector: FlowCollector<Any?>,
    ) {
        // Passes everything the getRecentlySearched request produces to collector, with the
        // database query given as the local source.
        FlowUtils.emitAll(
            collector, owner.requestWithDefaults(
                local = owner.database.getPopularTerms(null),
                fetchTag = "getRecentlySearched",
                mapper = ResponseMapper(4),
            )
        )
    }
}

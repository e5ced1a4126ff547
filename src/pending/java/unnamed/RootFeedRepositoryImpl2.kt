/*
 * Serves a fixed list of root feeds from FeedCatalog instead of the network. fetchRootFeeds
 * returns that list as a success without fetching anything. getRootFeeds exposes a state flow
 * built from the same list, wrapped in a flow whose collector casts each value back to a list of
 * root feeds before passing it downstream.
 */
package unnamed

import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.RootFeedRepository

class RootFeedRepositoryImpl2 : RootFeedRepository {
    val stateFlow = wrap(FeedCatalog.rootFeeds)

    override suspend fun fetchRootFeeds(): OctopusResult {
        return OctopusResult.Success(FeedCatalog.rootFeeds)
    }

    override fun getRootFeeds(): Flow4<List<RootFeed>> {
        return RootFeedFlow(stateFlow)
    }

    class RootFeedFlow(private val source: MutableValueFlow<List<RootFeed>>) : Flow4<List<RootFeed>> {

        // Collect the incoming values from the original flow...
        override suspend fun collect(collector: ValueEmitter) {
            source.collect(RootFeedFlowCollector<Any?>(collector))
        }

        class RootFeedFlowCollector<T>(private val downstream: ValueEmitter) : ValueEmitter {

            /**
             * Emits a new value to the downstream collector.
             */
            override suspend fun emit(value: Any?) {
                // Only the List type is checked at runtime because element types are erased, so a
                // value that is not a list fails here with ClassCastException.
                downstream.emit(
                    value as List<RootFeed>
                )
            }
        }
    }

}

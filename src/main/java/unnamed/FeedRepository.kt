/*
 * Wraps the feed gRPC coroutine stub: initializeFeed starts a feed from a token and loadFeedPage
 * fetches later pages by cursor, each with an optional page size.
 */
package unnamed

import com.dalnoren.FeedServiceGrpcKt.FeedServiceCoroutineStub
import com.dalnoren.getFeedPageRequest
import com.dalnoren.initializeFeedRequest

/**
 * Repository for the feed service.
 */
class FeedRepository(
    private val channel: ApiChannelFactory
) {
    /**
     * Created on first use, then reused for every request.
     */
    val stub by lazy {
        FeedServiceCoroutineStub(channel.channel)
    }

    /**
     * Load subsequent pages.
     */
    suspend fun loadFeedPage(cursor: String, pageSize: Int?) =
            stub.getFeedPage(getFeedPageRequest{
                pageCursor = cursor
                if (pageSize != null) this.pageSize = pageSize
            })

    /**
     * Initialize the feed.
     */
    suspend fun initializeFeed(token: String, pageSize: Int?) =
            stub.initializeFeed(initializeFeedRequest{
                // The token goes into the same cursor field that loadFeedPage fills.
                pageCursor = token
                if (pageSize != null) this.pageSize = pageSize
            })
}

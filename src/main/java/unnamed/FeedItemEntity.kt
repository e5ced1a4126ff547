package unnamed

/**
 * One item of a feed as the `feed_items` table stores it; feedId and itemId together are the key.
 */
data class FeedItemEntity(
    val feedId: String,
    val itemId: String,
    val updateTimestamp: Long,
    val position: Int,
    val featuredChildId: String?,
)

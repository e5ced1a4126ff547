package com.dalnoren

/**
 * Kotlin builders of the feed requests, in the form the feed repository calls them: the block sets
 * the request's fields on its builder.
 */
inline fun getFeedPageRequest(block: `FeedServiceProto$GetFeedPageRequest`.GetFeedPageRequestBuilder.() -> Unit): `FeedServiceProto$GetFeedPageRequest` =
    `FeedServiceProto$GetFeedPageRequest`.newBuilder().apply(block).build()

inline fun initializeFeedRequest(block: `FeedServiceProto$InitializeFeedRequest`.Builder.() -> Unit): `FeedServiceProto$InitializeFeedRequest` =
    `FeedServiceProto$InitializeFeedRequest`.newBuilder().apply(block).build()

/*
 * Wraps the Feed gRPC service as Kotlin coroutine calls. Each suspend method sends one request as
 * a unary RPC over the stub's channel, using the method descriptor from FeedServiceGrpc, the
 * stub's call options and optional per-call metadata headers, then returns the single reply once
 * it arrives. The initialize methods return the same response types as their page-fetch
 * counterparts, so a first page and later pages can be handled by the same code. The stub keeps no
 * state beyond its channel and call options.
 */
package com.dalnoren

/**
 * Serves only as a namespace for the coroutine stub and holds no state of its own.
 */
object FeedServiceGrpcKt {
  /**
   * The Feed service definition.
   */
  @io.grpc.kotlin.StubFor(FeedServiceGrpc::class)
  class FeedServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<FeedServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this when a with-method such as withDeadline derives a stub with
     * changed options, so the original stub stays unchanged.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): FeedServiceCoroutineStub = FeedServiceCoroutineStub(channel, callOptions)

    /**
     * Get a page of the feed
     */
    suspend fun getFeedPage(request: `FeedServiceProto$GetFeedPageRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `FeedServiceProto$GetFeedPageResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      FeedServiceGrpc.getGetFeedPageMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Get a page of the feed with OctoObject extend
     */
    suspend fun getFeedWithOctoObjectPage(request: `FeedServiceProto$GetFeedWithOctoObjectPageRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `FeedServiceProto$GetFeedWithOctoObjectPageResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Get the root feeds information
     */
    suspend fun getRootFeedsInfo(request: `FeedServiceProto$GetRootFeedsInfoRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `FeedServiceProto$GetRootFeedsInfoResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      FeedServiceGrpc.getGetRootFeedsInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Initialize a feed and return its first page.
     */
    suspend fun initializeFeed(request: `FeedServiceProto$InitializeFeedRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `FeedServiceProto$GetFeedPageResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      FeedServiceGrpc.getInitializeFeedMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Initialize a feed with OctoObject extend and return its first page.
     */
    suspend fun initializeFeedWithOctoObject(request: `FeedServiceProto$InitializeFeedWithOctoObjectRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `FeedServiceProto$GetFeedWithOctoObjectPageResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod(),
      request,
      callOptions,
      headers
    )
  }
}

package com.dalnoren

import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client stub for com.dalnoren.MagicLinkStreamService.
 */
object MagicLinkStreamServiceGrpcKt {
  /**
   * Streaming counterpart tied to MagicLinkStreamServiceGrpc. The default options set no deadline,
   * so a subscription stays open for as long as the server keeps it going.
   */
  @StubFor(MagicLinkStreamServiceGrpc::class)
  class MagicLinkStreamServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<MagicLinkStreamServiceCoroutineStub>(channel, callOptions) {
    /**
     * Used by the with... helpers to copy this stub with new options. Each collection of the flow
     * from subscribe starts a separate RPC.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MagicLinkStreamServiceCoroutineStub = MagicLinkStreamServiceCoroutineStub(channel, callOptions)

    /**
     * Returns a [kotlinx.coroutines.flow.Flow] that, when collected, executes this RPC and
     * emits responses from the server as they arrive.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun subscribe(request: com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): kotlinx.coroutines.flow.Flow<com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedResponse`> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
      channel,
      MagicLinkStreamServiceGrpc.getSubscribeMethod(),
      request,
      callOptions,
      headers
    )
  }
}

package com.dalnoren

import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client stub for com.dalnoren.MagicLinkService.
 */
object MagicLinkServiceGrpcKt {
  /**
   * Ties this coroutine stub to the Java MagicLinkServiceGrpc class, whose method descriptors each
   * call below uses. With the default CallOptions.DEFAULT no deadline is set, so a suspended call
   * waits until the server answers or the coroutine is cancelled.
   */
  @StubFor(MagicLinkServiceGrpc::class)
  class MagicLinkServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<MagicLinkServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this from its with... helpers, such as withDeadlineAfter, to
     * return a new stub over the same channel with changed options; the stub it is called on keeps
     * its old options.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MagicLinkServiceCoroutineStub = MagicLinkServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun generateLink(request: com.dalnoren.`MagicLinkServiceProto$GenerateLinkRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): com.dalnoren.`MagicLinkServiceProto$GenerateLinkResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      MagicLinkServiceGrpc.getGenerateLinkMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun confirmLink(request: com.dalnoren.`MagicLinkServiceProto$ConfirmLinkRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): com.dalnoren.`MagicLinkServiceProto$ConfirmLinkResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      MagicLinkServiceGrpc.getConfirmLinkMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getJWT(request: com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      MagicLinkServiceGrpc.getJwtMethod(),
      request,
      callOptions,
      headers
    )
  }
}

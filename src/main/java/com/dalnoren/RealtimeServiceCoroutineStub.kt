package com.dalnoren

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.serverStreamingRpc
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.StubFor
import kotlinx.coroutines.flow.Flow

/**
 * Holds the coroutine client for RealtimeService. isTyping and ping carry `CommonProto$Empty` in
 * both directions, so only the outcome matters: they suspend until OK or throw StatusException.
 * subscribe is not a suspend function because it only builds a cold Flow. Nothing is sent until
 * that Flow is collected, and each collection opens a separate server-streaming call. If the
 * collector fails or is cancelled, that call is cancelled too.
 */
object RealtimeServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) RealtimeService service as suspending coroutines.
   */
  @StubFor(RealtimeServiceGrpc::class)
  class RealtimeServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<RealtimeServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub uses this to make copies with changed CallOptions, such as a deadline.
     * A deadline on a copy used for subscribe limits the whole stream, not each message.
     */
    override fun build(channel: Channel, callOptions: CallOptions): RealtimeServiceCoroutineStub =
        RealtimeServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun isTyping(request: `CommonProto$Empty`, headers: Metadata = Metadata()): `CommonProto$Empty` = unaryRpc(
      channel,
      RealtimeServiceGrpc.getIsTypingMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun ping(request: `CommonProto$Empty`, headers: Metadata = Metadata()): `CommonProto$Empty` = unaryRpc(
      channel,
      RealtimeServiceGrpc.getPingMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.  That flow finishes normally if the server closes its response with
     * [`Status.OK`][Status], and fails by throwing a [StatusException] otherwise.  If
     * collecting the flow downstream fails exceptionally (including via cancellation), the RPC
     * is cancelled with that exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun subscribe(request: `RealtimeServiceProto$SubscribeRequest`, headers: Metadata = Metadata()): Flow<`RealtimeServiceProto$SubscribeResponse`> = serverStreamingRpc(
      channel,
      RealtimeServiceGrpc.getSubscribeMethod(),
      request,
      callOptions,
      headers
    )
  }
}

/*
 * Wraps a gRPC channel in a coroutine client for the tracking service. Its one call is unary and
 * suspends until the server replies.
 */
package com.dalnoren

import io.grpc.kotlin.StubFor

object TrackingServiceGrpcKt {
  @StubFor(TrackingServiceGrpc::class)
  class TrackingServiceCoroutineStub @JvmOverloads constructor(
      channel: io.grpc.Channel,
      callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ): io.grpc.kotlin.AbstractCoroutineStub<TrackingServiceCoroutineStub>(channel, callOptions) {
      /**
       * The base stub calls this when options change, so each copy it makes stays this same stub
       * type.
       */
      override fun build(
        channel: io.grpc.Channel,
        callOptions: io.grpc.CallOptions
      ): TrackingServiceCoroutineStub = TrackingServiceCoroutineStub(channel, callOptions)
      
      /**
       * Sends one request with the given headers on this stub's channel and call options. A failed
       * call throws instead of returning a value.
       */
      suspend fun track(request: `TrackingServiceProto$TrackRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `TrackingServiceProto$TrackResponse` = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        TrackingServiceGrpc.getTrackMethod(),
        request,
        callOptions,
        headers
      )
      
  }
}

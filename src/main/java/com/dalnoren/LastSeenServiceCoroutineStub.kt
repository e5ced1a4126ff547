package com.dalnoren

object LastSeenServiceGrpcKt {
  /**
   * The LastSeenService service definition
   */
  @io.grpc.kotlin.StubFor(LastSeenServiceGrpc::class)
  class LastSeenServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<LastSeenServiceCoroutineStub>(channel, callOptions) {
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): LastSeenServiceCoroutineStub = LastSeenServiceCoroutineStub(channel, callOptions)

    /**
     * The reply carries no data. Returning `CommonProto$Empty` means success, and a failed status
     * throws StatusException from the suspended call.
     */
    suspend fun updateLastSeen(request: `LastSeenServiceProto$UpdateLastSeenRequest`, headers: io.grpc.Metadata = io.grpc.Metadata()): `CommonProto$Empty` = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      LastSeenServiceGrpc.getUpdateLastSeenMethod(),
      request,
      callOptions,
      headers
    )
  }
}

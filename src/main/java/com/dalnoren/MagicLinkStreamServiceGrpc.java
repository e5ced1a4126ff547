package com.dalnoren;

/**
 * Holds the descriptor for the Subscribe call of com.dalnoren.MagicLinkStreamService and
 * the client stubs that use it. Every stub resolves the call through getSubscribeMethod, so the
 * method name and the marshallers are defined in one place.
 */
public final class MagicLinkStreamServiceGrpc {

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest,
      com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse> getSubscribeMethod;

  public static io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest,
      com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse> getSubscribeMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest, com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse> getSubscribeMethod;
    // The descriptor is built lazily with double-checked locking. The volatile field is read once
    // into the local without taking a lock. The class lock is taken only while the field is still
    // null.
    if ((getSubscribeMethod = MagicLinkStreamServiceGrpc.getSubscribeMethod) == null) {
      synchronized (MagicLinkStreamServiceGrpc.class) {
        // Re-read under the lock because another thread may have published the descriptor after
        // the first check. Without this check, a second, distinct descriptor would be built.
        if ((getSubscribeMethod = MagicLinkStreamServiceGrpc.getSubscribeMethod) == null) {
          // The field and the local are assigned together so the method can return the local
          // without a second volatile read. After the first call, every caller gets the same
          // instance.
          MagicLinkStreamServiceGrpc.getSubscribeMethod = getSubscribeMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest, com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.MagicLinkStreamService", "Subscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service MagicLinkStreamService.
   */
  public static final class MagicLinkStreamServiceStub extends io.grpc.stub.AbstractAsyncStub<MagicLinkStreamServiceStub> {
    private MagicLinkStreamServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkStreamServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // The base stub's with... methods call build to make a copy that carries new CallOptions.
      // The stub itself is never changed.
      return new MagicLinkStreamServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Subscribe to authentication updates.
     * </pre>
     */
    public void subscribe(com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse> responseObserver) {
      // Returns at once. The observer receives any number of onNext calls, then either onCompleted
      // or a single onError.
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service MagicLinkStreamService.
   */
  public static final class MagicLinkStreamServiceBlockingV2Stub extends io.grpc.stub.AbstractBlockingStub<MagicLinkStreamServiceBlockingV2Stub> {
    private MagicLinkStreamServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkStreamServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkStreamServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Subscribe to authentication updates.
     * </pre>
     */
    public io.grpc.stub.BlockingClientCall<?, com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse>
        subscribe(com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest request) {
      // Starts the stream and returns the call handle. Responses are read from that handle one at
      // a time on the caller's thread.
      return io.grpc.stub.ClientCalls.blockingV2ServerStreamingCall(
          getChannel(), getSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service MagicLinkStreamService.
   */
  public static final class MagicLinkStreamServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<MagicLinkStreamServiceBlockingStub> {
    private MagicLinkStreamServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkStreamServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkStreamServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Subscribe to authentication updates.
     * </pre>
     */
    public java.util.Iterator<com.dalnoren.MagicLinkServiceProto$IsAuthenticatedResponse> subscribe(
        com.dalnoren.MagicLinkServiceProto$IsAuthenticatedRequest request) {
      // The iterator blocks on hasNext and next. A failed call surfaces from the iterator as a
      // StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service MagicLinkStreamService.
   */
  public static final class MagicLinkStreamServiceFutureStub extends io.grpc.stub.AbstractFutureStub<MagicLinkStreamServiceFutureStub> {
    private MagicLinkStreamServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkStreamServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new MagicLinkStreamServiceFutureStub(channel, callOptions);
    }
  }
}

/*
 * Declares the client side of a unary RPC service with five calls: GetFeedPage,
 * GetFeedWithOctoObjectPage, GetRootFeedsInfo, InitializeFeed and InitializeFeedWithOctoObject.
 * Each call has a static getter that builds its MethodDescriptor once under double-checked locking
 * and caches it in a public volatile field. Every stub method fetches its descriptor from that
 * getter and hands it, with the stub's channel and call options, to a ClientCalls helper. The four
 * stub classes share these descriptors and differ only in how the result comes back: a
 * StreamObserver callback, a blocking return that throws the unchecked StatusRuntimeException, a
 * blocking return that throws the checked StatusException, or a ListenableFuture.
 */
package com.dalnoren;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Has only static members and nested stub classes, so the five descriptor getters are the one
 * place each call's wire name, call type and marshallers are fixed, and all four stub kinds send
 * the same thing.
 */
public final class FeedServiceGrpc {

  // Method descriptors, built lazily on first use.
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetFeedPageRequest,
      com.dalnoren.FeedServiceProto$GetFeedPageResponse> getGetFeedPageMethod;

  /**
   * Builds the GetFeedPage descriptor on the first call and caches it; every later call, from any
   * thread, returns that same instance.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetFeedPageRequest,
      com.dalnoren.FeedServiceProto$GetFeedPageResponse> getGetFeedPageMethod() {
    // Reading the volatile field into a local means the field is read once on the fast path, and
    // the method returns the local rather than reading the field a second time.
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetFeedPageRequest, com.dalnoren.FeedServiceProto$GetFeedPageResponse> getGetFeedPageMethod;
    // Fast path: once the field is non-null, no lock is taken.
    if ((getGetFeedPageMethod = FeedServiceGrpc.getGetFeedPageMethod) == null) {
      // Locks on the class object, so all five getters share one lock, and the first build of one
      // descriptor can briefly hold up the first build of another.
      synchronized (FeedServiceGrpc.class) {
        // Checked again under the lock because another thread may have built and stored the
        // descriptor between the unlocked check and taking the lock; skipping this check could
        // publish two different instances.
        if ((getGetFeedPageMethod = FeedServiceGrpc.getGetFeedPageMethod) == null) {
          // The full name comes out as "com.dalnoren.FeedService/GetFeedPage". It must
          // match the server's service and method name exactly, or the server rejects the call as
          // unimplemented. Both marshallers parse with the given default instance's message type,
          // so that type must match the descriptor's request and response type parameters.
          FeedServiceGrpc.getGetFeedPageMethod = getGetFeedPageMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto$GetFeedPageRequest, com.dalnoren.FeedServiceProto$GetFeedPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.FeedService", "GetFeedPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetFeedPageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetFeedPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null here: the value was either read as non-null from the field or just built.
    return getGetFeedPageMethod;
  }

  /**
   * Cached descriptor for GetFeedWithOctoObjectPage, filled by the getter below; volatile so a
   * thread that sees it non-null also sees the fully built descriptor.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest,
      com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getGetFeedWithOctoObjectPageMethod;

  /**
   * Same double-checked build as getGetFeedPageMethod, giving the full name
   * com.dalnoren.FeedService/GetFeedWithOctoObjectPage with its own request and response types.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest,
      com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getGetFeedWithOctoObjectPageMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest, com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getGetFeedWithOctoObjectPageMethod;
    if ((getGetFeedWithOctoObjectPageMethod = FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetFeedWithOctoObjectPageMethod = FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod) == null) {
          // Field and local are set in one statement, so the value stored for other threads is
          // exactly the one this call returns.
          FeedServiceGrpc.getGetFeedWithOctoObjectPageMethod = getGetFeedWithOctoObjectPageMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest, com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.FeedService", "GetFeedWithOctoObjectPage"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetFeedWithOctoObjectPageMethod;
  }

  /**
   * Cached descriptor for GetRootFeedsInfo, filled once by the getter below and read by every
   * stub's getRootFeedsInfo.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest,
      com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse> getGetRootFeedsInfoMethod;

  /**
   * Same lazy, double-checked build as the other getters, giving the full name
   * com.dalnoren.FeedService/GetRootFeedsInfo.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest,
      com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse> getGetRootFeedsInfoMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest, com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse> getGetRootFeedsInfoMethod;
    if ((getGetRootFeedsInfoMethod = FeedServiceGrpc.getGetRootFeedsInfoMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getGetRootFeedsInfoMethod = FeedServiceGrpc.getGetRootFeedsInfoMethod) == null) {
          FeedServiceGrpc.getGetRootFeedsInfoMethod = getGetRootFeedsInfoMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest, com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.FeedService", "GetRootFeedsInfo"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetRootFeedsInfoMethod;
  }

  /**
   * The response type is GetFeedPageResponse, the same one GetFeedPage uses, so both calls'
   * replies can be handled by the same code.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$InitializeFeedRequest,
      com.dalnoren.FeedServiceProto$GetFeedPageResponse> getInitializeFeedMethod;

  /**
   * Builds the InitializeFeed descriptor; only its request type and method name differ from
   * GetFeedPage's descriptor.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$InitializeFeedRequest,
      com.dalnoren.FeedServiceProto$GetFeedPageResponse> getInitializeFeedMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$InitializeFeedRequest, com.dalnoren.FeedServiceProto$GetFeedPageResponse> getInitializeFeedMethod;
    if ((getInitializeFeedMethod = FeedServiceGrpc.getInitializeFeedMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getInitializeFeedMethod = FeedServiceGrpc.getInitializeFeedMethod) == null) {
          // The response marshaller parses GetFeedPageResponse, so the server's InitializeFeed
          // reply must be encoded as that message type.
          FeedServiceGrpc.getInitializeFeedMethod = getInitializeFeedMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto$InitializeFeedRequest, com.dalnoren.FeedServiceProto$GetFeedPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.FeedService", "InitializeFeed"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$InitializeFeedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetFeedPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitializeFeedMethod;
  }

  /**
   * Cached descriptor for InitializeFeedWithOctoObject, whose response type is shared with
   * GetFeedWithOctoObjectPage.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest,
      com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getInitializeFeedWithOctoObjectMethod;

  /**
   * Builds the InitializeFeedWithOctoObject descriptor under the same class lock as the other four
   * getters.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest,
      com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getInitializeFeedWithOctoObjectMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest, com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getInitializeFeedWithOctoObjectMethod;
    if ((getInitializeFeedWithOctoObjectMethod = FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod) == null) {
      synchronized (FeedServiceGrpc.class) {
        if ((getInitializeFeedWithOctoObjectMethod = FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod) == null) {
          // Request is parsed as InitializeFeedWithOctoObjectRequest and response as
          // GetFeedWithOctoObjectPageResponse, matching the type parameters above.
          FeedServiceGrpc.getInitializeFeedWithOctoObjectMethod = getInitializeFeedWithOctoObjectMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest, com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName("com.dalnoren.FeedService", "InitializeFeedWithOctoObject"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getInitializeFeedWithOctoObjectMethod;
  }

  /**
   * Async stub: every method returns as soon as the call is started and reports the outcome to the
   * StreamObserver passed in.
   */
  public static final class FeedServiceStub extends io.grpc.stub.AbstractAsyncStub<FeedServiceStub> {
    /**
     * Private: only code inside FeedServiceGrpc, such as build() below, can create one.
     */
    private FeedServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods, such as withDeadlineAfter, to make a new stub on the
     * same channel with changed CallOptions; the stub it was called on keeps its own options.
     */
    @java.lang.Override
    public FeedServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceStub(channel, callOptions);
    }

    /**
     * On success responseObserver gets onNext with the single response, then onCompleted; on
     * failure it gets only onError with the call's status.
     */
    public void getFeedPage(com.dalnoren.FeedServiceProto$GetFeedPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto$GetFeedPageResponse> responseObserver) {
      // A new ClientCall is made on each invocation from this stub's current options, so a
      // deadline set on the stub covers each call separately.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFeedPageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback contract as getFeedPage, with the GetFeedWithOctoObjectPage descriptor and
     * types.
     */
    public void getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetFeedWithOctoObjectPageMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback contract as getFeedPage, with the GetRootFeedsInfo descriptor and types.
     */
    public void getRootFeedsInfo(com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetRootFeedsInfoMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives a GetFeedPageResponse, the same type getFeedPage delivers.
     */
    public void initializeFeed(com.dalnoren.FeedServiceProto$InitializeFeedRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto$GetFeedPageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitializeFeedMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives a GetFeedWithOctoObjectPageResponse, the same type
     * getFeedWithOctoObjectPage delivers.
     */
    public void initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getInitializeFeedWithOctoObjectMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub whose methods declare the checked StatusException, so callers must handle a
   * failed call at compile time.
   */
  public static final class FeedServiceBlockingV2Stub extends io.grpc.stub.AbstractBlockingStub<FeedServiceBlockingV2Stub> {
    private FeedServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Like the other build() overrides, returns a new stub rather than changing this one, so one
     * stub can be shared while copies carry different options.
     */
    @java.lang.Override
    public FeedServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Waits on the calling thread until the single response arrives or the call fails; a non-OK
     * status, a passed deadline included, comes back as StatusException.
     */
    public com.dalnoren.FeedServiceProto$GetFeedPageResponse getFeedPage(com.dalnoren.FeedServiceProto$GetFeedPageRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetFeedPageMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking, checked-exception contract as getFeedPage, for GetFeedWithOctoObjectPage.
     */
    public com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetFeedWithOctoObjectPageMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking, checked-exception contract as getFeedPage, for GetRootFeedsInfo.
     */
    public com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse getRootFeedsInfo(com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetRootFeedsInfoMethod(), getCallOptions(), request);
    }

    /**
     * Returns a GetFeedPageResponse, as getFeedPage does, or throws StatusException.
     */
    public com.dalnoren.FeedServiceProto$GetFeedPageResponse initializeFeed(com.dalnoren.FeedServiceProto$InitializeFeedRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getInitializeFeedMethod(), getCallOptions(), request);
    }

    /**
     * Returns a GetFeedWithOctoObjectPageResponse, as getFeedWithOctoObjectPage does, or throws
     * StatusException.
     */
    public com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest request) throws io.grpc.StatusException {
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getInitializeFeedWithOctoObjectMethod(), getCallOptions(), request);
    }
  }

  /**
   * Blocking stub that reports a failed call with the unchecked StatusRuntimeException, so no
   * throws clause appears on its methods.
   */
  public static final class FeedServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<FeedServiceBlockingStub> {
    private FeedServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub on the given channel and options; the stub it was called on is
     * not changed.
     */
    @java.lang.Override
    public FeedServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the response arrives; any non-OK status is thrown as
     * StatusRuntimeException, whose status tells the caller why the call failed.
     */
    public com.dalnoren.FeedServiceProto$GetFeedPageResponse getFeedPage(com.dalnoren.FeedServiceProto$GetFeedPageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFeedPageMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking contract as getFeedPage, for GetFeedWithOctoObjectPage.
     */
    public com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse getFeedWithOctoObjectPage(com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetFeedWithOctoObjectPageMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking contract as getFeedPage, for GetRootFeedsInfo.
     */
    public com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse getRootFeedsInfo(com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetRootFeedsInfoMethod(), getCallOptions(), request);
    }

    /**
     * Returns a GetFeedPageResponse, the type getFeedPage also returns.
     */
    public com.dalnoren.FeedServiceProto$GetFeedPageResponse initializeFeed(com.dalnoren.FeedServiceProto$InitializeFeedRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitializeFeedMethod(), getCallOptions(), request);
    }

    /**
     * Returns a GetFeedWithOctoObjectPageResponse, the type getFeedWithOctoObjectPage also
     * returns.
     */
    public com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse initializeFeedWithOctoObject(com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getInitializeFeedWithOctoObjectMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub. Each call starts at once and returns a ListenableFuture that completes with the response or
   * the call's failure.
   */
  public static final class FeedServiceFutureStub extends io.grpc.stub.AbstractFutureStub<FeedServiceFutureStub> {
    /**
     * Private, like the other stub constructors; new instances come from build().
     */
    private FeedServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub with the given options, leaving this one unchanged.
     */
    @java.lang.Override
    public FeedServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new FeedServiceFutureStub(channel, callOptions);
    }

    /**
     * The call starts before this returns, so the request is already being sent when the caller
     * gets the ListenableFuture.
     */
    public ListenableFuture<com.dalnoren.FeedServiceProto$GetFeedPageResponse> getFeedPage(
        com.dalnoren.FeedServiceProto$GetFeedPageRequest request) {
      // Cancelling the returned future cancels the underlying call; a failed call completes the
      // future with a StatusRuntimeException as its cause.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFeedPageMethod(), getCallOptions()), request);
    }

    /**
     * Same future contract as getFeedPage, for GetFeedWithOctoObjectPage.
     */
    public ListenableFuture<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> getFeedWithOctoObjectPage(
        com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetFeedWithOctoObjectPageMethod(), getCallOptions()), request);
    }

    /**
     * Same future contract as getFeedPage, for GetRootFeedsInfo.
     */
    public ListenableFuture<com.dalnoren.FeedServiceProto$GetRootFeedsInfoResponse> getRootFeedsInfo(
        com.dalnoren.FeedServiceProto$GetRootFeedsInfoRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetRootFeedsInfoMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with a GetFeedPageResponse, the same type getFeedPage yields.
     */
    public ListenableFuture<com.dalnoren.FeedServiceProto$GetFeedPageResponse> initializeFeed(
        com.dalnoren.FeedServiceProto$InitializeFeedRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitializeFeedMethod(), getCallOptions()), request);
    }

    /**
     * The future completes with a GetFeedWithOctoObjectPageResponse, the same type
     * getFeedWithOctoObjectPage yields.
     */
    public ListenableFuture<com.dalnoren.FeedServiceProto$GetFeedWithOctoObjectPageResponse> initializeFeedWithOctoObject(
        com.dalnoren.FeedServiceProto$InitializeFeedWithOctoObjectRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getInitializeFeedWithOctoObjectMethod(), getCallOptions()), request);
    }
  }

}

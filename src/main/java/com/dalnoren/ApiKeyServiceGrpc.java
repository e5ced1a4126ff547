/*
 * Client-side gRPC bindings for a single unary call, GetConfig, which sends an empty message and
 * receives a GetConfigResponse. Each stub flavor (asynchronous, blocking, blocking with checked
 * errors, and future-based) resolves the same lazily built method descriptor through
 * getGetConfigMethod. Each then hands that descriptor, with its channel and call options, to a
 * ClientCalls helper. Stubs are immutable, so changing options yields a fresh stub made through
 * build.
 */
package com.dalnoren;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApiKeyServiceGrpc {

  /**
   * Volatile so that a thread seeing a non-null value also sees the fully built descriptor; it
   * stays null until the first call needs it.
   */
  public static volatile io.grpc.MethodDescriptor<CommonProto$Empty,
      ApiKeyServiceProto$GetConfigResponse> getGetConfigMethod;

  // Builds the GetConfig descriptor once, using double-checked locking.
  public static io.grpc.MethodDescriptor<CommonProto$Empty,
      ApiKeyServiceProto$GetConfigResponse> getGetConfigMethod() {
    // Local copy lets the fast path read the volatile field only once.
    io.grpc.MethodDescriptor<CommonProto$Empty, ApiKeyServiceProto$GetConfigResponse> getGetConfigMethod;
    if ((getGetConfigMethod = ApiKeyServiceGrpc.getGetConfigMethod) == null) {
      synchronized (ApiKeyServiceGrpc.class) {
        // Checked again under the lock because another thread may have built the descriptor
        // between the first test and acquiring the lock.
        if ((getGetConfigMethod = ApiKeyServiceGrpc.getGetConfigMethod) == null) {
          // The full name comes out as "com.dalnoren.ApiKeyService/GetConfig" and must
          // match the server's path exactly.
          ApiKeyServiceGrpc.getGetConfigMethod = getGetConfigMethod =
              io.grpc.MethodDescriptor.<CommonProto$Empty, ApiKeyServiceProto$GetConfigResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.ApiKeyService", "GetConfig"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonProto$Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  ApiKeyServiceProto$GetConfigResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // After the first build, every caller gets the same descriptor instance.
    return getGetConfigMethod;
  }

  /**
   * A stub whose calls block and fail with the checked StatusException.
   */
  public static ApiKeyServiceBlockingV2Stub newBlockingV2Stub(io.grpc.Channel channel) {
    // Default options carry no deadline; callers add one with withDeadlineAfter, which returns a
    // copy made through build.
    return new ApiKeyServiceBlockingV2Stub(channel, io.grpc.CallOptions.DEFAULT);
  }

  /**
   * Calls return at once and report the outcome later to the supplied StreamObserver.
   */
  public static final class ApiKeyServiceStub extends io.grpc.stub.AbstractAsyncStub<ApiKeyServiceStub> {
    private ApiKeyServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Invoked by the inherited with-methods to produce a copy carrying changed options, leaving
     * this stub unchanged.
     */
    @java.lang.Override
    public ApiKeyServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiKeyServiceStub(channel, callOptions);
    }

    public void getConfig(CommonProto$Empty request,
        io.grpc.stub.StreamObserver<ApiKeyServiceProto$GetConfigResponse> responseObserver) {
      // A new ClientCall is created per invocation; the helper sends the request, half-closes,
      // then delivers one onNext followed by onCompleted, or onError alone.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(ApiKeyServiceGrpc.getGetConfigMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class ApiKeyServiceBlockingV2Stub extends io.grpc.stub.AbstractBlockingStub<ApiKeyServiceBlockingV2Stub> {
    private ApiKeyServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ApiKeyServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiKeyServiceBlockingV2Stub(channel, callOptions);
    }

    public ApiKeyServiceProto$GetConfigResponse getConfig(CommonProto$Empty request) throws io.grpc.StatusException {
      // Returns only after the server replies or the call fails, for example when a deadline set
      // in the call options expires.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), ApiKeyServiceGrpc.getGetConfigMethod(), getCallOptions(), request);
    }
  }

  /**
   * Blocking stub whose failures come out as the unchecked StatusRuntimeException, so callers are
   * not forced to catch them.
   */
  public static final class ApiKeyServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<ApiKeyServiceBlockingStub> {
    private ApiKeyServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ApiKeyServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiKeyServiceBlockingStub(channel, callOptions);
    }

    public ApiKeyServiceProto$GetConfigResponse getConfig(CommonProto$Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), ApiKeyServiceGrpc.getGetConfigMethod(), getCallOptions(), request);
    }
  }

  public static final class ApiKeyServiceFutureStub extends io.grpc.stub.AbstractFutureStub<ApiKeyServiceFutureStub> {
    private ApiKeyServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public ApiKeyServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ApiKeyServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<ApiKeyServiceProto$GetConfigResponse> getConfig(
        CommonProto$Empty request) {
      // The returned future completes with the response or fails with the call's status;
      // cancelling it cancels the RPC.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(ApiKeyServiceGrpc.getGetConfigMethod(), getCallOptions()), request);
    }
  }

}

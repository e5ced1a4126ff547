/*
 * Client-side gRPC bindings for the unary LogAs call, which sends a LogAsRequest carrying a userId
 * string and gets back a LogAsResponse carrying a jwt string. Four stub classes wrap one channel
 * and one set of call options and differ only in how the caller waits for the result: a callback
 * observer, a plain block, a block with checked errors, or a ListenableFuture. All of them fetch
 * the shared descriptor from getLogAsMethod on each call, so it is built the first time any stub
 * sends.
 */
package com.dalnoren;

import com.google.common.util.concurrent.ListenableFuture;

public final class AuthServiceGrpc {

  /**
   * Shared, lazily set cache read by getLogAsMethod; volatile so the built descriptor is visible
   * to other threads once published.
   */
  public static volatile io.grpc.MethodDescriptor<AuthServiceProto$LogAsRequest,
      AuthServiceProto$LogAsResponse> getLogAsMethod;

  // Builds the LogAs descriptor once, using double-checked locking.
  public static io.grpc.MethodDescriptor<AuthServiceProto$LogAsRequest,
      AuthServiceProto$LogAsResponse> getLogAsMethod() {
    io.grpc.MethodDescriptor<AuthServiceProto$LogAsRequest, AuthServiceProto$LogAsResponse> getLogAsMethod;
    // Fast path without locking once the descriptor exists.
    if ((getLogAsMethod = AuthServiceGrpc.getLogAsMethod) == null) {
      synchronized (AuthServiceGrpc.class) {
        // Second test under the class lock keeps two racing threads from each building a
        // descriptor.
        if ((getLogAsMethod = AuthServiceGrpc.getLogAsMethod) == null) {
          // The full name comes out as "com.dalnoren.AuthService/LogAs"; a mismatch with
          // the server's path fails every call.
          AuthServiceGrpc.getLogAsMethod = getLogAsMethod =
              io.grpc.MethodDescriptor.<AuthServiceProto$LogAsRequest, AuthServiceProto$LogAsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.AuthService", "LogAs"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AuthServiceProto$LogAsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AuthServiceProto$LogAsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getLogAsMethod;
  }

  /**
   * Constructors here and in the sibling stubs are private, so copies with other options come from
   * build.
   */
  public static final class AuthServiceStub extends io.grpc.stub.AbstractAsyncStub<AuthServiceStub> {
    private AuthServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceStub(channel, callOptions);
    }

    public void logAs(AuthServiceProto$LogAsRequest request,
        io.grpc.stub.StreamObserver<AuthServiceProto$LogAsResponse> responseObserver) {
      // logAs returns before the server replies; the observer receives the token response or an
      // error later.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(AuthServiceGrpc.getLogAsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class AuthServiceBlockingV2Stub extends io.grpc.stub.AbstractBlockingStub<AuthServiceBlockingV2Stub> {
    private AuthServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceBlockingV2Stub(channel, callOptions);
    }

    public AuthServiceProto$LogAsResponse logAs(AuthServiceProto$LogAsRequest request) throws io.grpc.StatusException {
      // Waits for the reply and throws the checked StatusException when the call ends with a
      // non-OK status.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), AuthServiceGrpc.getLogAsMethod(), getCallOptions(), request);
    }
  }

  public static final class AuthServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<AuthServiceBlockingStub> {
    private AuthServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceBlockingStub(channel, callOptions);
    }

    public AuthServiceProto$LogAsResponse logAs(AuthServiceProto$LogAsRequest request) {
      // Same blocking wait, but a failed status is thrown as the unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), AuthServiceGrpc.getLogAsMethod(), getCallOptions(), request);
    }
  }

  public static final class AuthServiceFutureStub extends io.grpc.stub.AbstractFutureStub<AuthServiceFutureStub> {
    private AuthServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public AuthServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new AuthServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<AuthServiceProto$LogAsResponse> logAs(
        AuthServiceProto$LogAsRequest request) {
      // Returns without waiting; the future fails with the call's status instead of throwing here.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(AuthServiceGrpc.getLogAsMethod(), getCallOptions()), request);
    }
  }

}

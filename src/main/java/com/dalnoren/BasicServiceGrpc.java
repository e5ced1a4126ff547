/*
 * Defines the client side of a service with one unary Hello call that takes an empty message and
 * returns a HelloResponse. A single method descriptor is built lazily, cached in a volatile
 * static, and shared by four stub types. Each stub's hello passes that descriptor, its channel and
 * its call options to a different ClientCalls helper: callback, blocking, blocking with a checked
 * exception, or future. The stubs hold no state of their own beyond the channel and options.
 */
package com.dalnoren;

import com.google.common.util.concurrent.ListenableFuture;

public final class BasicServiceGrpc {

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<CommonProto$Empty,
      BasicServiceProto$HelloResponse> getHelloMethod;

  /**
   * Every stub's hello calls this on each invocation, so after the first call it must return
   * quickly without taking the lock.
   */
  public static io.grpc.MethodDescriptor<CommonProto$Empty,
      BasicServiceProto$HelloResponse> getHelloMethod() {
    // The volatile field is copied into a local so that the fast path reads it only once.
    io.grpc.MethodDescriptor<CommonProto$Empty, BasicServiceProto$HelloResponse> getHelloMethod;
    // This first check is made without the lock; because the field is volatile, a non-null value
    // is a fully built descriptor.
    if ((getHelloMethod = BasicServiceGrpc.getHelloMethod) == null) {
      synchronized (BasicServiceGrpc.class) {
        // This check repeats under the lock because another thread may have built the descriptor
        // after the first check. Without it, a second, distinct descriptor could be built.
        if ((getHelloMethod = BasicServiceGrpc.getHelloMethod) == null) {
          // The full name joins service and method with "/", giving
          // "com.dalnoren.BasicService/Hello". The server must register the same name, or
          // the call is rejected as unimplemented.
          BasicServiceGrpc.getHelloMethod = getHelloMethod =
              io.grpc.MethodDescriptor.<CommonProto$Empty, BasicServiceProto$HelloResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.BasicService", "Hello"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CommonProto$Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  BasicServiceProto$HelloResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // The local is returned rather than the field, which avoids a second volatile read.
    return getHelloMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BasicService.
   */
  public static final class BasicServiceStub
      extends io.grpc.stub.AbstractAsyncStub<BasicServiceStub> {
    private BasicServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base class calls build to make a copy with changed call options, such as a
     * deadline, on the same channel.
     */
    @java.lang.Override
    public BasicServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BasicServiceStub(channel, callOptions);
    }

    public void hello(CommonProto$Empty request,
        io.grpc.stub.StreamObserver<BasicServiceProto$HelloResponse> responseObserver) {
      // This returns at once. The response, then completion, or else an error, arrives later on
      // responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getHelloMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service BasicService.
   */
  public static final class BasicServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BasicServiceBlockingStub> {
    private BasicServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public BasicServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BasicServiceBlockingStub(channel, callOptions);
    }

    public BasicServiceProto$HelloResponse hello(CommonProto$Empty request) {
      // This blocks the calling thread until the response arrives and reports a failure as an
      // unchecked StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getHelloMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service BasicService.
   */
  public static final class BasicServiceBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<BasicServiceBlockingV2Stub> {
    private BasicServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public BasicServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BasicServiceBlockingV2Stub(channel, callOptions);
    }

    public BasicServiceProto$HelloResponse hello(CommonProto$Empty request) throws io.grpc.StatusException {
      // This also blocks, but a failed status is thrown as the checked StatusException that the
      // method declares.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getHelloMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do future-style rpc calls to service BasicService.
   */
  public static final class BasicServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<BasicServiceFutureStub> {
    private BasicServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public BasicServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BasicServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<BasicServiceProto$HelloResponse> hello(
        CommonProto$Empty request) {
      // The call starts right away, and the returned future completes with the response or fails
      // with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getHelloMethod(), getCallOptions()), request);
    }
  }

}

/*
 * Client-side gRPC bindings for one unary call that sends an UpdateLastSeenRequest and gets an
 * Empty back. getUpdateLastSeenMethod() lazily builds a single shared MethodDescriptor, and all
 * four stub classes use it. Each stub method opens a call on its own Channel with its own
 * CallOptions and hands it to a ClientCalls helper. The stubs differ only in how the result
 * arrives: through a StreamObserver, a blocking return that throws a checked exception, a blocking
 * return that throws an unchecked one, or a ListenableFuture.
 */
package com.dalnoren;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.StatusException;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

public final class LastSeenServiceGrpc {

  /**
   * Cache for the descriptor, set once under the class lock. It is volatile so that a thread
   * reading it without the lock sees a fully built descriptor.
   */
  public static volatile MethodDescriptor<LastSeenServiceProto$UpdateLastSeenRequest,
      CommonProto$Empty> getUpdateLastSeenMethod;

  /**
   * Double-checked lazy init. The outer check skips the lock once the cache is set, and the inner
   * check stops two threads that both saw null from building two descriptors, so every caller gets
   * the same instance.
   */
  public static MethodDescriptor<LastSeenServiceProto$UpdateLastSeenRequest,
      CommonProto$Empty> getUpdateLastSeenMethod() {
    // The local copy means the volatile field is read once per check, and the value returned is
    // the one that was tested.
    MethodDescriptor<LastSeenServiceProto$UpdateLastSeenRequest, CommonProto$Empty> getUpdateLastSeenMethod;
    if ((getUpdateLastSeenMethod = LastSeenServiceGrpc.getUpdateLastSeenMethod) == null) {
      synchronized (LastSeenServiceGrpc.class) {
        if ((getUpdateLastSeenMethod = LastSeenServiceGrpc.getUpdateLastSeenMethod) == null) {
          // Joined as "com.dalnoren.LastSeenService/UpdateLastSeen". It must match the
          // server's service and method names exactly, or the call is not routed.
          LastSeenServiceGrpc.getUpdateLastSeenMethod = getUpdateLastSeenMethod =
              MethodDescriptor.<LastSeenServiceProto$UpdateLastSeenRequest, CommonProto$Empty>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "com.dalnoren.LastSeenService", "UpdateLastSeen"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      LastSeenServiceProto$UpdateLastSeenRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      CommonProto$Empty.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getUpdateLastSeenMethod;
  }

  /**
   * Async stub: the call returns at once and the outcome goes to the caller's observer. The
   * constructor is private, so copies with changed options come from build(), which AbstractStub's
   * with... methods call.
   */
  public static final class LastSeenServiceStub extends AbstractAsyncStub<LastSeenServiceStub> {
    private LastSeenServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LastSeenServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new LastSeenServiceStub(channel, callOptions);
    }

    public void updateLastSeen(LastSeenServiceProto$UpdateLastSeenRequest request,
        StreamObserver<CommonProto$Empty> responseObserver) {
      // A new ClientCall is made on every invocation. The observer gets onNext with the Empty and
      // then onCompleted, or onError with the failure status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpdateLastSeenMethod(), getCallOptions()), request, responseObserver);
    }
  }

  public static final class LastSeenServiceBlockingV2Stub extends AbstractBlockingStub<LastSeenServiceBlockingV2Stub> {
    private LastSeenServiceBlockingV2Stub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LastSeenServiceBlockingV2Stub build(
        Channel channel, CallOptions callOptions) {
      return new LastSeenServiceBlockingV2Stub(channel, callOptions);
    }

    public CommonProto$Empty updateLastSeen(LastSeenServiceProto$UpdateLastSeenRequest request) throws StatusException {
      // Waits on the calling thread and reports a failed call as a checked StatusException.
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getUpdateLastSeenMethod(), getCallOptions(), request);
    }
  }

  public static final class LastSeenServiceBlockingStub extends AbstractBlockingStub<LastSeenServiceBlockingStub> {
    private LastSeenServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LastSeenServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new LastSeenServiceBlockingStub(channel, callOptions);
    }

    public CommonProto$Empty updateLastSeen(LastSeenServiceProto$UpdateLastSeenRequest request) {
      // Waits on the calling thread and reports a failed call as an unchecked
      // StatusRuntimeException.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getUpdateLastSeenMethod(), getCallOptions(), request);
    }
  }

  public static final class LastSeenServiceFutureStub extends AbstractFutureStub<LastSeenServiceFutureStub> {
    private LastSeenServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public LastSeenServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new LastSeenServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<CommonProto$Empty> updateLastSeen(
        LastSeenServiceProto$UpdateLastSeenRequest request) {
      // Returns without blocking; the future completes with the Empty or fails with the call's
      // status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpdateLastSeenMethod(), getCallOptions()), request);
    }
  }
}

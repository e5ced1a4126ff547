/*
 * Client side of the single unary Track call to TrackingService, offered in four stub styles.
 * getTrackMethod() builds the MethodDescriptor on first use under a class-level lock and caches it
 * in a volatile static, so all stubs and calls share one instance. Each stub method takes that
 * descriptor plus the stub's channel and call options and passes them to a ClientCalls helper. The
 * helpers differ only in how the one TrackResponse, or the failure, comes back.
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


public final class TrackingServiceGrpc {

  // Static method descriptors that strictly reflect the proto.
  public static volatile MethodDescriptor<TrackingServiceProto$TrackRequest,
      TrackingServiceProto$TrackResponse> getTrackMethod;

  public static MethodDescriptor<TrackingServiceProto$TrackRequest,
      TrackingServiceProto$TrackResponse> getTrackMethod() {
    // The local copy lets the common path read the volatile field once and return without locking.
    MethodDescriptor<TrackingServiceProto$TrackRequest, TrackingServiceProto$TrackResponse> getTrackMethod;
    if ((getTrackMethod = TrackingServiceGrpc.getTrackMethod) == null) {
      synchronized (TrackingServiceGrpc.class) {
        // The check is repeated under the lock so that two threads racing on first use still leave
        // exactly one cached descriptor.
        if ((getTrackMethod = TrackingServiceGrpc.getTrackMethod) == null) {
          // The full name comes out as "com.dalnoren.TrackingService/Track" and must match
          // the server exactly. Both marshallers parse through the default instances of the
          // request and response types.
          TrackingServiceGrpc.getTrackMethod = getTrackMethod =
              MethodDescriptor.<TrackingServiceProto$TrackRequest, TrackingServiceProto$TrackResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.TrackingService", "Track"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  TrackingServiceProto$TrackRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  TrackingServiceProto$TrackResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Never null: holds either the cached descriptor or the one just stored.
    return getTrackMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service TrackingService.
   */
  public static final class TrackingServiceStub
      extends AbstractAsyncStub<TrackingServiceStub> {
    private TrackingServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base calls this when with... methods derive a copy; the copy keeps the channel and
     * takes the new options.
     */
    @Override
    public TrackingServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new TrackingServiceStub(channel, callOptions);
    }

    public void track(TrackingServiceProto$TrackRequest request,
        StreamObserver<TrackingServiceProto$TrackResponse> responseObserver) {
      // The result reaches the observer as one onNext followed by onCompleted, or as a single
      // onError carrying the status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getTrackMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service TrackingService.
   */
  public static final class TrackingServiceBlockingV2Stub
      extends AbstractBlockingStub<TrackingServiceBlockingV2Stub> {
    private TrackingServiceBlockingV2Stub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public TrackingServiceBlockingV2Stub build(
        Channel channel, CallOptions callOptions) {
      return new TrackingServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the caller, and an error status is thrown as the checked StatusException.
     */
    public TrackingServiceProto$TrackResponse track(TrackingServiceProto$TrackRequest request) throws StatusException {
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getTrackMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service TrackingService.
   */
  public static final class TrackingServiceBlockingStub
      extends AbstractBlockingStub<TrackingServiceBlockingStub> {
    private TrackingServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public TrackingServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new TrackingServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the caller, and an error status is thrown as the unchecked StatusRuntimeException, so
     * callers are not forced to catch it.
     */
    public TrackingServiceProto$TrackResponse track(TrackingServiceProto$TrackRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getTrackMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service TrackingService.
   */
  public static final class TrackingServiceFutureStub
      extends AbstractFutureStub<TrackingServiceFutureStub> {
    private TrackingServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public TrackingServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new TrackingServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<TrackingServiceProto$TrackResponse> track(
        TrackingServiceProto$TrackRequest request) {
      // The future completes with the response or fails with the status; cancelling it cancels the
      // underlying call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getTrackMethod(), getCallOptions()), request);
    }
  }
}

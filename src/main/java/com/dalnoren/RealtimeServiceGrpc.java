/*
 * Declares three calls to RealtimeService and offers four client stub styles over them. Each
 * public getter builds one MethodDescriptor on first use and caches it in a volatile static, so
 * every stub reuses the same descriptor. Ping and IsTyping are unary calls with empty messages,
 * while Subscribe sends one request and receives a stream of responses. Each stub method fetches
 * the descriptor and pairs it with the stub's channel and call options. A ClientCalls helper then
 * decides how results come back: through observer callbacks, a blocking return, an iterator or a
 * future.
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
import io.grpc.stub.BlockingClientCall;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.StreamObserver;

import java.util.Iterator;


public final class RealtimeServiceGrpc {

  // Static method descriptors that strictly reflect the proto.
  public static volatile MethodDescriptor<CommonProto$Empty, CommonProto$Empty> getPingMethod;

  /**
   * Stays null until getIsTypingMethod() first runs, and is written only under the class lock.
   */
  public static volatile MethodDescriptor<CommonProto$Empty, CommonProto$Empty> getIsTypingMethod;

  /**
   * Cache for the Subscribe descriptor, whose request and response types differ, unlike the two
   * empty-message calls.
   */
  public static volatile MethodDescriptor<RealtimeServiceProto$SubscribeRequest,
      RealtimeServiceProto$SubscribeResponse> getSubscribeMethod;

  public static MethodDescriptor<CommonProto$Empty, CommonProto$Empty> getIsTypingMethod() {
    // The volatile field is read once into a local, so after the first build the fast path costs
    // one volatile read and takes no lock.
    MethodDescriptor<CommonProto$Empty, CommonProto$Empty> getIsTypingMethod;
    if ((getIsTypingMethod = RealtimeServiceGrpc.getIsTypingMethod) == null) {
      // All three getters lock the same class object, so first-time builds of any descriptor are
      // serialised against each other.
      synchronized (RealtimeServiceGrpc.class) {
        // A second check is needed because another thread may have built and stored the descriptor
        // while this one waited for the lock; building again would replace the cached instance.
        if ((getIsTypingMethod = RealtimeServiceGrpc.getIsTypingMethod) == null) {
          // The full name comes out as "com.dalnoren.RealtimeService/IsTyping". Changing
          // either string changes the route the server sees.
          RealtimeServiceGrpc.getIsTypingMethod = getIsTypingMethod =
              MethodDescriptor.<CommonProto$Empty, CommonProto$Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.RealtimeService", "IsTyping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  CommonProto$Empty.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  CommonProto$Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local, which holds either the cached descriptor or the one just built, so the
    // result is never null.
    return getIsTypingMethod;
  }

  /**
   * Uses the same double-checked build as getIsTypingMethod() and produces the
   * RealtimeService/Ping route, with both sides marshalled through the empty message's default
   * instance.
   */
  public static MethodDescriptor<CommonProto$Empty, CommonProto$Empty> getPingMethod() {
    MethodDescriptor<CommonProto$Empty, CommonProto$Empty> getPingMethod;
    if ((getPingMethod = RealtimeServiceGrpc.getPingMethod) == null) {
      synchronized (RealtimeServiceGrpc.class) {
        if ((getPingMethod = RealtimeServiceGrpc.getPingMethod) == null) {
          // The chained assignment stores the descriptor only after build() has finished, so
          // readers that skip the lock see either null or a complete object.
          RealtimeServiceGrpc.getPingMethod = getPingMethod =
              MethodDescriptor.<CommonProto$Empty, CommonProto$Empty>newBuilder()
              .setType(MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.RealtimeService", "Ping"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  CommonProto$Empty.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  CommonProto$Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPingMethod;
  }

  public static MethodDescriptor<RealtimeServiceProto$SubscribeRequest,
      RealtimeServiceProto$SubscribeResponse> getSubscribeMethod() {
    MethodDescriptor<RealtimeServiceProto$SubscribeRequest, RealtimeServiceProto$SubscribeResponse> getSubscribeMethod;
    if ((getSubscribeMethod = RealtimeServiceGrpc.getSubscribeMethod) == null) {
      synchronized (RealtimeServiceGrpc.class) {
        if ((getSubscribeMethod = RealtimeServiceGrpc.getSubscribeMethod) == null) {
          // SERVER_STREAMING means one request goes out and any number of responses may come back
          // before the call closes, which is why the stubs pick streaming helpers for this
          // descriptor.
          RealtimeServiceGrpc.getSubscribeMethod = getSubscribeMethod =
              MethodDescriptor.<RealtimeServiceProto$SubscribeRequest, RealtimeServiceProto$SubscribeResponse>newBuilder()
              .setType(MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.RealtimeService", "Subscribe"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(ProtoLiteUtils.marshaller(
                  RealtimeServiceProto$SubscribeRequest.getDefaultInstance()))
              .setResponseMarshaller(ProtoLiteUtils.marshaller(
                  RealtimeServiceProto$SubscribeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RealtimeService.
   */
  public static final class RealtimeServiceStub
      extends AbstractAsyncStub<RealtimeServiceStub> {
    private RealtimeServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The stub base calls build() when a with... method, such as a deadline or interceptor change,
     * derives a new stub; the copy keeps the channel and carries the new CallOptions.
     */
    @Override
    public RealtimeServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new RealtimeServiceStub(channel, callOptions);
    }

    public void isTyping(CommonProto$Empty request,
        StreamObserver<CommonProto$Empty> responseObserver) {
      // Creates a fresh ClientCall on every invocation; on success the observer gets one onNext
      // and then onCompleted, and on failure it gets a single onError with the status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsTypingMethod(), getCallOptions()), request, responseObserver);
    }

    public void ping(CommonProto$Empty request,
        StreamObserver<CommonProto$Empty> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request, responseObserver);
    }

    public void subscribe(RealtimeServiceProto$SubscribeRequest request,
        StreamObserver<RealtimeServiceProto$SubscribeResponse> responseObserver) {
      // Responses arrive as repeated onNext calls on the observer until the server ends the stream
      // with onCompleted or onError.
      ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service RealtimeService.
   */
  public static final class RealtimeServiceBlockingV2Stub
      extends AbstractBlockingStub<RealtimeServiceBlockingV2Stub> {
    private RealtimeServiceBlockingV2Stub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public RealtimeServiceBlockingV2Stub build(
        Channel channel, CallOptions callOptions) {
      return new RealtimeServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * Blocks the calling thread, and a failed call surfaces as the checked StatusException.
     */
    public CommonProto$Empty isTyping(CommonProto$Empty request) throws StatusException {
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getIsTypingMethod(), getCallOptions(), request);
    }

    public CommonProto$Empty ping(CommonProto$Empty request) throws StatusException {
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    /**
     * Returns a handle at once; the caller reads streamed responses from it, and each read blocks
     * until a message arrives, the stream ends or the call fails.
     */
    public BlockingClientCall<?, RealtimeServiceProto$SubscribeResponse>
        subscribe(RealtimeServiceProto$SubscribeRequest request) {
      return ClientCalls.blockingV2ServerStreamingCall(
          getChannel(), getSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service RealtimeService.
   */
  public static final class RealtimeServiceBlockingStub
      extends AbstractBlockingStub<RealtimeServiceBlockingStub> {
    private RealtimeServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public RealtimeServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new RealtimeServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks until the reply arrives and reports failure as the unchecked StatusRuntimeException.
     */
    public CommonProto$Empty isTyping(CommonProto$Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getIsTypingMethod(), getCallOptions(), request);
    }

    public CommonProto$Empty ping(CommonProto$Empty request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getPingMethod(), getCallOptions(), request);
    }

    /**
     * The returned iterator blocks in hasNext and next while it waits for the next streamed
     * message; a failed stream throws StatusRuntimeException from those calls.
     */
    public Iterator<RealtimeServiceProto$SubscribeResponse> subscribe(
        RealtimeServiceProto$SubscribeRequest request) {
      return ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service RealtimeService.
   */
  public static final class RealtimeServiceFutureStub
      extends AbstractFutureStub<RealtimeServiceFutureStub> {
    private RealtimeServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @Override
    public RealtimeServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new RealtimeServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<CommonProto$Empty> isTyping(
        CommonProto$Empty request) {
      // The future completes with the single reply or fails with the call's status; cancelling the
      // future cancels the call.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsTypingMethod(), getCallOptions()), request);
    }

    /**
     * This stub exposes only Ping and IsTyping; Subscribe is reachable through the other three
     * stubs.
     */
    public ListenableFuture<CommonProto$Empty> ping(
        CommonProto$Empty request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getPingMethod(), getCallOptions()), request);
    }
  }
}

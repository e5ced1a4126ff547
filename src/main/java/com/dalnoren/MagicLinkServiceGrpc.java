/*
 * Client-side gRPC bindings for three unary calls of one remote service: GenerateLink, ConfirmLink
 * and GetJWT, each with its own request and response message type. Each call has a lazily built,
 * cached MethodDescriptor held in a volatile static field and returned by a matching getter. All
 * four stub classes share those descriptors. A stub method takes the stub's Channel and
 * CallOptions, opens a call with the matching descriptor and passes it to a ClientCalls helper.
 * The stub classes differ only in how the reply arrives: an observer callback, a blocking return
 * with a checked or an unchecked failure, or a ListenableFuture.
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

public final class MagicLinkServiceGrpc {

  /**
   * Cache for the GenerateLink descriptor, written only inside the getter's lock. It is volatile
   * so readers outside the lock never see a partly built object.
   */
  public static volatile MethodDescriptor<MagicLinkServiceProto$GenerateLinkRequest,
      MagicLinkServiceProto$GenerateLinkResponse> getGenerateLinkMethod;

  /**
   * Double-checked locking: a null result from the outer check takes the class lock, and the inner
   * check ensures only the first thread builds the descriptor. Every later call returns that same
   * instance without locking.
   */
  public static MethodDescriptor<MagicLinkServiceProto$GenerateLinkRequest,
      MagicLinkServiceProto$GenerateLinkResponse> getGenerateLinkMethod() {
    // Local copy so the volatile field is read once per check and the returned value matches the
    // one tested.
    MethodDescriptor<MagicLinkServiceProto$GenerateLinkRequest, MagicLinkServiceProto$GenerateLinkResponse> getGenerateLinkMethod;
    if ((getGenerateLinkMethod = MagicLinkServiceGrpc.getGenerateLinkMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getGenerateLinkMethod = MagicLinkServiceGrpc.getGenerateLinkMethod) == null) {
          // Joined as "com.dalnoren.MagicLinkService/GenerateLink". This string and the
          // marshalled types are what reach the server; Java names do not.
          MagicLinkServiceGrpc.getGenerateLinkMethod = getGenerateLinkMethod =
              MethodDescriptor.<MagicLinkServiceProto$GenerateLinkRequest, MagicLinkServiceProto$GenerateLinkResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "com.dalnoren.MagicLinkService", "GenerateLink"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      MagicLinkServiceProto$GenerateLinkRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      MagicLinkServiceProto$GenerateLinkResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getGenerateLinkMethod;
  }

  /**
   * Cache for the ConfirmLink descriptor, written under the same class-wide lock as the other two
   * caches.
   */
  public static volatile MethodDescriptor<MagicLinkServiceProto$ConfirmLinkRequest,
      MagicLinkServiceProto$ConfirmLinkResponse> getConfirmLinkMethod;

  /**
   * Same lazy double-checked build as the GenerateLink getter, with the ConfirmLink request and
   * response marshallers.
   */
  public static MethodDescriptor<MagicLinkServiceProto$ConfirmLinkRequest,
      MagicLinkServiceProto$ConfirmLinkResponse> getConfirmLinkMethod() {
    // The volatile field is read once into this local before each null check.
    MethodDescriptor<MagicLinkServiceProto$ConfirmLinkRequest, MagicLinkServiceProto$ConfirmLinkResponse> getConfirmLinkMethod;
    if ((getConfirmLinkMethod = MagicLinkServiceGrpc.getConfirmLinkMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getConfirmLinkMethod = MagicLinkServiceGrpc.getConfirmLinkMethod) == null) {
          // Joined as "com.dalnoren.MagicLinkService/ConfirmLink". It must match the
          // server's method name exactly.
          MagicLinkServiceGrpc.getConfirmLinkMethod = getConfirmLinkMethod =
              MethodDescriptor.<MagicLinkServiceProto$ConfirmLinkRequest, MagicLinkServiceProto$ConfirmLinkResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "com.dalnoren.MagicLinkService", "ConfirmLink"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      MagicLinkServiceProto$ConfirmLinkRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      MagicLinkServiceProto$ConfirmLinkResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getConfirmLinkMethod;
  }

  /**
   * Cache for the descriptor whose wire method name is GetJWT. Its request and response types are
   * the IsAuthenticated messages.
   */
  public static volatile MethodDescriptor<MagicLinkServiceProto$IsAuthenticatedRequest,
      MagicLinkServiceProto$IsAuthenticatedResponse> getJwtMethod;

  /**
   * Lazy double-checked build; concurrent first callers all receive the one descriptor built
   * inside the lock.
   */
  public static MethodDescriptor<MagicLinkServiceProto$IsAuthenticatedRequest,
      MagicLinkServiceProto$IsAuthenticatedResponse> getJwtMethod() {
    MethodDescriptor<MagicLinkServiceProto$IsAuthenticatedRequest, MagicLinkServiceProto$IsAuthenticatedResponse> getJwtMethod;
    if ((getJwtMethod = MagicLinkServiceGrpc.getJwtMethod) == null) {
      synchronized (MagicLinkServiceGrpc.class) {
        if ((getJwtMethod = MagicLinkServiceGrpc.getJwtMethod) == null) {
          // Joined as "com.dalnoren.MagicLinkService/GetJWT". The peer must use this exact name
          // and these IsAuthenticated message types, because only the name string and the
          // marshalled bytes cross the wire.
          MagicLinkServiceGrpc.getJwtMethod = getJwtMethod =
              MethodDescriptor.<MagicLinkServiceProto$IsAuthenticatedRequest, MagicLinkServiceProto$IsAuthenticatedResponse>newBuilder()
                  .setType(MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "com.dalnoren.MagicLinkService", "GetJWT"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      MagicLinkServiceProto$IsAuthenticatedRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      MagicLinkServiceProto$IsAuthenticatedResponse.getDefaultInstance()))
                  .build();
          }
        }
     }
     return getJwtMethod;
  }

  /**
   * Async stub: each method returns at once and the result comes back later on the supplied
   * observer. The constructor is private, so new instances with other options come from build().
   */
  public static final class MagicLinkServiceStub extends AbstractAsyncStub<MagicLinkServiceStub> {
    private MagicLinkServiceStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Builds a new stub instead of changing this one, so options such as a deadline set on a copy
     * do not reach other holders of the original.
     */
    @java.lang.Override
    public MagicLinkServiceStub build(
        Channel channel, CallOptions callOptions) {
      return new MagicLinkServiceStub(channel, callOptions);
    }

    public void generateLink(MagicLinkServiceProto$GenerateLinkRequest request,
        StreamObserver<MagicLinkServiceProto$GenerateLinkResponse> responseObserver) {
      // A fresh ClientCall is made per invocation. The observer gets onNext and then onCompleted,
      // or onError with the failure status.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGenerateLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void confirmLink(MagicLinkServiceProto$ConfirmLinkRequest request,
        StreamObserver<MagicLinkServiceProto$ConfirmLinkResponse> responseObserver) {
      // Same pattern as generateLink, but with the ConfirmLink descriptor and response type.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getConfirmLinkMethod(), getCallOptions()), request, responseObserver);
    }

    public void getJWT(MagicLinkServiceProto$IsAuthenticatedRequest request,
        StreamObserver<MagicLinkServiceProto$IsAuthenticatedResponse> responseObserver) {
      // The Java method is getJWT, but it goes through getJwtMethod(), so the call carries the
      // GetJWT name.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getJwtMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub whose methods wait on the calling thread and declare StatusException, so callers
   * must handle a failed call as a checked exception.
   */
  public static final class MagicLinkServiceBlockingV2Stub extends AbstractBlockingStub<MagicLinkServiceBlockingV2Stub> {
    private MagicLinkServiceBlockingV2Stub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkServiceBlockingV2Stub build(
        Channel channel, CallOptions callOptions) {
      return new MagicLinkServiceBlockingV2Stub(channel, callOptions);
    }

    public MagicLinkServiceProto$GenerateLinkResponse generateLink(MagicLinkServiceProto$GenerateLinkRequest request) throws StatusException {
      // Returns the decoded GenerateLinkResponse, or throws StatusException if the call ends with
      // a non-OK status.
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getGenerateLinkMethod(), getCallOptions(), request);
    }

    public MagicLinkServiceProto$ConfirmLinkResponse confirmLink(MagicLinkServiceProto$ConfirmLinkRequest request) throws StatusException {
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getConfirmLinkMethod(), getCallOptions(), request);
    }

    public MagicLinkServiceProto$IsAuthenticatedResponse getJWT(MagicLinkServiceProto$IsAuthenticatedRequest request) throws StatusException {
      // Throws StatusException on failure, like the other two methods of this stub.
      return ClientCalls.blockingV2UnaryCall(
          getChannel(), getJwtMethod(), getCallOptions(), request);
    }
  }

  /**
   * Blocking stub whose methods wait on the calling thread and signal failure with an unchecked
   * StatusRuntimeException.
   */
  public static final class MagicLinkServiceBlockingStub extends AbstractBlockingStub<MagicLinkServiceBlockingStub> {
    private MagicLinkServiceBlockingStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkServiceBlockingStub build(
        Channel channel, CallOptions callOptions) {
      return new MagicLinkServiceBlockingStub(channel, callOptions);
    }

    public MagicLinkServiceProto$GenerateLinkResponse generateLink(MagicLinkServiceProto$GenerateLinkRequest request) {
      // Returns the decoded reply or throws StatusRuntimeException; nothing forces the caller to
      // catch it.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGenerateLinkMethod(), getCallOptions(), request);
    }

    public MagicLinkServiceProto$ConfirmLinkResponse confirmLink(MagicLinkServiceProto$ConfirmLinkRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getConfirmLinkMethod(), getCallOptions(), request);
    }

    public MagicLinkServiceProto$IsAuthenticatedResponse getJWT(MagicLinkServiceProto$IsAuthenticatedRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getJwtMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method starts the call and returns a ListenableFuture at once.
   */
  public static final class MagicLinkServiceFutureStub extends AbstractFutureStub<MagicLinkServiceFutureStub> {
    private MagicLinkServiceFutureStub(
        Channel channel, CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    public MagicLinkServiceFutureStub build(
        Channel channel, CallOptions callOptions) {
      return new MagicLinkServiceFutureStub(channel, callOptions);
    }

    public ListenableFuture<MagicLinkServiceProto$GenerateLinkResponse> generateLink(
        MagicLinkServiceProto$GenerateLinkRequest request) {
      // The future completes with the response or fails with the call's status.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGenerateLinkMethod(), getCallOptions()), request);
    }

    public ListenableFuture<MagicLinkServiceProto$ConfirmLinkResponse> confirmLink(
        MagicLinkServiceProto$ConfirmLinkRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getConfirmLinkMethod(), getCallOptions()), request);
    }

    public ListenableFuture<MagicLinkServiceProto$IsAuthenticatedResponse> getJWT(
        MagicLinkServiceProto$IsAuthenticatedRequest request) {
      // Uses the GetJWT descriptor, so the future resolves to an IsAuthenticatedResponse.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getJwtMethod(), getCallOptions()), request);
    }
  }
}

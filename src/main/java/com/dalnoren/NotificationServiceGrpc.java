/*
 * Gives client code six unary calls on com.dalnoren.NotificationService through four stub styles:
 * callback, checked-blocking, unchecked-blocking and future-based. Each stub method asks a static
 * getter for its MethodDescriptor, then hands that descriptor, the stub's Channel and its
 * CallOptions to an io.grpc.stub.ClientCalls helper that starts one call and delivers its single
 * response. The six descriptors live in static volatile fields shared by all stubs and threads.
 * Each is built on first request under the class lock and reused afterwards, so no call order is
 * needed. GetNotificationSettings and SetNotificationSettings share NotificationSettingsResponse
 * as their reply type.
 */
package com.dalnoren;

/**
 * Descriptors for the six unary calls of com.dalnoren.NotificationService, plus four
 * client stubs. Every stub resolves its call through the lazy getters below, so each method name
 * and marshaller pair is defined in one place.
 */
public final class NotificationServiceGrpc {

  // Static method descriptors that strictly reflect the proto.
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getGetNotificationSettingsMethod;

  /**
   * Returns the GetNotificationSettings descriptor and builds it at most once, by double-checked
   * locking. After the first call, an unlocked read serves every later one, so only the first
   * callers contend for the lock. If two threads race on a cold start, both get the same instance,
   * because the second finds the field already set once it holds the lock.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getGetNotificationSettingsMethod() {
    // A local copy of the field lets the fast path read the volatile field only once and return
    // the very value it checked, rather than reading the field a second time.
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getGetNotificationSettingsMethod;
    // Fast path: once the field is non-null the lock is skipped entirely.
    if ((getGetNotificationSettingsMethod = NotificationServiceGrpc.getGetNotificationSettingsMethod) == null) {
      // The lock is the class object, which all six getters share, so building any descriptor for
      // the first time waits for any other build in progress. After warm-up the lock is not taken
      // at all.
      synchronized (NotificationServiceGrpc.class) {
        // Re-check under the lock, because another thread may have stored the descriptor while
        // this one waited. Building again would replace an instance that stubs may already hold.
        if ((getGetNotificationSettingsMethod = NotificationServiceGrpc.getGetNotificationSettingsMethod) == null) {
          // The builder chain finishes before the assignment. The write to the volatile field then
          // publishes the finished descriptor, so a thread that sees it non-null on the fast path
          // also sees all of its settings.
          NotificationServiceGrpc.getGetNotificationSettingsMethod = getGetNotificationSettingsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto$NotificationSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.NotificationService", "GetNotificationSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$NotificationSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on every path here: either the value found on the fast or locked check, or the one
    // just built.
    return getGetNotificationSettingsMethod;
  }

  /**
   * Cache for the GetUserNotifications descriptor. It stays null until its getter first runs, and
   * this class never resets it, so stubs should go through the getter rather than read the field.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest,
      com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse> getGetUserNotificationsMethod;

  /**
   * Same double-checked pattern as the settings getter. Each stub's getUserNotifications resolves
   * its descriptor here.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest,
      com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse> getGetUserNotificationsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest, com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse> getGetUserNotificationsMethod;
    if ((getGetUserNotificationsMethod = NotificationServiceGrpc.getGetUserNotificationsMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getGetUserNotificationsMethod = NotificationServiceGrpc.getGetUserNotificationsMethod) == null) {
          // generateFullMethodName joins service and method with a slash, giving
          // "com.dalnoren.NotificationService/GetUserNotifications", the path the call is sent
          // under. A server that does not register that exact name answers with UNIMPLEMENTED.
          // UNARY means one request message and one response message per call.
          NotificationServiceGrpc.getGetUserNotificationsMethod = getGetUserNotificationsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest, com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.NotificationService", "GetUserNotifications"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetUserNotificationsMethod;
  }

  /**
   * Cache for the MarkNotificationsAsRead descriptor, filled once by the getter below and read by
   * all four stubs.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest,
      com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse> getMarkNotificationsAsReadMethod;

  /**
   * Builds or returns the MarkNotificationsAsRead descriptor. Like the others, it is safe to call
   * from any thread before or after warm-up.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest,
      com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse> getMarkNotificationsAsReadMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest, com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse> getMarkNotificationsAsReadMethod;
    if ((getMarkNotificationsAsReadMethod = NotificationServiceGrpc.getMarkNotificationsAsReadMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getMarkNotificationsAsReadMethod = NotificationServiceGrpc.getMarkNotificationsAsReadMethod) == null) {
          // ProtoLiteUtils builds each marshaller from a message type's default instance, whose
          // parser turns received bytes into a MarkNotificationsAsReadResponse, while outgoing
          // requests are serialized from the message itself. Setting sampled-to-local-tracing
          // marks this method for local tracing.
          NotificationServiceGrpc.getMarkNotificationsAsReadMethod = getMarkNotificationsAsReadMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest, com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.NotificationService", "MarkNotificationsAsRead"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getMarkNotificationsAsReadMethod;
  }

  /**
   * Cache for the RegisterPushToken descriptor. It is null until first use.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest,
      com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse> getRegisterPushTokenMethod;

  /**
   * Getter for the RegisterPushToken descriptor, using the same lazy, class-locked construction.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest,
      com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse> getRegisterPushTokenMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest, com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse> getRegisterPushTokenMethod;
    if ((getRegisterPushTokenMethod = NotificationServiceGrpc.getRegisterPushTokenMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getRegisterPushTokenMethod = NotificationServiceGrpc.getRegisterPushTokenMethod) == null) {
          // Differs from the other builders only in method name and message types. The name
          // string, the two generic types and the two default instances must name the same call,
          // or the descriptor would marshal the wrong messages.
          NotificationServiceGrpc.getRegisterPushTokenMethod = getRegisterPushTokenMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest, com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.NotificationService", "RegisterPushToken"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterPushTokenMethod;
  }

  /**
   * Cache for the SendCommunityNotification descriptor. It is null until first use.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest,
      com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse> getSendCommunityNotificationMethod;

  /**
   * Getter for the SendCommunityNotification descriptor, using the same double-checked locking.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest,
      com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse> getSendCommunityNotificationMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest, com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse> getSendCommunityNotificationMethod;
    if ((getSendCommunityNotificationMethod = NotificationServiceGrpc.getSendCommunityNotificationMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getSendCommunityNotificationMethod = NotificationServiceGrpc.getSendCommunityNotificationMethod) == null) {
          // Also UNARY: one request, one SendCommunityNotificationResponse, built and published
          // the same way as the other five.
          NotificationServiceGrpc.getSendCommunityNotificationMethod = getSendCommunityNotificationMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest, com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.NotificationService", "SendCommunityNotification"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendCommunityNotificationMethod;
  }

  /**
   * Cache for the SetNotificationSettings descriptor. Its response type is the same
   * NotificationSettingsResponse that the GetNotificationSettings descriptor uses.
   */
  public static volatile io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getSetNotificationSettingsMethod;

  /**
   * Getter for the SetNotificationSettings descriptor. Its request type differs from the get call,
   * so the two getters cannot be swapped by mistake in a stub method.
   */
  public static io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest,
      com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getSetNotificationSettingsMethod() {
    io.grpc.MethodDescriptor<com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getSetNotificationSettingsMethod;
    if ((getSetNotificationSettingsMethod = NotificationServiceGrpc.getSetNotificationSettingsMethod) == null) {
      synchronized (NotificationServiceGrpc.class) {
        if ((getSetNotificationSettingsMethod = NotificationServiceGrpc.getSetNotificationSettingsMethod) == null) {
          // The response marshaller matches that of GetNotificationSettings, while the request
          // marshaller and full method name are specific to this call.
          NotificationServiceGrpc.getSetNotificationSettingsMethod = getSetNotificationSettingsMethod =
              io.grpc.MethodDescriptor.<com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest, com.dalnoren.NotificationServiceProto$NotificationSettingsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(
                  "com.dalnoren.NotificationService", "SetNotificationSettings"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  com.dalnoren.NotificationServiceProto$NotificationSettingsResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSetNotificationSettingsMethod;
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service NotificationService.
   */
  public static final class NotificationServiceStub extends io.grpc.stub.AbstractAsyncStub<NotificationServiceStub> {
    /**
     * Private constructor, so within this class a new instance comes only from build.
     */
    private NotificationServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      // AbstractStub stores the channel and options, and each call method reads them back through
      // getChannel and getCallOptions.
      super(channel, callOptions);
    }

    /**
     * Called by the inherited with methods, such as withDeadlineAfter, to produce a copy that
     * shares the channel but carries the changed CallOptions. The current stub is not modified.
     */
    @java.lang.Override
    public NotificationServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Get user's notification settings
     * </pre>
     */
    public void getNotificationSettings(com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> responseObserver) {
      // Starts a fresh ClientCall for each invocation and returns without waiting. The observer
      // later receives onNext with the one response and then onCompleted, or onError with the
      // failure status, on the channel's executor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNotificationSettingsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     * Get user's notifications
     * </pre>
     */
    public void getUserNotifications(com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse> responseObserver) {
      // Per-call settings come only from getCallOptions, so a deadline must be set on the stub,
      // for example with withDeadlineAfter, before calling.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUserNotificationsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     * Mark notifications as read
     * </pre>
     */
    public void markNotificationsAsRead(com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse> responseObserver) {
      // Each invocation creates its own ClientCall, so several calls made through one stub can be
      // in flight at once.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getMarkNotificationsAsReadMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     * Register push notification token
     * </pre>
     */
    public void registerPushToken(com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse> responseObserver) {
      // Nothing is returned here, so the observer's onError is the only place a failed
      // registration becomes visible.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterPushTokenMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     * Send community notification
     * </pre>
     */
    public void sendCommunityNotification(com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse> responseObserver) {
      // Same callback pattern, bound to the SendCommunityNotification descriptor.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendCommunityNotificationMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     **
     * Update user's notification settings
     * </pre>
     */
    public void setNotificationSettings(com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest request,
        io.grpc.stub.StreamObserver<com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> responseObserver) {
      // The reply arrives as NotificationSettingsResponse, the same type getNotificationSettings
      // delivers, so one observer type can handle both.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSetNotificationSettingsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service NotificationService.
   */
  public static final class NotificationServiceBlockingV2Stub extends io.grpc.stub.AbstractBlockingStub<NotificationServiceBlockingV2Stub> {
    /**
     * Private constructor; copies with new options are made through build.
     */
    private NotificationServiceBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets the inherited with methods return a new stub of this type that carries the updated
     * CallOptions.
     */
    @java.lang.Override
    public NotificationServiceBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceBlockingV2Stub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Get user's notification settings
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$NotificationSettingsResponse getNotificationSettings(com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest request) throws io.grpc.StatusException {
      // Blocks the calling thread until the single response arrives. A non-OK status is thrown as
      // the checked StatusException declared here, so callers must catch or declare it.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetNotificationSettingsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Get user's notifications
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse getUserNotifications(com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest request) throws io.grpc.StatusException {
      // If a deadline in the CallOptions passes before the response, the StatusException carries
      // DEADLINE_EXCEEDED.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getGetUserNotificationsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Mark notifications as read
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse markNotificationsAsRead(com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest request) throws io.grpc.StatusException {
      // Same blocking pattern; the thread waits for the MarkNotificationsAsReadResponse or a
      // StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getMarkNotificationsAsReadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Register push notification token
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse registerPushToken(com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest request) throws io.grpc.StatusException {
      // Blocks until RegisterPushToken completes, reporting failures only through StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getRegisterPushTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Send community notification
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse sendCommunityNotification(com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest request) throws io.grpc.StatusException {
      // Blocks until SendCommunityNotification completes, with the same checked error handling.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSendCommunityNotificationMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Update user's notification settings
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$NotificationSettingsResponse setNotificationSettings(com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest request) throws io.grpc.StatusException {
      // Blocks on SetNotificationSettings and returns the updated NotificationSettingsResponse, or
      // throws StatusException.
      return io.grpc.stub.ClientCalls.blockingV2UnaryCall(
          getChannel(), getSetNotificationSettingsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service NotificationService.
   */
  public static final class NotificationServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<NotificationServiceBlockingStub> {
    /**
     * Private constructor; new instances come from build.
     */
    private NotificationServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with methods to copy this stub with changed options over the same
     * channel.
     */
    @java.lang.Override
    public NotificationServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Get user's notification settings
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$NotificationSettingsResponse getNotificationSettings(com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest request) {
      // Blocks until the response arrives. A non-OK status is thrown as the unchecked
      // StatusRuntimeException, which is why there is no throws clause, unlike the V2 stub.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNotificationSettingsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Get user's notifications
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse getUserNotifications(com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest request) {
      // Callers that need the status code read it from the thrown StatusRuntimeException's
      // getStatus.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetUserNotificationsMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Mark notifications as read
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse markNotificationsAsRead(com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest request) {
      // Same unchecked blocking pattern for MarkNotificationsAsRead.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getMarkNotificationsAsReadMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Register push notification token
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse registerPushToken(com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest request) {
      // Same unchecked blocking pattern for RegisterPushToken.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterPushTokenMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Send community notification
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse sendCommunityNotification(com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest request) {
      // Same unchecked blocking pattern for SendCommunityNotification.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendCommunityNotificationMethod(), getCallOptions(), request);
    }

    /**
     * <pre>
     **
     * Update user's notification settings
     * </pre>
     */
    public com.dalnoren.NotificationServiceProto$NotificationSettingsResponse setNotificationSettings(com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest request) {
      // Returns the NotificationSettingsResponse for the update, or throws StatusRuntimeException.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSetNotificationSettingsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service NotificationService.
   */
  public static final class NotificationServiceFutureStub extends io.grpc.stub.AbstractFutureStub<NotificationServiceFutureStub> {
    /**
     * Private constructor; copies come from build.
     */
    private NotificationServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used by the inherited with methods to copy this stub with changed options over the same
     * channel.
     */
    @java.lang.Override
    public NotificationServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new NotificationServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     **
     * Get user's notification settings
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> getNotificationSettings(
        com.dalnoren.NotificationServiceProto$GetNotificationSettingsRequest request) {
      // Returns at once with a ListenableFuture. A failed call completes the future exceptionally
      // with a StatusRuntimeException, which get wraps in an ExecutionException, and cancelling
      // the future cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNotificationSettingsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     * Get user's notifications
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto$GetUserNotificationsResponse> getUserNotifications(
        com.dalnoren.NotificationServiceProto$GetUserNotificationsRequest request) {
      // Same future pattern; listeners attached to the future run when the single response or
      // error arrives.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUserNotificationsMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     * Mark notifications as read
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadResponse> markNotificationsAsRead(
        com.dalnoren.NotificationServiceProto$MarkNotificationsAsReadRequest request) {
      // Same future pattern for MarkNotificationsAsRead.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getMarkNotificationsAsReadMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     * Register push notification token
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto$RegisterPushTokenResponse> registerPushToken(
        com.dalnoren.NotificationServiceProto$RegisterPushTokenRequest request) {
      // Same future pattern for RegisterPushToken.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterPushTokenMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     * Send community notification
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto$SendCommunityNotificationResponse> sendCommunityNotification(
        com.dalnoren.NotificationServiceProto$SendCommunityNotificationRequest request) {
      // Same future pattern for SendCommunityNotification.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendCommunityNotificationMethod(), getCallOptions()), request);
    }

    /**
     * <pre>
     **
     * Update user's notification settings
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.dalnoren.NotificationServiceProto$NotificationSettingsResponse> setNotificationSettings(
        com.dalnoren.NotificationServiceProto$SetNotificationSettingsRequest request) {
      // Same future pattern, completing with the NotificationSettingsResponse from
      // SetNotificationSettings.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSetNotificationSettingsMethod(), getCallOptions()), request);
    }
  }
}

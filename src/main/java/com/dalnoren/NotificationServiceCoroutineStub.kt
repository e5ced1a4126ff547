package com.dalnoren

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.StubFor

object NotificationServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) NotificationService service as suspending coroutines.
   */
  @StubFor(NotificationServiceGrpc::class)
  class NotificationServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<NotificationServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a derived stub is requested, for example through
     * withDeadlineAfter or withCallCredentials. It passes the same channel and the new
     * CallOptions. The existing stub is never changed: each derived stub is a new instance, so a
     * deadline set on one copy does not reach other stubs sharing the channel. Returning the
     * concrete subclass keeps the RPC methods available on those copies. With the default
     * CallOptions.DEFAULT no deadline applies, and a call can wait indefinitely unless it is made
     * on a copy that has one.
     */
    override fun build(channel: Channel, callOptions: CallOptions): NotificationServiceCoroutineStub =
        NotificationServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun getNotificationSettings(request: `NotificationServiceProto$GetNotificationSettingsRequest`, headers: Metadata = Metadata()): `NotificationServiceProto$NotificationSettingsResponse` = unaryRpc(
      channel,
      NotificationServiceGrpc.getGetNotificationSettingsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun getUserNotifications(request: `NotificationServiceProto$GetUserNotificationsRequest`, headers: Metadata = Metadata()): `NotificationServiceProto$GetUserNotificationsResponse` = unaryRpc(
      channel,
      NotificationServiceGrpc.getGetUserNotificationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun markNotificationsAsRead(request: `NotificationServiceProto$MarkNotificationsAsReadRequest`, headers: Metadata = Metadata()): `NotificationServiceProto$MarkNotificationsAsReadResponse` = unaryRpc(
      channel,
      NotificationServiceGrpc.getMarkNotificationsAsReadMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun registerPushToken(request: `NotificationServiceProto$RegisterPushTokenRequest`, headers: Metadata = Metadata()): `NotificationServiceProto$RegisterPushTokenResponse` = unaryRpc(
      channel,
      NotificationServiceGrpc.getRegisterPushTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun sendCommunityNotification(request: `NotificationServiceProto$SendCommunityNotificationRequest`, headers: Metadata = Metadata()): `NotificationServiceProto$SendCommunityNotificationResponse` = unaryRpc(
      channel,
      NotificationServiceGrpc.getSendCommunityNotificationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to provide this.
     *
     * @return The single response from the server.
     */
    suspend fun setNotificationSettings(request: `NotificationServiceProto$SetNotificationSettingsRequest`, headers: Metadata = Metadata()): `NotificationServiceProto$NotificationSettingsResponse` = unaryRpc(
      channel,
      NotificationServiceGrpc.getSetNotificationSettingsMethod(),
      request,
      callOptions,
      headers
    )
  }
}

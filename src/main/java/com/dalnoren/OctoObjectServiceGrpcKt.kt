package com.dalnoren

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.StubFor

/**
 * Holds the Kotlin bindings for the OctoObjectService service.
 */
object OctoObjectServiceGrpcKt {
  /**
   * A stub for issuing RPCs to the OctoObjectService service as suspending coroutines.
   */
  @StubFor(OctoObjectServiceGrpc::class)
  class OctoObjectServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<OctoObjectServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractStub's with* methods (withDeadline, withCallCredentials, withInterceptors and the
     * like) never change this stub; each builds a new stub through this factory with the changed
     * options. It must return this concrete class so that a chained call such as
     * stub.withDeadlineAfter(...).putPost(...) still reaches the RPC methods below. Every RPC here
     * sends this stub's callOptions unchanged and takes only headers per call, so a deadline or
     * credentials must be set with those with* methods. The new stub shares the channel it is
     * given, and closing that channel ends every stub built on it.
     */
    override fun build(channel: Channel, callOptions: CallOptions): OctoObjectServiceCoroutineStub =
        OctoObjectServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getOrCreateBridgePost(request: `OctoObjectServiceProto$GetOrCreateBridgePostRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$GetOrCreateBridgePostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetOrCreateBridgePostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun putPost(request: `OctoObjectServiceProto$PutRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$PutPostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutPostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun updatePost(request: `OctoObjectServiceProto$UpdatePostRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$UpdatePostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUpdatePostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deletePost(request: `OctoObjectServiceProto$DeletePostRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$DeletePostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeletePostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun moderatePost(request: `OctoObjectServiceProto$ModeratePostRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ModeratePostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getModeratePostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun putComment(request: `OctoObjectServiceProto$PutRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$PutCommentResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutCommentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteComment(request: `OctoObjectServiceProto$DeleteCommentRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$DeleteCommentResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteCommentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun moderateComment(request: `OctoObjectServiceProto$ModerateCommentRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ModerateCommentResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getModerateCommentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun putReply(request: `OctoObjectServiceProto$PutRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$PutReplyResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutReplyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteReply(request: `OctoObjectServiceProto$DeleteReplyRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$DeleteReplyResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteReplyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun moderateReply(request: `OctoObjectServiceProto$ModerateReplyRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ModerateReplyResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getModerateReplyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun shadowbanComment(request: `OctoObjectServiceProto$ShadowbanCommentRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ShadowbanCommentResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getShadowbanCommentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unshadowbanComment(request: `OctoObjectServiceProto$UnshadowbanCommentRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$UnshadowbanCommentResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUnshadowbanCommentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun shadowbanPost(request: `OctoObjectServiceProto$ShadowbanPostRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ShadowbanPostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getShadowbanPostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unshadowbanPost(request: `OctoObjectServiceProto$UnshadowbanPostRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$UnshadowbanPostResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUnshadowbanPostMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun shadowbanReply(request: `OctoObjectServiceProto$ShadowbanReplyRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ShadowbanReplyResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getShadowbanReplyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unshadowbanReply(request: `OctoObjectServiceProto$UnshadowbanReplyRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$UnshadowbanReplyResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getUnshadowbanReplyMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun putLike(request: `OctoObjectServiceProto$PutRequest`, headers: Metadata = Metadata()): `ReactionServiceProto$PutLikeResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutLikeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteLike(request: `ReactionServiceProto$DeleteLikeRequest`, headers: Metadata = Metadata()): `ReactionServiceProto$DeleteLikeResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteLikeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun putPollVote(request: `OctoObjectServiceProto$PutRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$PutPollVoteResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutPollVoteMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun putReaction(request: `OctoObjectServiceProto$PutRequest`, headers: Metadata = Metadata()): `ReactionServiceProto$PutReactionResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getPutReactionMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteReaction(request: `ReactionServiceProto$DeleteRequest`, headers: Metadata = Metadata()): `ReactionServiceProto$DeleteReactionResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getDeleteReactionMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun get(request: `OctoObjectServiceProto$GetRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$GetResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getBatch(request: `OctoObjectServiceProto$GetBatchRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$GetBatchResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetBatchMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun reportContent(request: `OctoObjectServiceProto$ReportContentRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$ReportContentResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getReportContentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getTopics(request: `OctoObjectServiceProto$GetTopicsRequest`, headers: Metadata = Metadata()): `OctoObjectServiceProto$GetTopicsResponse` = unaryRpc(
      channel,
      OctoObjectServiceGrpc.getGetTopicsMethod(),
      request,
      callOptions,
      headers
    )
  }
}

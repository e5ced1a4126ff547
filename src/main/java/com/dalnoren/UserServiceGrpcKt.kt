package com.dalnoren

import com.dalnoren.`UserServiceProto$BanUserRequest` as BanUserRequest
import com.dalnoren.`UserServiceProto$BanUserResponse` as BanUserResponse
import com.dalnoren.`UserServiceProto$BlockUserRequest` as BlockUserRequest
import com.dalnoren.`UserServiceProto$BlockUserResponse` as BlockUserResponse
import com.dalnoren.`UserServiceProto$ByPassAbTestingRequest` as ByPassAbTestingRequest
import com.dalnoren.`UserServiceProto$ByPassAbTestingResponse` as ByPassAbTestingResponse
import com.dalnoren.`UserServiceProto$CanAccessCommunityRequest` as CanAccessCommunityRequest
import com.dalnoren.`UserServiceProto$CanAccessCommunityResponse` as CanAccessCommunityResponse
import com.dalnoren.`UserServiceProto$CreateUserRequest` as CreateUserRequest
import com.dalnoren.`UserServiceProto$CreateUserResponse` as CreateUserResponse
import com.dalnoren.`UserServiceProto$DeleteMyProfileRequest` as DeleteMyProfileRequest
import com.dalnoren.`UserServiceProto$DeleteMyProfileResponse` as DeleteMyProfileResponse
import com.dalnoren.`UserServiceProto$DeleteUserRequest` as DeleteUserRequest
import com.dalnoren.`UserServiceProto$DeleteUserResponse` as DeleteUserResponse
import com.dalnoren.`UserServiceProto$EnteringOctopusRequest` as EnteringOctopusRequest
import com.dalnoren.`UserServiceProto$EnteringOctopusResponse` as EnteringOctopusResponse
import com.dalnoren.`UserServiceProto$GetGuestJwtRequest` as GetGuestJwtRequest
import com.dalnoren.`UserServiceProto$GetGuestJwtResponse` as GetGuestJwtResponse
import com.dalnoren.`UserServiceProto$GetJwtFromClientSignedTokenRequest` as GetJwtFromClientSignedTokenRequest
import com.dalnoren.`UserServiceProto$GetJwtFromClientSignedTokenResponse` as GetJwtFromClientSignedTokenResponse
import com.dalnoren.`UserServiceProto$GetPrivateProfileRequest` as GetPrivateProfileRequest
import com.dalnoren.`UserServiceProto$GetPrivateProfileResponse` as GetPrivateProfileResponse
import com.dalnoren.`UserServiceProto$GetPublicProfileRequest` as GetPublicProfileRequest
import com.dalnoren.`UserServiceProto$GetPublicProfileResponse` as GetPublicProfileResponse
import com.dalnoren.`UserServiceProto$ReportUserRequest` as ReportUserRequest
import com.dalnoren.`UserServiceProto$ReportUserResponse` as ReportUserResponse
import com.dalnoren.`UserServiceProto$SearchUserRequest` as SearchUserRequest
import com.dalnoren.`UserServiceProto$SearchUserResponse` as SearchUserResponse
import com.dalnoren.`UserServiceProto$SetProfileTagRequest` as SetProfileTagRequest
import com.dalnoren.`UserServiceProto$SetProfileTagResponse` as SetProfileTagResponse
import com.dalnoren.`UserServiceProto$ShadowBanUserRequest` as ShadowBanUserRequest
import com.dalnoren.`UserServiceProto$ShadowBanUserResponse` as ShadowBanUserResponse
import com.dalnoren.`UserServiceProto$ShadowUnbanUserRequest` as ShadowUnbanUserRequest
import com.dalnoren.`UserServiceProto$UnShadowBanUserResponse` as UnShadowBanUserResponse
import com.dalnoren.`UserServiceProto$UnbanUserRequest` as UnbanUserRequest
import com.dalnoren.`UserServiceProto$UnbanUserResponse` as UnbanUserResponse
import com.dalnoren.`UserServiceProto$UpdateProfileRequest` as UpdateProfileRequest
import com.dalnoren.`UserServiceProto$UpdateProfileResponse` as UpdateProfileResponse
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client APIs for com.dalnoren.UserService.
 */
object UserServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) com.dalnoren.UserService service as suspending coroutines.
   */
  @StubFor(UserServiceGrpc::class)
  class UserServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<UserServiceCoroutineStub>(channel, callOptions) {
    /**
     * The with-methods inherited from the gRPC stub base class, such as withDeadlineAfter,
     * withCallCredentials and withInterceptors, never change this stub. Each one calls build with
     * the adjusted channel or call options and returns the new stub, so the original keeps its
     * settings and can be shared. Every RPC below passes this instance's channel and callOptions
     * to unaryRpc, so options set on a derived stub apply to all of its calls. build must return a
     * new UserServiceCoroutineStub, because the base class is parameterized on this type and its
     * with-methods return whatever build gives back.
     */
    override fun build(channel: Channel, callOptions: CallOptions): UserServiceCoroutineStub =
        UserServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun searchUser(request: SearchUserRequest, headers: Metadata = Metadata()): SearchUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getSearchUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun byPassAbTesting(request: ByPassAbTestingRequest, headers: Metadata = Metadata()):
        ByPassAbTestingResponse = unaryRpc(
      channel,
      UserServiceGrpc.getByPassAbTestingMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun updateProfile(request: UpdateProfileRequest, headers: Metadata = Metadata()):
        UpdateProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUpdateProfileMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteUser(request: DeleteUserRequest, headers: Metadata = Metadata()): DeleteUserResponse =
        unaryRpc(
      channel,
      UserServiceGrpc.getDeleteUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getGuestJwt(request: GetGuestJwtRequest, headers: Metadata = Metadata()): GetGuestJwtResponse =
        unaryRpc(
      channel,
      UserServiceGrpc.getGetGuestJwtMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getJwtFromClientSignedToken(request: GetJwtFromClientSignedTokenRequest, headers: Metadata =
        Metadata()): GetJwtFromClientSignedTokenResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetJwtFromClientSignedTokenMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun setProfileTag(request: SetProfileTagRequest, headers: Metadata = Metadata()): SetProfileTagResponse =
        unaryRpc(
      channel,
      UserServiceGrpc.getSetProfileTagMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun banUser(request: BanUserRequest, headers: Metadata = Metadata()): BanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getBanUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unbanUser(request: UnbanUserRequest, headers: Metadata = Metadata()): UnbanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnbanUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun shadowBanUser(request: ShadowBanUserRequest, headers: Metadata = Metadata()):
        ShadowBanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getShadowBanUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun unShadowBanUser(request: ShadowUnbanUserRequest, headers: Metadata = Metadata()):
        UnShadowBanUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getUnShadowBanUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun blockUser(request: BlockUserRequest, headers: Metadata = Metadata()): BlockUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getBlockUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun createUser(request: CreateUserRequest, headers: Metadata = Metadata()): CreateUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getCreateUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun enteringOctopus(request: EnteringOctopusRequest, headers: Metadata = Metadata()):
        EnteringOctopusResponse = unaryRpc(
      channel,
      UserServiceGrpc.getEnteringOctopusMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun canAccessCommunity(request: CanAccessCommunityRequest, headers: Metadata = Metadata()):
        CanAccessCommunityResponse = unaryRpc(
      channel,
      UserServiceGrpc.getCanAccessCommunityMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun reportUser(request: ReportUserRequest, headers: Metadata = Metadata()): ReportUserResponse = unaryRpc(
      channel,
      UserServiceGrpc.getReportUserMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getPrivateProfile(request: GetPrivateProfileRequest, headers: Metadata = Metadata()):
        GetPrivateProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetPrivateProfileMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getPublicProfile(request: GetPublicProfileRequest, headers: Metadata = Metadata()):
        GetPublicProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getGetPublicProfileMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun createProfile(request: UpdateProfileRequest, headers: Metadata = Metadata()):
        UpdateProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getCreateProfileMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [`StatusException`][io.grpc.StatusException] is thrown.  If this coroutine is cancelled, the RPC
     * is also cancelled with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteMyProfile(request: DeleteMyProfileRequest, headers: Metadata = Metadata()):
        DeleteMyProfileResponse = unaryRpc(
      channel,
      UserServiceGrpc.getDeleteMyProfileMethod(),
      request,
      callOptions,
      headers
    )
  }
}

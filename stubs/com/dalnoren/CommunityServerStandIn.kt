// Stand-in for the community API the SDK (com.dalnoren) calls over gRPC: a small server on this
// machine (grpc-java's OkHttp server on 127.0.0.1) implementing the tree's services from their
// method descriptors. It keeps in memory what clients send (users by the client token that
// identified them, their profiles as updated, the push tokens they register, the JWTs it handed
// out) and answers from that; the community config it serves is the one set with setConfig (empty
// until then). Point the SDK's channel at it with the system property dalnoren.api.target set to
// target.
package com.dalnoren

import com.dalnoren.`ApiKeyServiceProto$ApiKeyConfig` as ApiKeyConfig
import com.dalnoren.`ApiKeyServiceProto$GetConfigResponse` as GetConfigResponse
import com.dalnoren.`NotificationServiceProto$RegisterPushTokenResponse` as RegisterPushTokenResponse
import com.dalnoren.`UserServiceProto$ByPassAbTestingResponse` as ByPassAbTestingResponse
import com.dalnoren.`UserServiceProto$CanAccessCommunityResponse` as CanAccessCommunityResponse
import com.dalnoren.`UserServiceProto$EnteringOctopusResponse` as EnteringOctopusResponse
import com.dalnoren.`UserServiceProto$GetGuestJwtResponse` as GetGuestJwtResponse
import com.dalnoren.`UserServiceProto$GetJwtFromClientSignedTokenResponse` as GetJwtResponse
import com.dalnoren.`UserServiceProto$GetPrivateProfileResponse` as GetPrivateProfileResponse
import com.dalnoren.`UserServiceProto$PrivateProfile` as PrivateProfile
import com.dalnoren.`UserServiceProto$ProfileUpdate` as ProfileUpdate
import com.dalnoren.`UserServiceProto$UpdateProfileResponse` as UpdateProfileResponse
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.stub.ServerCalls
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CommunityServerStandIn : AutoCloseable {

    /** One call as the server got it: the full method name and the headers it came with. */
    data class Call(val method: String, val headers: Metadata)

    private val headersKey = Context.key<Metadata>("headers")

    private val callList = Collections.synchronizedList(ArrayList<Call>())

    /** The user id each client-signed token stands for, in the order the tokens came. */
    private val usersByClientToken = ConcurrentHashMap<String, String>()

    /** The user each JWT handed out belongs to. */
    private val usersByJwt = ConcurrentHashMap<String, String>()

    private val profiles = ConcurrentHashMap<String, PrivateProfile>()

    private val pushTokens = ConcurrentHashMap<String, String>()

    /** Users whose community access was set through the A/B testing bypass. */
    private val communityAccess = ConcurrentHashMap<String, Boolean>()

    @Volatile
    private var config: ApiKeyConfig = ApiKeyConfig.getDefaultInstance()

    private val server: Server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
        .addService(ServerInterceptors.intercept(userService(), RecordingInterceptor()))
        .addService(ServerInterceptors.intercept(apiKeyService(), RecordingInterceptor()))
        .addService(ServerInterceptors.intercept(notificationService(), RecordingInterceptor()))
        .build()
        .start()

    /** host:port of the server, for the setting dalnoren.api.target. */
    val target: String get() = "127.0.0.1:${server.port}"

    val calls: List<Call> get() = synchronized(callList) { callList.toList() }

    fun setConfig(config: ApiKeyConfig) {
        this.config = config
    }

    fun profile(userId: String): PrivateProfile? = profiles[userId]

    fun pushToken(userId: String): String? = pushTokens[userId]

    override fun close() {
        server.shutdownNow()
    }

    private inner class RecordingInterceptor : ServerInterceptor {
        override fun <ReqT, RespT> interceptCall(
            call: ServerCall<ReqT, RespT>,
            headers: Metadata,
            next: ServerCallHandler<ReqT, RespT>,
        ): ServerCall.Listener<ReqT> {
            callList.add(Call(call.methodDescriptor.fullMethodName, headers))
            return Contexts.interceptCall(Context.current().withValue(headersKey, headers), call, headers, next)
        }
    }

    private fun <Req, Resp> ServerServiceDefinition.Builder.unary(
        method: MethodDescriptor<Req, Resp>,
        handler: (Req) -> Resp,
    ): ServerServiceDefinition.Builder = addMethod(
        method,
        ServerCalls.asyncUnaryCall { request, observer ->
            try {
                observer.onNext(handler(request))
                observer.onCompleted()
            } catch (e: StatusException) {
                observer.onError(e)
            }
        },
    )

    /** The user whose JWT the call carries; UNAUTHENTICATED when it carries none this server gave. */
    private fun caller(): String {
        val authorization = headersKey.get()?.get(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER))
        val jwt = authorization?.removePrefix("Bearer ")
        return jwt?.let { usersByJwt[it] } ?: throw StatusException(Status.UNAUTHENTICATED.withDescription("Unknown token"))
    }

    private fun ownProfile(userId: String): PrivateProfile {
        if (caller() != userId) throw StatusException(Status.PERMISSION_DENIED.withDescription("Not your profile"))
        return profiles[userId] ?: throw StatusException(Status.NOT_FOUND)
    }

    /** A new user's profile: nothing confirmed yet. */
    private fun newProfile(userId: String, isGuest: Boolean): PrivateProfile =
        PrivateProfile.newBuilder()
            .setId(userId)
            .setIsGuest(isGuest)
            .setNickname("")
            .setHasSeenOnboarding(false)
            .setHasAcceptedCgu(false)
            .setHasConfirmedNickname(false)
            .setHasConfirmedBio(false)
            .setHasConfirmedPicture(false)
            .setAccountCreatedAt(System.currentTimeMillis())
            .setNotSeenNotificationsCount(0)
            .setTotalMessages(0)
            .build()

    private fun newJwt(userId: String): String =
        UUID.randomUUID().toString().also { usersByJwt[it] = userId }

    private fun applyUpdate(profile: PrivateProfile, update: ProfileUpdate): PrivateProfile {
        val builder = PrivateProfile.newBuilder(profile)
        if (update.hasNickname()) {
            builder.setNickname(update.nickname)
            if (!profile.hasOriginalNickname() || profile.originalNickname.isEmpty()) builder.setOriginalNickname(update.nickname)
        }
        if (update.hasBio()) builder.setBio(update.bio)
        if (update.hasEmail()) builder.setEmail(update.email)
        if (update.hasHasSeenOnboarding()) builder.setHasSeenOnboarding(update.hasSeenOnboarding)
        if (update.hasHasAcceptedCgu()) builder.setHasAcceptedCgu(update.hasAcceptedCgu)
        if (update.hasHasConfirmedNickname()) builder.setHasConfirmedNickname(update.hasConfirmedNickname)
        if (update.hasHasConfirmedBio()) builder.setHasConfirmedBio(update.hasConfirmedBio)
        if (update.hasHasConfirmedPicture()) builder.setHasConfirmedPicture(update.hasConfirmedPicture)
        // A picture that is sent is kept as a URL of this server; a delete request drops it.
        if (update.hasPicture()) {
            builder.setPictureUrl(if (update.picture.hasUpload()) "http://$target/pictures/${profile.id}/${UUID.randomUUID()}" else "")
        }
        return builder.build()
    }

    private fun userService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(UserServiceGrpc.getGetJwtFromClientSignedTokenMethod().serviceName!!)
            .unary(UserServiceGrpc.getGetJwtFromClientSignedTokenMethod()) { request ->
                val token = request.clientToken
                if (token.isEmpty()) throw StatusException(Status.INVALID_ARGUMENT.withDescription("Missing client token"))
                val userId = usersByClientToken.getOrPut(token) { "user-${usersByClientToken.size + 1}" }
                val profile = profiles.getOrPut(userId) { newProfile(userId, isGuest = false) }
                GetJwtResponse.newBuilder()
                    .setSuccess(
                        GetJwtResponse.Success.newBuilder()
                            .setUserId(userId)
                            .setJwt(newJwt(userId))
                            .setProfile(profile)
                            .build()
                    )
                    .build()
            }
            .unary(UserServiceGrpc.getGetGuestJwtMethod()) { _ ->
                val userId = "guest-${UUID.randomUUID()}"
                val profile = newProfile(userId, isGuest = true).also { profiles[userId] = it }
                GetGuestJwtResponse.newBuilder()
                    .setSuccess(
                        GetGuestJwtResponse.Success.newBuilder()
                            .setUserId(userId)
                            .setJwt(newJwt(userId))
                            .setProfile(profile)
                            .build()
                    )
                    .build()
            }
            .unary(UserServiceGrpc.getUpdateProfileMethod()) { request ->
                val profile = applyUpdate(ownProfile(request.userId), request.update)
                profiles[request.userId] = profile
                UpdateProfileResponse.newBuilder()
                    .setSuccess(UpdateProfileResponse.Success.newBuilder().setProfile(profile).build())
                    .build()
            }
            .unary(UserServiceGrpc.getCreateProfileMethod()) { request ->
                val profile = applyUpdate(ownProfile(request.userId), request.update)
                profiles[request.userId] = profile
                UpdateProfileResponse.newBuilder()
                    .setSuccess(UpdateProfileResponse.Success.newBuilder().setProfile(profile).build())
                    .build()
            }
            .unary(UserServiceGrpc.getGetPrivateProfileMethod()) { request ->
                GetPrivateProfileResponse.newBuilder().setProfile(ownProfile(request.userId)).build()
            }
            .unary(UserServiceGrpc.getCanAccessCommunityMethod()) { _ ->
                // Everyone has access unless the bypass took it away.
                CanAccessCommunityResponse.newBuilder().setCanAccessCommunity(communityAccess[caller()] ?: true).build()
            }
            .unary(UserServiceGrpc.getByPassAbTestingMethod()) { request ->
                if (caller() != request.userId) throw StatusException(Status.PERMISSION_DENIED)
                communityAccess[request.userId] = request.giveCommunityAccess
                ByPassAbTestingResponse.newBuilder()
                    .setSuccess(ByPassAbTestingResponse.Success.newBuilder().setUserId(request.userId).setJwt(newJwt(request.userId)).build())
                    .build()
            }
            .unary(UserServiceGrpc.getEnteringOctopusMethod()) { _ ->
                EnteringOctopusResponse.newBuilder().build()
            }
            .build()

    private fun apiKeyService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(ApiKeyServiceGrpc.getGetConfigMethod().serviceName!!)
            .unary(ApiKeyServiceGrpc.getGetConfigMethod()) { _ ->
                GetConfigResponse.newBuilder().setApiKeyConfig(config).build()
            }
            .build()

    private fun notificationService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(NotificationServiceGrpc.getRegisterPushTokenMethod().serviceName!!)
            .unary(NotificationServiceGrpc.getRegisterPushTokenMethod()) { request ->
                pushTokens[caller()] = request.pushToken
                RegisterPushTokenResponse.getDefaultInstance()
            }
            .build()
}

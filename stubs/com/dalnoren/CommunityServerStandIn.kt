// Stand-in for the community API the SDK (com.dalnoren) calls over gRPC: a small server on this
// machine (grpc-java's OkHttp server on 127.0.0.1) implementing the tree's services from their
// method descriptors. It keeps in memory what clients send (users by the client token that
// identified them, their profiles as updated, the push tokens they register, the JWTs it handed
// out, the posts they put in the topics it was started with, each topic's feed of them newest
// first, comments and replies in their parents' feeds, each user's reaction on an object and vote
// in a poll, counted back in the objects' aggregates, the reports they send and the users they
// block, the notifications others' comments, replies and reactions bring to an object's author
// (not seen until fetched), push settings and tracking events, the magic links it was asked to
// email, which sign their address in once openMagicLink says the recipient opened them) and answers from that; the community config it serves is the one set with setConfig
// (empty until then); a nickname another user has is refused. The images sent with posts, comments, replies and profile pictures are kept
// and served over plain HTTP (the JDK's HttpServer, on 127.0.0.1) under the URLs the objects and
// profiles carry. Point the SDK's channel at it with the system property dalnoren.api.target set
// to target.
package com.dalnoren

import com.dalnoren.`ApiKeyServiceProto$ApiKeyConfig` as ApiKeyConfig
import com.dalnoren.`ApiKeyServiceProto$GetConfigResponse` as GetConfigResponse
import com.dalnoren.`FeedServiceProto$FeedInfo` as FeedInfo
import com.dalnoren.`FeedServiceProto$FeedItemInfo` as FeedItemInfo
import com.dalnoren.`FeedServiceProto$GetFeedPageResponse` as GetFeedPageResponse
import com.dalnoren.`FeedServiceProto$GetRootFeedsInfoResponse` as GetRootFeedsInfoResponse
import com.dalnoren.`GrpcModelProto$Aggregate` as Aggregate
import com.dalnoren.`GrpcModelProto$Content` as Content
import com.dalnoren.`GrpcModelProto$Media` as MediaProto
import com.dalnoren.`GrpcModelProto$MinimalProfile` as MinimalProfile
import com.dalnoren.`GrpcModelProto$StrictMedia` as StrictMedia
import com.dalnoren.`GrpcModelProto$Poll` as Poll
import com.dalnoren.`GrpcModelProto$PollAnswer` as PollAnswer
import com.dalnoren.`GrpcModelProto$PollAnswerResult` as PollAnswerResult
import com.dalnoren.`GrpcModelProto$PollResult` as PollResult
import com.dalnoren.`GrpcModelProto$Post` as PostContent
import com.dalnoren.`GrpcModelProto$Comment` as CommentContent
import com.dalnoren.`GrpcModelProto$Reply` as ReplyContent
import com.dalnoren.`GrpcModelProto$ReactionCtx` as ReactionCtx
import com.dalnoren.`GrpcModelProto$ReactionData` as ReactionData
import com.dalnoren.`GrpcModelProto$RequesterCtx` as RequesterCtx
import com.dalnoren.`OctoObjectServiceProto$PutPollVoteResponse` as PutPollVoteResponse
import com.dalnoren.`OctoObjectServiceProto$GetTopicsResponse` as GetTopicsResponse
import com.dalnoren.`GrpcModelProto$Topic` as TopicContent
import com.dalnoren.`ReactionServiceProto$DeleteReactionResponse` as DeleteReactionResponse
import com.dalnoren.`ReactionServiceProto$PutReactionResponse` as PutReactionResponse
import com.dalnoren.`GrpcModelProto$OctoObject` as OctoObject
import com.dalnoren.`OctoObjectServiceProto$RwOctoObject` as RwOctoObject
import com.dalnoren.`OctoObjectServiceProto$DeleteCommentResponse` as DeleteCommentResponse
import com.dalnoren.`OctoObjectServiceProto$DeletePostResponse` as DeletePostResponse
import com.dalnoren.`OctoObjectServiceProto$DeleteReplyResponse` as DeleteReplyResponse
import com.dalnoren.`OctoObjectServiceProto$PutCommentResponse` as PutCommentResponse
import com.dalnoren.`OctoObjectServiceProto$PutReplyResponse` as PutReplyResponse
import com.dalnoren.`OctoObjectServiceProto$GetBatchResponse` as GetBatchResponse
import com.dalnoren.`OctoObjectServiceProto$GetRequest` as GetRequest
import com.dalnoren.`OctoObjectServiceProto$GetResponse` as GetResponse
import com.dalnoren.`OctoObjectServiceProto$PutPostResponse` as PutPostResponse
import com.dalnoren.`NotificationServiceProto$RegisterPushTokenResponse` as RegisterPushTokenResponse
import com.dalnoren.`GrpcModelProto$Notification` as ProtoNotification
import com.dalnoren.`GrpcModelProto$Notification`.Action.Content as NotificationLink
import com.dalnoren.`NotificationServiceProto$GetUserNotificationsResponse` as GetUserNotificationsResponse
import com.dalnoren.`NotificationServiceProto$MarkNotificationsAsReadResponse` as MarkNotificationsAsReadResponse
import com.dalnoren.`NotificationServiceProto$NotificationSettings` as NotificationSettings
import com.dalnoren.`NotificationServiceProto$NotificationSettingsResponse` as NotificationSettingsResponse
import com.dalnoren.`TrackingServiceProto$TrackRequest`.Event as TrackEvent
import com.dalnoren.`TrackingServiceProto$TrackResponse` as TrackResponse
import com.dalnoren.`MagicLinkServiceProto$AuthenticationSuccess` as AuthenticationSuccess
import com.dalnoren.`MagicLinkServiceProto$ErrorDetail` as MagicLinkError
import com.dalnoren.`MagicLinkServiceProto$GenerateLinkResponse` as GenerateLinkResponse
import com.dalnoren.`MagicLinkServiceProto$IsAuthenticatedResponse` as IsAuthenticatedResponse
import com.dalnoren.`OctoObjectServiceProto$ReportContentResponse` as ReportContentResponse
import com.dalnoren.`UserServiceProto$BlockUserResponse` as BlockUserResponse
import com.dalnoren.`UserServiceProto$ByPassAbTestingResponse` as ByPassAbTestingResponse
import com.dalnoren.`UserServiceProto$GetPublicProfileResponse` as GetPublicProfileResponse
import com.dalnoren.`UserServiceProto$PublicProfile` as PublicProfile
import com.dalnoren.`UserServiceProto$ReportUserResponse` as ReportUserResponse
import com.dalnoren.`UserServiceProto$CanAccessCommunityResponse` as CanAccessCommunityResponse
import com.dalnoren.`UserServiceProto$EnteringOctopusResponse` as EnteringOctopusResponse
import com.dalnoren.`UserServiceProto$GetGuestJwtResponse` as GetGuestJwtResponse
import com.dalnoren.`UserServiceProto$GetJwtFromClientSignedTokenResponse` as GetJwtResponse
import com.dalnoren.`UserServiceProto$GetPrivateProfileResponse` as GetPrivateProfileResponse
import com.dalnoren.`UserServiceProto$PrivateProfile` as PrivateProfile
import com.dalnoren.`UserServiceProto$ProfileUpdate` as ProfileUpdate
import com.dalnoren.`UserServiceProto$UpdateProfileRequest` as UpdateProfileRequest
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
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CommunityServerStandIn(
    /** The community's topics by id, with their names; each has a root feed of its posts. */
    private val topics: Map<String, String> = emptyMap(),
) : AutoCloseable {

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

    /** The objects put so far (posts), by id, as they were stored. */
    private val objects = ConcurrentHashMap<String, OctoObject>()

    private val viewCounts = ConcurrentHashMap<String, Int>()

    /** A report as the server got it: who sent it, on which object or user, why. */
    data class Report(val reporter: String, val target: String, val reasons: List<unnamed.ReportReason>, val customReason: String)

    private val reportList = Collections.synchronizedList(ArrayList<Report>())

    /** The users each user blocked, in the order they were blocked. */
    private val blocks = ConcurrentHashMap<String, MutableList<String>>()

    /** A notification kept for a user: what it says, the objects it leads to (outermost first). */
    private data class Kept(val id: String, val at: Long, val from: String, val text: String, val links: List<Pair<NotificationLink, String>>, var read: Boolean)

    /** Each user's notifications, newest first. */
    private val notifications = ConcurrentHashMap<String, MutableList<Kept>>()

    /** When each user last fetched their notifications: the newer ones are not seen yet. */
    private val lastSeen = ConcurrentHashMap<String, Long>()

    /** Each user's push setting (on until they change it). */
    private val pushEnabled = ConcurrentHashMap<String, Boolean>()

    /** The tracking events each user sent, oldest first. */
    private val tracked = ConcurrentHashMap<String, MutableList<TrackEvent>>()

    /** A magic link sent by email: to whom, and whether its recipient opened it yet. */
    private data class MagicLink(val email: String, @Volatile var opened: Boolean = false)

    private val magicLinks: MutableMap<String, MagicLink> = Collections.synchronizedMap(LinkedHashMap())

    /** The user id each email address signed in as. */
    private val usersByEmail = ConcurrentHashMap<String, String>()

    private val startedAt = System.currentTimeMillis()

    /** The images uploaded with posts, comments, replies and profiles, by the URL they are served under. */
    private val mediaFiles = ConcurrentHashMap<String, ByteArray>()

    /** Serves each kept image under its URL; any other path is not found. */
    private val mediaServer: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val bytes = mediaFiles["$mediaBase${exchange.requestURI.path}"]
            if (bytes == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            exchange.close()
        }
        start()
    }

    private val mediaBase: String get() = "http://127.0.0.1:${mediaServer.address.port}"

    /** Each user's reaction on an object: object id to user id to the reaction (itself an object). */
    private val reactions = ConcurrentHashMap<String, ConcurrentHashMap<String, OctoObject>>()

    /** Each poll's votes: post id to user id to the answer id. */
    private val pollVotes = ConcurrentHashMap<String, ConcurrentHashMap<String, String>>()

    /** Each feed's object ids, newest first. */
    private val feeds = ConcurrentHashMap<String, MutableList<String>>()

    private val server: Server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
        .apply {
            listOf(userService(), apiKeyService(), notificationService(), feedService(), octoObjectService(), trackingService(), magicLinkService())
                .forEach { addService(ServerInterceptors.intercept(it, RecordingInterceptor())) }
        }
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

    fun octoObject(id: String): OctoObject? = objects[id]

    /** The object ids of the feed [feedId] (a topic's is topic-feed-<topic id>), newest first. */
    fun feed(feedId: String): List<String> = synchronized(feeds) { feeds[feedId]?.toList().orEmpty() }

    /**
     * What the recipient of the magic links sent to [email] does by opening the newest one from
     * their mailbox; false when none was sent.
     */
    fun openMagicLink(email: String): Boolean =
        synchronized(magicLinks) { magicLinks.values.lastOrNull { it.email == email } }?.also { it.opened = true } != null

    /** The bytes uploaded for the image served under [url]. */
    fun media(url: String): ByteArray? = mediaFiles[url]

    /** The tracking events [userId] sent, oldest first. */
    fun trackedEvents(userId: String): List<TrackEvent> = tracked[userId]?.toList().orEmpty()

    /** The reports received so far, oldest first. */
    val reports: List<Report> get() = synchronized(reportList) { reportList.toList() }

    /** The users [userId] blocked. */
    fun blockedBy(userId: String): List<String> = blocks[userId]?.toList().orEmpty()

    override fun close() {
        mediaServer.stop(0)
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

    /** A user's profile as sent back to them, with the users they blocked. */
    private fun withBlockList(profile: PrivateProfile): PrivateProfile =
        PrivateProfile.newBuilder(profile)
            .addAllUsersBlockList(blocks[profile.id]?.toList().orEmpty())
            .setNotSeenNotificationsCount(unseenCount(profile.id))
            .build()

    private fun unseenCount(userId: String): Int {
        val since = lastSeen[userId] ?: 0L
        return synchronized(notifications) { notifications[userId]?.count { it.at > since } ?: 0 }
    }

    /**
     * Tells the author of [target] what [actor] did on it (nothing when they did it on their own
     * object); [links] lead from the outermost object to the new one.
     */
    private fun notify(target: OctoObject, actor: String, what: String, links: List<Pair<NotificationLink, String>>) {
        val recipient = target.createdBy.profileId
        if (recipient == actor || recipient.isEmpty()) return
        val nickname = profiles[actor]?.nickname.orEmpty()
        // Strictly increasing times, so "newer than last seen" is exact even within a millisecond.
        val at = synchronized(notifications) {
            val latest = notifications.values.flatten().maxOfOrNull { it.at } ?: 0L
            maxOf(System.currentTimeMillis(), latest + 1)
        }
        val kept = Kept("notification-${UUID.randomUUID()}", at, actor, "**$nickname** $what", links, read = false)
        synchronized(notifications) { notifications.getOrPut(recipient) { ArrayList() }.add(0, kept) }
    }

    private fun toProto(kept: Kept, markdown: Boolean): ProtoNotification =
        ProtoNotification.newBuilder()
            .setId(kept.id)
            .setUpdatedAt(kept.at)
            .addNotificationThumbnails(
                ProtoNotification.NotificationThumbnail.newBuilder()
                    .setProfile(MinimalProfile.newBuilder().setProfileId(kept.from).setNickname(profiles[kept.from]?.nickname.orEmpty()).build())
                    .build()
            )
            .apply { if (markdown) setMd(kept.text) else setRaw(kept.text.replace("**", "")) }
            .setAction(
                ProtoNotification.Action.newBuilder()
                    .addAllLink(kept.links.map { (content, id) -> ProtoNotification.Action.LinkToOctoObject.newBuilder().setContent(content).setOctoObjectId(id).build() })
                    .build()
            )
            .setRead(kept.read)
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
        // A picture that is sent is kept and served under a URL of this server; a delete request drops it.
        if (update.hasPicture()) {
            val url = if (update.picture.hasUpload()) "$mediaBase/pictures/${profile.id}/${UUID.randomUUID()}" else ""
            if (url.isNotEmpty()) mediaFiles[url] = update.picture.upload.file.toByteArray()
            builder.setPictureUrl(url)
        }
        return builder.build()
    }

    private fun updateProfile(request: UpdateProfileRequest): UpdateProfileResponse {
        val own = ownProfile(request.userId)
        // A nickname another user already has is refused, on the nickname field.
        val nickname = request.update.nickname
        if (request.update.hasNickname() && nickname.isNotEmpty() && profiles.values.any { it.id != own.id && it.nickname == nickname }) {
            return UpdateProfileResponse.newBuilder()
                .setFail(
                    UpdateProfileResponse.Fail.newBuilder().addErrors(
                        UpdateProfileResponse.Error.newBuilder()
                            .setField(UpdateProfileResponse.Error.Field.NICKNAME)
                            .setMessage("This nickname is already used")
                            .setAlreadyUsed(true)
                            .build()
                    ).build()
                )
                .build()
        }
        val profile = applyUpdate(own, request.update)
        profiles[request.userId] = profile
        return UpdateProfileResponse.newBuilder()
            .setSuccess(UpdateProfileResponse.Success.newBuilder().setProfile(withBlockList(profile)).build())
            .build()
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
            // Creating a profile takes the same request as updating one, and does the same.
            .unary(UserServiceGrpc.getUpdateProfileMethod(), ::updateProfile)
            .unary(UserServiceGrpc.getCreateProfileMethod(), ::updateProfile)
            .unary(UserServiceGrpc.getGetPrivateProfileMethod()) { request ->
                GetPrivateProfileResponse.newBuilder().setProfile(withBlockList(ownProfile(request.userId))).build()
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
            .unary(UserServiceGrpc.getGetPublicProfileMethod()) { request ->
                val response = GetPublicProfileResponse.newBuilder()
                profiles[request.userId]?.let { profile ->
                    response.setProfile(
                        PublicProfile.newBuilder()
                            .setId(profile.id)
                            .setNickname(profile.nickname)
                            .setPictureUrl(profile.pictureUrl)
                            .setBio(profile.bio)
                            .setAccountCreatedAt(profile.accountCreatedAt)
                            .setDescPostFeedId("user-posts-desc-${profile.id}")
                            .setAscPostFeedId("user-posts-asc-${profile.id}")
                            .setTotalMessages(objects.values.count { it.createdBy.profileId == profile.id && !it.content.hasReaction() && !it.content.hasVote() })
                            .build()
                    )
                }
                response.build()
            }
            .unary(UserServiceGrpc.getBlockUserMethod()) { request ->
                if (!profiles.containsKey(request.userId)) throw StatusException(Status.NOT_FOUND)
                blocks.getOrPut(caller()) { Collections.synchronizedList(ArrayList()) }.apply { if (request.userId !in this) add(request.userId) }
                BlockUserResponse.getDefaultInstance()
            }
            .unary(UserServiceGrpc.getReportUserMethod()) { request ->
                if (!profiles.containsKey(request.userId)) throw StatusException(Status.NOT_FOUND)
                reportList.add(Report(caller(), request.userId, request.reasonCodesList, request.customReason))
                ReportUserResponse.getDefaultInstance()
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
            .unary(NotificationServiceGrpc.getGetUserNotificationsMethod()) { request ->
                if (caller() != request.userId) throw StatusException(Status.PERMISSION_DENIED)
                val kept = synchronized(notifications) { notifications[request.userId]?.toList().orEmpty() }
                kept.firstOrNull()?.let { lastSeen[request.userId] = it.at }
                GetUserNotificationsResponse.newBuilder().addAllNotifications(kept.map { toProto(it, request.markdownText) }).build()
            }
            .unary(NotificationServiceGrpc.getMarkNotificationsAsReadMethod()) { request ->
                val changed = synchronized(notifications) {
                    notifications[caller()].orEmpty().filter { it.id in request.notificationIdsList }.onEach { it.read = request.read }
                }
                MarkNotificationsAsReadResponse.newBuilder().addAllNotificationIds(changed.map { it.id }).build()
            }
            .unary(NotificationServiceGrpc.getGetNotificationSettingsMethod()) { _ ->
                NotificationSettingsResponse.newBuilder()
                    .setSettings(NotificationSettings.newBuilder().setPushNotificationEnabled(pushEnabled[caller()] ?: true).build())
                    .build()
            }
            .unary(NotificationServiceGrpc.getSetNotificationSettingsMethod()) { request ->
                pushEnabled[caller()] = request.settings.pushNotificationEnabled
                NotificationSettingsResponse.newBuilder()
                    .setSettings(NotificationSettings.newBuilder().setPushNotificationEnabled(pushEnabled[caller()]!!).build())
                    .build()
            }
            .build()

    private fun magicLinkService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(MagicLinkServiceGrpc.getGenerateLinkMethod().serviceName!!)
            .unary(MagicLinkServiceGrpc.getGenerateLinkMethod()) { request ->
                if (!request.email.contains('@')) {
                    GenerateLinkResponse.newBuilder()
                        .setError(MagicLinkError.newBuilder().setErrorCode(unnamed.ErrorCode.INVALID_LINK).setMessage("Not an email address").build())
                        .build()
                } else {
                    val id = "magic-${UUID.randomUUID()}"
                    // Kept in sending order, so the newest link of an address is the last one.
                    magicLinks[id] = MagicLink(request.email)
                    GenerateLinkResponse.newBuilder().setMagicLinkId(id).build()
                }
            }
            .unary(MagicLinkServiceGrpc.getJwtMethod()) { request ->
                val link = magicLinks[request.magicLinkId]?.takeIf { it.email == request.email }
                val error = when {
                    link == null -> unnamed.ErrorCode.LINK_NOT_FOUND to "No such link"
                    !link.opened -> unnamed.ErrorCode.NOT_AUTHENTICATED_YET to "The link was not opened yet"
                    else -> null
                }
                if (error != null) {
                    IsAuthenticatedResponse.newBuilder()
                        .setError(MagicLinkError.newBuilder().setErrorCode(error.first).setMessage(error.second).build())
                        .build()
                } else {
                    val userId = usersByEmail.getOrPut(request.email) { "mail-user-${usersByEmail.size + 1}" }
                    val profile = profiles.getOrPut(userId) { PrivateProfile.newBuilder(newProfile(userId, isGuest = false)).setEmail(request.email).build() }
                    IsAuthenticatedResponse.newBuilder()
                        .setSuccess(AuthenticationSuccess.newBuilder().setUserId(userId).setJwt(newJwt(userId)).setProfile(withBlockList(profile)).build())
                        .build()
                }
            }
            .build()

    private fun trackingService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(TrackingServiceGrpc.getTrackMethod().serviceName!!)
            .unary(TrackingServiceGrpc.getTrackMethod()) { request ->
                tracked.getOrPut(caller()) { Collections.synchronizedList(ArrayList()) }.addAll(request.eventsList)
                TrackResponse.getDefaultInstance()
            }
            .build()

    private fun rootFeedId(topicId: String) = "topic-feed-$topicId"

    private fun feedService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(FeedServiceGrpc.getGetRootFeedsInfoMethod().serviceName!!)
            .unary(FeedServiceGrpc.getGetRootFeedsInfoMethod()) { _ ->
                GetRootFeedsInfoResponse.newBuilder()
                    .addAllFeedsInfo(topics.map { (id, name) -> FeedInfo.newBuilder().setId(rootFeedId(id)).setLabel(name).build() })
                    .build()
            }
            .unary(FeedServiceGrpc.getInitializeFeedMethod()) { request ->
                // The first page of a feed: its id goes as the request's cursor.
                feedPage(request.pageCursor, 0, request.pageSize)
            }
            .unary(FeedServiceGrpc.getGetFeedPageMethod()) { request ->
                val feedId = request.pageCursor.substringBeforeLast('|')
                val offset = request.pageCursor.substringAfterLast('|').toIntOrNull()
                    ?: throw StatusException(Status.INVALID_ARGUMENT.withDescription("Unknown cursor"))
                feedPage(feedId, offset, request.pageSize)
            }
            .build()

    /** Up to pageSize (10 when unset) items of the feed from offset; the cursor leads to the next ones. */
    private fun feedPage(feedId: String, offset: Int, pageSize: Int): GetFeedPageResponse {
        val ids = synchronized(feeds) { feeds[feedId]?.toList() } ?: emptyList()
        val page = ids.drop(offset).take(if (pageSize > 0) pageSize else 10)
        return GetFeedPageResponse.newBuilder()
            .addAllItems(page.mapNotNull { id -> objects[id] }.map {
                FeedItemInfo.newBuilder().setOctoObjectId(it.id).setOctoObjectUpdatedAt(it.updatedAt).build()
            })
            .setNextPageCursor(if (offset + page.size < ids.size) "$feedId|${offset + page.size}" else "")
            .build()
    }

    private fun octoObjectService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(OctoObjectServiceGrpc.getPutPostMethod().serviceName!!)
            .unary(OctoObjectServiceGrpc.getPutPostMethod()) { request ->
                val draft = request.octoObject
                if (draft.parentId !in topics) {
                    PutPostResponse.newBuilder()
                        .setFail(
                            PutPostResponse.Fail.newBuilder().addAllErrors(listOf(
                                PutPostResponse.Error.newBuilder()
                                    .setField(PutPostResponse.Error.Field.Topic)
                                    .setMessage("Unknown topic")
                                    .setMissingTopic(true)
                                    .build()
                            )).build()
                        )
                        .build()
                } else {
                    val post = newObject("post", draft, children = "comments")
                    objects[post.id] = post
                    synchronized(feeds) {
                        feeds.getOrPut(rootFeedId(draft.parentId)) { ArrayList() }.add(0, post.id)
                        feeds.getOrPut("user-posts-desc-${post.createdBy.profileId}") { ArrayList() }.add(0, post.id)
                        feeds.getOrPut("user-posts-asc-${post.createdBy.profileId}") { ArrayList() }.add(post.id)
                    }
                    PutPostResponse.newBuilder()
                        .setSuccess(PutPostResponse.Success.newBuilder().setPost(post).build())
                        .build()
                }
            }
            .unary(OctoObjectServiceGrpc.getGetMethod()) { request ->
                if (!objects.containsKey(request.octoObjectId)) throw StatusException(Status.NOT_FOUND)
                getResponse(request)
            }
            .unary(OctoObjectServiceGrpc.getGetBatchMethod()) { request ->
                GetBatchResponse.newBuilder().addAllResponses(request.requestsList.map(::getResponse)).build()
            }
            .unary(OctoObjectServiceGrpc.getDeletePostMethod()) { request ->
                deleteOwn(request.octoObjectId)
                DeletePostResponse.getDefaultInstance()
            }
            .unary(OctoObjectServiceGrpc.getPutCommentMethod()) { request ->
                val draft = request.octoObject
                if (objects[draft.parentId]?.id?.startsWith("post-") != true) {
                    PutCommentResponse.newBuilder()
                        .setFail(
                            PutCommentResponse.Fail.newBuilder().addErrors(
                                PutCommentResponse.Error.newBuilder()
                                    .setField(PutCommentResponse.Error.Field.FIELD_POST_PARENT_ID)
                                    .setMessage("Unknown post")
                                    .setPostNotFound(true)
                                    .build()
                            ).build()
                        )
                        .build()
                } else {
                    val comment = addChild(newObject("comment", draft, children = "replies"), "comments")
                    notify(objects[draft.parentId]!!, caller(), "commented on your post", listOf(NotificationLink.POST to draft.parentId, NotificationLink.COMMENT to comment.id))
                    PutCommentResponse.newBuilder()
                        .setSuccess(PutCommentResponse.Success.newBuilder().setComment(comment).build())
                        .build()
                }
            }
            .unary(OctoObjectServiceGrpc.getPutReplyMethod()) { request ->
                val draft = request.octoObject
                if (objects[draft.parentId]?.id?.startsWith("comment-") != true) {
                    PutReplyResponse.newBuilder()
                        .setFail(
                            PutReplyResponse.Fail.newBuilder().addErrors(
                                PutReplyResponse.Error.newBuilder()
                                    .setField(PutReplyResponse.Error.Field.FIELD_COMMENT_PARENT_ID)
                                    .setMessage("Unknown comment")
                                    .setCommentNotFound(true)
                                    .build()
                            ).build()
                        )
                        .build()
                } else {
                    val reply = addChild(newObject("reply", draft, children = null), "replies")
                    val parent = objects[draft.parentId]!!
                    notify(parent, caller(), "replied to your comment", listOf(NotificationLink.POST to parent.parentId, NotificationLink.COMMENT to parent.id, NotificationLink.REPLY to reply.id))
                    PutReplyResponse.newBuilder()
                        .setSuccess(PutReplyResponse.Success.newBuilder().setReply(reply).build())
                        .build()
                }
            }
            .unary(OctoObjectServiceGrpc.getGetTopicsMethod()) { _ ->
                // The community's topics as objects, in the order the stand-in was given them.
                GetTopicsResponse.newBuilder()
                    .addAllTopics(topics.map { (id, name) ->
                        OctoObject.newBuilder()
                            .setId(id)
                            .setCreatedAt(startedAt)
                            .setUpdatedAt(startedAt)
                            .setContent(Content.newBuilder().setTopic(TopicContent.newBuilder().setName(name).build()).build())
                            .setStatus(OctoObject.Status.newBuilder().setValue(unnamed.StatusValue.PUBLISHED).build())
                            .build()
                    })
                    .build()
            }
            .unary(OctoObjectServiceGrpc.getReportContentMethod()) { request ->
                if (!objects.containsKey(request.octoObjectId)) throw StatusException(Status.NOT_FOUND)
                reportList.add(Report(caller(), request.octoObjectId, request.reasonCodesList, request.customReason))
                ReportContentResponse.getDefaultInstance()
            }
            .unary(OctoObjectServiceGrpc.getPutReactionMethod()) { request ->
                val draft = request.octoObject
                val target = objects[draft.parentId] ?: throw StatusException(Status.NOT_FOUND)
                val unicode = draft.content.reaction.unicode
                if (unicode.isEmpty()) {
                    PutReactionResponse.newBuilder()
                        .setFail(
                            PutReactionResponse.Fail.newBuilder().addErrors(
                                PutReactionResponse.Error.newBuilder().setMessage("Missing reaction").build()
                            ).build()
                        )
                        .build()
                } else {
                    // One reaction per user on an object: a new one takes the place of the old.
                    val reaction = newObject("reaction", draft, children = null)
                    val previous = reactions.getOrPut(target.id) { ConcurrentHashMap() }.put(caller(), reaction)
                    previous?.let { objects.remove(it.id) }
                    objects[reaction.id] = reaction
                    if (previous == null) {
                        val kind = when {
                            target.id.startsWith("post-") -> NotificationLink.POST
                            target.id.startsWith("comment-") -> NotificationLink.COMMENT
                            else -> NotificationLink.REPLY
                        }
                        notify(target, caller(), "reacted ${reaction.content.reaction.unicode}", listOf(kind to target.id))
                    }
                    PutReactionResponse.newBuilder()
                        .setSuccess(PutReactionResponse.Success.newBuilder().setReaction(reaction).build())
                        .build()
                }
            }
            .unary(OctoObjectServiceGrpc.getDeleteReactionMethod()) { request ->
                val reaction = objects[request.octoObjectId]?.takeIf { it.content.hasReaction() }
                    ?: throw StatusException(Status.NOT_FOUND)
                if (reaction.createdBy.profileId != caller()) throw StatusException(Status.PERMISSION_DENIED)
                reactions[reaction.parentId]?.remove(caller())
                objects.remove(reaction.id)
                DeleteReactionResponse.getDefaultInstance()
            }
            .unary(OctoObjectServiceGrpc.getPutPollVoteMethod()) { request ->
                val draft = request.octoObject
                val post = objects[draft.parentId]
                val answerId = draft.content.vote.pollAnswerId
                val error = when {
                    post == null || !post.content.post.hasPoll() ->
                        PutPollVoteResponse.Error.newBuilder().setField(PutPollVoteResponse.Error.Field.PollObject)
                            .setMessage("No such poll").setPostUnavailable(true).build()
                    post.content.post.poll.answersList.none { it.id == answerId } ->
                        PutPollVoteResponse.Error.newBuilder().setField(PutPollVoteResponse.Error.Field.VoteAnswerId)
                            .setMessage("No such answer").setMissingPollAnswer(true).build()
                    else -> null
                }
                if (error != null) {
                    PutPollVoteResponse.newBuilder().setFail(PutPollVoteResponse.Fail.newBuilder().addErrors(error).build()).build()
                } else {
                    pollVotes.getOrPut(post!!.id) { ConcurrentHashMap() }[caller()] = answerId
                    PutPollVoteResponse.newBuilder()
                        .setSuccess(PutPollVoteResponse.Success.newBuilder().setPollVote(newObject("vote", draft, children = null)).build())
                        .build()
                }
            }
            .unary(OctoObjectServiceGrpc.getDeleteCommentMethod()) { request ->
                deleteOwn(request.octoObjectId)
                DeleteCommentResponse.getDefaultInstance()
            }
            .unary(OctoObjectServiceGrpc.getDeleteReplyMethod()) { request ->
                deleteOwn(request.octoObjectId)
                DeleteReplyResponse.getDefaultInstance()
            }
            .build()

    /**
     * A new object as the caller sent it, by the caller, published now; one that can have children
     * gets its two feeds of them, newest and oldest first.
     */
    private fun newObject(kind: String, draft: RwOctoObject, children: String?): OctoObject {
        val author = caller()
        val id = "$kind-${UUID.randomUUID()}"
        val now = System.currentTimeMillis()
        return OctoObject.newBuilder()
            .setId(id)
            .setParentId(draft.parentId)
            .setCreatedAt(now)
            .setUpdatedAt(now)
            .setContent(withAnswerIds(draft.content))
            .setCreatedBy(
                MinimalProfile.newBuilder()
                    .setProfileId(author)
                    .setNickname(profiles[author]?.nickname.orEmpty())
                    .build()
            )
            .setStatus(OctoObject.Status.newBuilder().setValue(unnamed.StatusValue.PUBLISHED).build())
            .apply {
                if (children != null) {
                    setDescChildrenFeedId("$children-desc-$id")
                    setAscChildrenFeedId("$children-asc-$id")
                }
            }
            .build()
    }

    /** Stores a child and puts it in its parent's feeds of that kind. */
    private fun addChild(child: OctoObject, kind: String): OctoObject {
        objects[child.id] = child
        synchronized(feeds) {
            feeds.getOrPut("$kind-desc-${child.parentId}") { ArrayList() }.add(0, child.id)
            feeds.getOrPut("$kind-asc-${child.parentId}") { ArrayList() }.add(child.id)
        }
        return child
    }

    /** Deletes an object of the caller's with everything under it, from every feed it was in. */
    private fun deleteOwn(id: String) {
        val target = objects[id] ?: throw StatusException(Status.NOT_FOUND)
        if (target.createdBy.profileId != caller()) throw StatusException(Status.PERMISSION_DENIED.withDescription("Not yours"))
        fun remove(objectId: String) {
            val removed = objects.remove(objectId) ?: return
            synchronized(feeds) {
                feeds.values.forEach { it.remove(objectId) }
                listOf(removed.descChildrenFeedId, removed.ascChildrenFeedId).filter { it.isNotEmpty() }.forEach { feeds.remove(it) }
            }
            objects.values.filter { it.parentId == objectId }.forEach { remove(it.id) }
        }
        remove(id)
    }

    /** How many children an object has in its feed of them. */
    private fun childrenCount(stored: OctoObject): Int =
        synchronized(feeds) { feeds[stored.descChildrenFeedId]?.size } ?: 0

    /**
     * What a get request asks of a stored object: the object, its counters (a view counted when
     * asked; reactions by emoji, most given first; the poll's votes by answer) and what the caller
     * did on it (their reaction and poll answer).
     */
    private fun getResponse(request: GetRequest): GetResponse {
        val id = request.octoObjectId
        val builder = GetResponse.newBuilder().setOctoObjectId(id)
        val stored = objects[id] ?: return builder.build()
        if (request.registerView) viewCounts.merge(id, 1, Int::plus)
        if (request.fetchObject) builder.setOctoObject(stored)
        val given = reactions[id]?.values?.toList().orEmpty()
        if (request.fetchAggregate) {
            val aggregate = Aggregate.newBuilder()
                .setViewCount(viewCounts[id] ?: 0)
                .setChildrenCount(childrenCount(stored))
                .addAllReactions(
                    given.groupingBy { it.content.reaction.unicode }.eachCount().entries
                        .sortedByDescending { it.value }
                        .map { (unicode, count) -> ReactionData.newBuilder().setUnicode(unicode).setCount(count).build() }
                )
            if (stored.content.hasPost() && stored.content.post.hasPoll()) {
                val votes = pollVotes[id]?.values?.toList().orEmpty()
                aggregate.setPollResult(
                    PollResult.newBuilder()
                        .setTotalVoteCount(votes.size)
                        .addAllAnswerResults(stored.content.post.poll.answersList.map { answer ->
                            PollAnswerResult.newBuilder().setPollAnswerId(answer.id).setVoteCount(votes.count { it == answer.id }).build()
                        })
                        .build()
                )
            }
            builder.setAggregate(aggregate.build())
        }
        if (request.fetchRequesterCtx) {
            val requester = caller()
            val ctx = RequesterCtx.newBuilder()
            reactions[id]?.get(requester)?.let { reaction ->
                ctx.setReactionCtx(ReactionCtx.newBuilder().setReactionId(reaction.id).setUnicode(reaction.content.reaction.unicode).build())
            }
            pollVotes[id]?.get(requester)?.let { ctx.setPollAnswerId(it) }
            builder.setRequesterCtx(ctx.build())
        }
        return builder.build()
    }

    /**
     * A post's content as stored: an id given to each poll answer that came without one, and each
     * uploaded image kept here and pointed at by a URL of this server in place of its bytes.
     */
    private fun withAnswerIds(content: Content): Content {
        if (content.hasComment() && content.comment.hasMedia()) {
            return Content.newBuilder(content)
                .setComment(CommentContent.newBuilder(content.comment).setMedia(keptMedia(content.comment.media)).build())
                .build()
        }
        if (content.hasReply() && content.reply.hasMedia()) {
            return Content.newBuilder(content)
                .setReply(ReplyContent.newBuilder(content.reply).setMedia(keptMedia(content.reply.media)).build())
                .build()
        }
        if (!content.hasPost()) return content
        val post = PostContent.newBuilder(content.post)
        if (content.post.hasPoll()) {
            val answers = content.post.poll.answersList.mapIndexed { index, answer ->
                if (answer.id.isNotEmpty()) answer else PollAnswer.newBuilder(answer).setId("answer-${index + 1}").build()
            }
            post.setPoll(Poll.newBuilder().addAllAnswers(answers).build())
        }
        if (content.post.hasMedia()) {
            post.setMedia(keptMedia(content.post.media))
        }
        return Content.newBuilder(content).setPost(post.build()).build()
    }

    /** The uploaded images kept here, each pointed at by a URL of this server in place of its bytes. */
    private fun keptMedia(media: StrictMedia): StrictMedia {
        val images = media.imagesList.map { image ->
            val url = "$mediaBase/media/${UUID.randomUUID()}/${image.url.substringAfterLast('/')}"
            mediaFiles[url] = image.file.toByteArray()
            MediaProto.newBuilder().setUrl(url).setWidth(image.width).setHeight(image.height).build()
        }
        return StrictMedia.newBuilder().addAllImages(images).build()
    }
}

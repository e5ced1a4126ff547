package unnamed

import com.dalnoren.GrpcModelProto
import com.dalnoren.OctoObjectServiceGrpcKt.OctoObjectServiceCoroutineStub
import com.dalnoren.`OctoObjectServiceProto$GetBatchRequest` as GetBatchRequest
import com.dalnoren.`OctoObjectServiceProto$GetOrCreateBridgePostRequest` as GetOrCreateBridgePostRequest
import com.dalnoren.`OctoObjectServiceProto$PutRequest` as PutRequest
import com.dalnoren.`OctoObjectServiceProto$ReportContentRequest` as ReportContentRequest
import com.dalnoren.`OctoObjectServiceProto$RwOctoObject` as RwOctoObject

class OctoObjectClient(
    val channel: ApiChannelFactory
) {

    /**
     * The stub is built by StubFactory on first access, not when the client is constructed.
     */
    val stubLazy: KoinLazy<OctoObjectServiceCoroutineStub> =
        KoinLazy(StubFactory(this, 2))

    /**
     * Every request reads the lazy value, so only the first call pays for creating the stub.
     */
    fun stub(): OctoObjectServiceCoroutineStub = stubLazy.value

    /**
     * Only the responses list of the batch reply is returned to the caller.
     */
    suspend fun fetchBatch(
        entries: ArrayList<*>
    ) =
        stub().getBatch(
            GetBatchRequest.newBuilder().apply {
                // In protobuf-lite builders, copyOnWrite before each setter makes sure the builder
                // mutates its own instance, not one shared with an earlier build.
                copyOnWrite()
                GetBatchRequest.a(instance, entries)
            }.build()
        ).responsesList

    suspend fun createBridgePost(
        bridgePost: `GrpcModelProto$Post`,
        topicId: String?,
        clientToken: String?
    ) =
        stub().getOrCreateBridgePost(
            GetOrCreateBridgePostRequest.newBuilder().apply {
                copyOnWrite()
                GetOrCreateBridgePostRequest.b(instance, bridgePost)
                // Protobuf string setters reject null, so a null topicId or clientToken leaves
                // that field unset.
                if (topicId != null) {
                    copyOnWrite()
                    GetOrCreateBridgePostRequest.c(instance, topicId)
                }
                if (clientToken != null) {
                    copyOnWrite()
                    GetOrCreateBridgePostRequest.a(instance, clientToken)
                }
            }.build()
        )

    suspend fun putPollVote(
        parentId: String,
        pollAnswerId: String,
        translated: Boolean
    ) =
        stub().putPollVote(
            PutRequest.newBuilder().apply {
                // Messages are built innermost first: PollVote, then Content, then RwOctoObject.
                // That object is then wrapped in the PutRequest.
                val octoObject = RwOctoObject.newBuilder().apply {
                    copyOnWrite()
                    RwOctoObject.b(instance, parentId)
                    val content = `GrpcModelProto$Content`.newBuilder().apply {
                        val vote = `GrpcModelProto$PollVote`.newBuilder().apply {
                            copyOnWrite()
                            `GrpcModelProto$PollVote`.a(instance, pollAnswerId)
                        }.build()
                        copyOnWrite()
                        `GrpcModelProto$Content`.e(instance, vote)
                    }.build()
                    copyOnWrite()
                    RwOctoObject.a(instance, content)
                }.build()
                copyOnWrite()
                PutRequest.a(instance, octoObject)
                // The translated flag is set on every put request, including when it is false.
                copyOnWrite()
                PutRequest.b(instance, translated)
            }.build()
        )

    /**
     * Comments and replies take a prebuilt RwOctoObject. Only the translated flag is added around
     * it.
     */
    suspend fun putComment(
        octoObject: RwOctoObject,
        translated: Boolean
    ) =
        stub().putComment(
            PutRequest.newBuilder().apply {
                copyOnWrite()
                PutRequest.a(instance, octoObject)
                copyOnWrite()
                PutRequest.b(instance, translated)
            }.build()
        )

    suspend fun putReaction(
        parentId: String,
        unicode: String,
        translated: Boolean
    ) =
        stub().putReaction(
            PutRequest.newBuilder().apply {
                // Same nesting as putPollVote, but Content holds a Reaction built from unicode
                // instead of a PollVote.
                val octoObject = RwOctoObject.newBuilder().apply {
                    copyOnWrite()
                    RwOctoObject.b(instance, parentId)
                    val content = `GrpcModelProto$Content`.newBuilder().apply {
                        val reaction = `GrpcModelProto$Reaction`.newBuilder().apply {
                            copyOnWrite()
                            `GrpcModelProto$Reaction`.a(instance, unicode)
                        }.build()
                        copyOnWrite()
                        `GrpcModelProto$Content`.c(instance, reaction)
                    }.build()
                    copyOnWrite()
                    RwOctoObject.a(instance, content)
                }.build()
                copyOnWrite()
                PutRequest.a(instance, octoObject)
                copyOnWrite()
                PutRequest.b(instance, translated)
            }.build()
        )

    suspend fun putReply(
        octoObject: RwOctoObject,
        translated: Boolean
    ) =
        stub().putReply(
            PutRequest.newBuilder().apply {
                copyOnWrite()
                PutRequest.a(instance, octoObject)
                copyOnWrite()
                PutRequest.b(instance, translated)
            }.build()
        )

    suspend fun reportContent(
        objectId: String,
        reasonCodes: ArrayList<*>,
        customReason: String?
    ) =
        stub().reportContent(
            ReportContentRequest.newBuilder().apply {
                // objectId and reasonCodes are always set. customReason is set only when it is
                // non-null.
                copyOnWrite()
                ReportContentRequest.c(instance, objectId)
                copyOnWrite()
                ReportContentRequest.a(instance, reasonCodes)
                if (customReason != null) {
                    copyOnWrite()
                    ReportContentRequest.b(instance, customReason)
                }
            }.build()
        )
}

/*
 * Wraps a gRPC coroutine stub for an object service, turning plain arguments into protobuf request
 * messages and returning each call's reply. Each method builds its request with a builder, sends
 * it through the one lazily created stub, and suspends until the reply arrives. Poll votes and
 * reactions are wrapped as content inside a new read-write object under a parent id, while
 * comments and replies take a caller-built object as is. Nullable arguments are set only when
 * present, so those protobuf fields keep their defaults otherwise.
 */
package unnamed

import com.dalnoren.`GrpcModelProto$Content`
import com.dalnoren.`GrpcModelProto$PollVote`
import com.dalnoren.`GrpcModelProto$Post`
import com.dalnoren.`GrpcModelProto$Reaction`
import com.dalnoren.`OctoObjectServiceProto$GetRequest` as GetRequest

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
     * The stub is built on first access, not when the client is constructed.
     */
    val stubLazy: Lazy<OctoObjectServiceCoroutineStub> =
        lazy { OctoObjectServiceCoroutineStub(channel.channel) }

    /**
     * Every call goes through here, so all requests share the same stub instance and the channel
     * it was built on.
     */
    fun stub(): OctoObjectServiceCoroutineStub = stubLazy.value

    /**
     * Packs all given get requests into a single batch call and returns only the responses list
     * from the reply, not the wrapper message.
     */
    suspend fun fetchBatch(
        entries: ArrayList<GetRequest>
    ) =
        stub().getBatch(
            GetBatchRequest.newBuilder().addAllRequests(entries).build()
        ).responsesList

    suspend fun createBridgePost(
        bridgePost: `GrpcModelProto$Post`,
        topicId: String?,
        clientToken: String?
    ) =
        stub().getOrCreateBridgePost(
            GetOrCreateBridgePostRequest.newBuilder().apply {
                setPostBridge(bridgePost)
                // Protobuf builder setters reject null, so topicId and clientToken are set only
                // when non-null and otherwise stay at their field defaults.
                if (topicId != null) {
                    setTopicId(topicId)
                }
                if (clientToken != null) {
                    setClientToken(clientToken)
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
                // Builds the object tree inside out: a PollVote with the answer id goes into
                // Content, which goes into a new object under parentId, then into the put request
                // with the translated flag.
                val octoObject = RwOctoObject.newBuilder().apply {
                    setParentId(parentId)
                    val content = `GrpcModelProto$Content`.newBuilder().apply {
                        val vote = `GrpcModelProto$PollVote`.newBuilder().setPollAnswerId(pollAnswerId).build()
                        setVote(vote)
                    }.build()
                    setContent(content)
                }.build()
                setOctoObject(octoObject)
                setTranslatedContent(translated)
            }.build()
        )

    /**
     * Unlike putPollVote and putReaction, the caller supplies the whole object; only the
     * translated flag is added around it.
     */
    suspend fun putComment(
        octoObject: RwOctoObject,
        translated: Boolean
    ) =
        stub().putComment(
            PutRequest.newBuilder().apply {
                setOctoObject(octoObject)
                setTranslatedContent(translated)
            }.build()
        )

    suspend fun putReaction(
        parentId: String,
        unicode: String,
        translated: Boolean
    ) =
        stub().putReaction(
            PutRequest.newBuilder().apply {
                val octoObject = RwOctoObject.newBuilder().apply {
                    setParentId(parentId)
                    val content = `GrpcModelProto$Content`.newBuilder().apply {
                        val reaction = `GrpcModelProto$Reaction`.newBuilder().setUnicode(unicode).build()
                        setReaction(reaction)
                    }.build()
                    setContent(content)
                }.build()
                setOctoObject(octoObject)
                setTranslatedContent(translated)
            }.build()
        )

    /**
     * Same request shape as putComment, but it is sent to the putReply call.
     */
    suspend fun putReply(
        octoObject: RwOctoObject,
        translated: Boolean
    ) =
        stub().putReply(
            PutRequest.newBuilder().apply {
                setOctoObject(octoObject)
                setTranslatedContent(translated)
            }.build()
        )

    /**
     * All reason codes are added in list order, and an empty list adds none; the custom reason is
     * set only when it is non-null.
     */
    suspend fun reportContent(
        objectId: String,
        reasonCodes: ArrayList<ReportReason>,
        customReason: String?
    ) =
        stub().reportContent(
            ReportContentRequest.newBuilder().apply {
                setOctoObjectId(objectId)
                addAllReasonCodes(reasonCodes)
                if (customReason != null) {
                    setCustomReason(customReason)
                }
            }.build()
        )
}

/*
 * Fetches topics over gRPC, writes the mapped entities through the local data source, and returns
 * them as domain topics. topicsFlow reads only from that local source, so the two members share
 * state only through localDataSource. gRPC status failures become typed OctopusResult failures,
 * and any other exception is rethrown to the caller.
 */
package unnamed

import com.dalnoren.`OctoObjectServiceProto$GetTopicsRequest` as GetTopicsRequest
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.TopicRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class OctopusTopicRepository(
    private val localDataSource: MessageBatchSender,
    private val grpcStubProvider: OctoObjectClient,
    private val topicMapper: TopicMapper,
) : TopicRepository {
    override suspend fun fetchTopics(): OctopusResult<List<Topic>?, Nothing> {
        return try {
            val response = grpcStubProvider.stub().getTopics(GetTopicsRequest.newBuilder().build())
            val entities = response.topicsList.map { topicMapper.toTopicEntity(it) }
            // A throw from this write skips the success result and goes through the same error
            // mapping below.
            localDataSource.sendBatch(ArrayList(entities))
            OctopusResult.Success(entities.map { topicMapper.toTopic(it) })
        } catch (throwable: Exception) {
            when (throwable) {
                is StatusException -> {
                    val status = throwable.status
                    // An empty description is treated like a missing one, so failures carry null
                    // instead of an empty string.
                    val description = status.description?.takeIf { it.isNotEmpty() }
                    when (status.code) {
                        Status.Code.UNAVAILABLE -> OctopusResult.Failure.NoNetwork
                        Status.Code.NOT_FOUND -> OctopusResult.Failure.ContentUnavailable
                        Status.Code.UNAUTHENTICATED -> OctopusResult.Failure.UserNotAuthenticated(description)
                        Status.Code.PERMISSION_DENIED -> OctopusResult.Failure.PermissionDenied(description)
                        else -> {
                            // Status codes without a dedicated case land here, with the original
                            // exception kept on the failure.
                            val code = throwable.getGrpcCode()
                            OctopusResult.Failure.StatusError(code, description, throwable)
                        }
                    }
                }
                else -> throw throwable
            }
        }
    }

    override val topicsFlow: Flow<List<Topic>?>
        get() = localDataSource.getStatus().map { entities ->
            entities.map { topicMapper.toTopic(it) }
        }
}

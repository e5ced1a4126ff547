/*
 * Fetches root feeds over gRPC, caches them and exposes them as domain RootFeed values.
 * fetchRootFeeds sends an empty request through serviceHolder.stub, turns each returned info into
 * a RootFeedEntity carrying its list index, hands the batch to cacheStore and returns the same
 * items. The rootFeeds property reads from cacheStore.observeState, so it reflects cached data
 * rather than this call. gRPC status errors become OctopusResult failures, while other exceptions
 * propagate.
 */
package unnamed

import com.dalnoren.`FeedServiceProto$GetRootFeedsInfoRequest`
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import io.grpc.Status
import io.grpc.StatusException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class RootFeedRepositoryImpl(
    private val cacheStore: RemoteRepository,
    private val serviceHolder: FeedRepository,
    private val session: OctopusRequestMapper
) : RootFeedRepository {

    override suspend fun fetchRootFeeds(): OctopusResult<List<RootFeed>?, *> {
        return try {
            val stub = serviceHolder.stub
            val response = stub.getRootFeedsInfo(
                `FeedServiceProto$GetRootFeedsInfoRequest`.newBuilder().build()
            )

            // The list position becomes the stored order of each root feed
            val rootFeeds = response.feedsInfoList.mapIndexed { index, info ->
                RootFeedEntity(
                    id = info.id,
                    label = info.label,
                    position = index
                )
            }

            // Entities are stored before the Success is built, so an exception thrown here skips
            // the result and lands in the catch block.
            cacheStore.submitBatch(ArrayList(rootFeeds))
            OctopusResult.Success(
                rootFeeds.map { rootFeedEntity ->
                    RootFeed(
                        id = rootFeedEntity.id,
                        label = rootFeedEntity.label
                    )
                }
            )

        } catch (grpcError: Exception) {
            if (grpcError is StatusException) {
                val description = grpcError.status.description
                // An empty description becomes null, so a failure carries either a real message or
                // none.
                val message = if (description.isNullOrEmpty()) null else description

                // NOT_FOUND, for example, yields ContentUnavailable and drops the message; only
                // UNAUTHENTICATED, PERMISSION_DENIED and unlisted codes keep it, the last also
                // with the gRPC code and the exception.
                when (grpcError.status.code) {
                    Status.Code.UNAVAILABLE ->
                        OctopusResult.Failure.NoNetwork
                    Status.Code.NOT_FOUND ->
                        OctopusResult.Failure.ContentUnavailable
                    Status.Code.UNAUTHENTICATED ->
                        OctopusResult.Failure.UserNotAuthenticated(message)
                    Status.Code.PERMISSION_DENIED ->
                        OctopusResult.Failure.PermissionDenied(message)
                    else ->
                        OctopusResult.Failure.StatusError(
                            grpcError.getGrpcCode(),
                            message,
                            grpcError
                        )
                }
            } else {
                // Exceptions that are not gRPC status errors are rethrown unchanged instead of
                // becoming a failure result.
                throw grpcError
            }
        }
    }

    /**
     * Each cache emission is mapped again to RootFeed, dropping the stored position, so the list
     * keeps the order observeState emits.
     */
    override val rootFeeds: Flow<List<RootFeed>?>
        get() = cacheStore.observeState()
            .map { rootFeeds ->
                rootFeeds.map { rootFeedEntity ->
                    RootFeed(
                        id = rootFeedEntity.id,
                        label = rootFeedEntity.label
                    )
                }
            }

}

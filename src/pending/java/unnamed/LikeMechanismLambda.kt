/*
 * Chooses a like flow by content type and emits everything it produces into emit, so the caller
 * receives the pairs that flow yields. Every branch passes like, repo and id; only FEED adds
 * feedId and only ACTIVITY adds activityId.
 */
package unnamed

import com.jalrilia.ContentType

suspend fun likeMechanism(
    emit: ValueEmitter<Pair<ContentProgressHeader, Long>>,
    type: ContentType,
    repo: VideoLikeRepository,
    id: Int,
    like: Boolean,
    feedId: Int?,
    activityId: Int?
) {
    when (type) {
        ContentType.COACHING -> {
            emit.emitAllFrom(
                LambdaFlow(
                    VideoCoachingLambda(like, repo, id, null)
                )
            )
        }
        ContentType.SCENIC -> {
            emit.emitAllFrom(
                LambdaFlow(
                    VideoSectionLikeLambda(like, repo, id, null)
                )
            )
        }
        ContentType.WORKOUT -> {
            emit.emitAllFrom(
                LambdaFlow(
                    WorkoutLikeLambda(like, repo, id, null)
                )
            )
        }
        ContentType.MAPMODE -> {
            emit.emitAllFrom(
                LambdaFlow(
                    MapModeLikeLambda(like, repo, id, null)
                )
            )
        }
        ContentType.FEED -> {
            emit.emitAllFrom(
                LambdaFlow(
                    FeedItemLikeLambda(like, repo, id, feedId, null)
                )
            )
        }
        ContentType.ACTIVITY -> {
            emit.emitAllFrom(
                LambdaFlow(
                    LikeActivityFlow(like, repo, id, activityId ?: 0, null)
                )
            )
        }
        ContentType.PLAYLIST -> {
            emit.emitAllFrom(
                LambdaFlow(
                    PlaylistLikeAction(like, repo, id, null)
                )
            )
        }
        else -> {
            // Types with no branch emit nothing and are handed to ErrorReporter.unsupported with
            // the type and a message prefix.
            ErrorReporter.unsupported(type, "No Like mechanism implemented for type: ")
        }
    }
}

/*
 * Sends like and favorite updates for a content item from the view model's coroutine scope. Each
 * maps the training mode to a content type and collects a flow built around the matching
 * repository. A failure is reported to the error sink and the logger before the caller's error
 * callback runs, while success is logged before the success callback runs. Posting a comment is
 * passed on to sendCommentJob.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.training.TrainingReviewException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ContentInteractionViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    val errorSink: AnalyticsTracker2,
    private val likeRepository: VideoLikeRepository,
    private val favoriteRepository: FavoriteStore,
    val contentStore: CommentsRepository?
) : BaseViewModel(context, stateHandler) {

    fun sendLike(
        contentId: Int,
        likeValue: Int,
        mode: TrainingMode,
        isCurrentUser: Boolean,
        onSuccess: () -> Any?,
        onError: (Throwable) -> Any?,
    ) {
        // Launching in viewModelScope means clearing the view model cancels a request still in
        // progress.
        viewModelScope.launch {
            val type = ContentTypeMapper.toContentType(mode)
            // catch only sees upstream errors, so an exception thrown inside onSuccess never
            // reaches onError; a flow that completes without emitting calls neither callback.
            flow(LikeMechanismLambda(type, likeRepository, contentId, isCurrentUser, likeValue, null))
                .catch { e ->
                    errorSink.logException(TrainingReviewException("[TrainingReviewException] Error when sending like", e))
                    AppLogger.logger.error(StringConcat.wrap(contentId, "Like content ", " error"), e)
                    // onError runs only after both the error sink and the logger have recorded the
                    // failure.
                    onError(e)
                }
                .collect {
                    // Runs once per emitted value, so onSuccess is called as many times as the
                    // flow emits.
                    AppLogger.logger.info(StringConcat.wrap(contentId, "Like content ", " success"))
                    onSuccess()
                }
        }
    }

    /**
     * Posts [comment] on the content [videoId] of [trainingType] (the session's owner [videoOwnerId]
     * goes with it) through [sendCommentJob]: [serverResponse] on success, [showToast] on failure.
     */
    suspend fun postComment(
        videoId: Int,
        comment: String,
        videoOwnerId: Int,
        showToast: ResultHandler2,
        serverResponse: ShowToastAction,
        trainingType: TrainingMode,
    ) = sendCommentJob(this, trainingType, videoId, comment, videoOwnerId, showToast, serverResponse)

    fun sendFavorite(
        targetId: Int,
        trainingMode: TrainingMode,
        isFavorite: Boolean,
        dismissListener: () -> Any?,
        clickHandler: (Throwable) -> Any?,
    ) {
        viewModelScope.launch {
            val type = ContentTypeMapper.toContentType(trainingMode)
            // Follows the same catch and collect order as sendLike, with dismissListener for
            // success and clickHandler for failure.
            flow(FavoriteFetcher(type, favoriteRepository, targetId, isFavorite))
                .catch { e ->
                    errorSink.logException(TrainingReviewException("[TrainingReviewException] Error when sending favorite", e))
                    AppLogger.logger.error(StringConcat.wrap(targetId, "Favorite content ", " error"), e)
                    clickHandler(e)
                }
                .collect {
                    AppLogger.logger.info(StringConcat.wrap(targetId, "Favorite content ", " success"))
                    dismissListener()
                }
        }
    }
}

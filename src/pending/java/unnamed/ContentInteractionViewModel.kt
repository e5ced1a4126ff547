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
    private val errorSink: AnalyticsTracker2,
    private val likeRepository: VideoLikeRepository,
    private val favoriteRepository: FavoriteStore,
    private val contentStore: CommentsRepository?
) : BaseViewModel(context, stateHandler) {

    /**
     * Runs in viewModelScope, so if the scope is cancelled, neither callback runs. Failures are
     * reported, logged and passed to onError. onSuccess runs once for each value the flow emits.
     */
    fun sendLike(
        contentId: Int,
        likeValue: Int,
        mode: TrainingMode,
        isCurrentUser: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        viewModelScope.launch {
            val type = mode.toContentType()
            flow(LikeMechanismLambda(type, likeRepository, contentId, isCurrentUser, likeValue, null, null))
                .catch { e ->
                    errorSink.report(TrainingReviewException("[TrainingReviewException] Error when sending like", e))
                    AppLogger.logger.error(MessageBuilder.build(contentId, "Like content ", " error"), e)
                    onError(e)
                }
                .collect {
                    // catch only covers failures upstream of collect, so an exception thrown by
                    // onSuccess does not reach onError.
                    AppLogger.logger.info(MessageBuilder.build(contentId, "Like content ", " success"))
                    onSuccess()
                }
        }
    }

    /**
     * Same handling as sendLike, with favorite messages and no like value.
     */
    fun sendFavorite(
        contentId: Int,
        mode: TrainingMode,
        isCurrentUser: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        viewModelScope.launch {
            val type = mode.toContentType()
            flow(FavoriteFetcher(type, favoriteRepository, contentId, isCurrentUser, null))
                .catch { e ->
                    errorSink.report(TrainingReviewException("[TrainingReviewException] Error when sending favorite", e))
                    AppLogger.logger.error(MessageBuilder.build(contentId, "Favorite content ", " error"), e)
                    onError(e)
                }
                .collect {
                    AppLogger.logger.info(MessageBuilder.build(contentId, "Favorite content ", " success"))
                    onSuccess()
                }
        }
    }
}

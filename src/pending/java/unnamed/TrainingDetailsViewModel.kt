/*
 * Holds the state of a training-details screen as read-only state flows, most of which start in
 * the loading state. The init block watches the content source, and on each failure it shows an
 * error snackbar and re-applies the feeling of the details already loaded. loadContent fetches the
 * top-three ranking for a content and activity, passes it through user and mapping flows, and
 * hands any error to BatchHelper with the ranking state. loadLabelFor sends a training status
 * change and hands errors to BatchHelper with the details state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.ContentType
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.TrainingDetailsModel
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Provides the details of a completed training activity.
 */
class TrainingDetailsViewModel(
    context: BaseContext,
    private val savedStateHandle: ApplicationStateHandler,
    private val repository: ActivitiesRepository,
    private val contentSource: ReminderSyncer,
    private val userSource: TrainingRepository,
    private val contentStore: RankRepositoryHolder,
    private val rankSource: UserRepository3,
) : BaseViewModel(
    context,
    savedStateHandle
) {

    var selectedIndex: Int = 0

    private val contentState = MutableStateFlow(ContentUiState(0))
    val contentFlow = contentState.asStateFlow()
    /**
     * Typed on TrainingDetailsModel so the init block can read the loaded feeling; while it is
     * loading, that read gives null.
     */
    private val detailsState = MutableStateFlow<AsyncState<TrainingDetailsModel>>(AsyncState.LoadingState)

    val detailsFlow = detailsState.asStateFlow()

    private val activityState = MutableStateFlow<AsyncState<*>>(AsyncState.LoadingState)
    val activityFlow = activityState.asStateFlow()
    private val userState = MutableStateFlow<AsyncState<*>>(AsyncState.LoadingState)
    val userFlow = userState.asStateFlow()
    private val rankingState = MutableStateFlow<AsyncState<*>>(AsyncState.LoadingState)
    val rankingFlow = rankingState.asStateFlow()
    private val contentDetailsState = MutableStateFlow<AsyncState<*>>(AsyncState.LoadingState)
    val contentDetailsFlow = contentDetailsState.asStateFlow()
    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    val itemsFlow = itemsState.asStateFlow()

    /**
     * Changes only through updateFeeling, since the mutable flow is private.
     */
    private val feelingState = MutableStateFlow<ActivityFeelingObject?>(null)
    val feelingFlow = feelingState.asStateFlow()

    private var contentType: ContentType = ContentType.defaultType

    var selectedFeeling: Int = -1

    var selectedFeedback: Int = -1

    var rankState: AsyncState<RankList<RankUIState>> = AsyncState.LoadingState

    init {
        // on a failed content load, report it and keep the feeling of the loaded details
        viewModelScope.launch {
            // Collects for the life of viewModelScope; successful results are ignored.
            contentSource.contentFlow.collect { result ->
                if (result.isFailure) {
                    launchAction(SnackbarMessages.errorRes(
                        2132017401,
                        MessageType.Long
                    ))
                    // If the details are still loading or have failed, the cast yields null and
                    // updateFeeling leaves the feeling as it is.
                    val details = (detailsState.value as? AsyncState.SuccessState)?.data
                    updateFeeling(details?.activityFeeling)
                }
            }
        }
    }

    /**
     * Loads the ranking of the given content for the activity and user.
     */
    fun loadContent(content: JalriliaContent, activityID: Int, user: UserObject) {
        // A cold flow: getRankTop3 runs only when launchIn starts collecting, not during this
        // call.
        val rankFlow = flow { emit(contentStore.getRankTop3(content, activityID)) }

        val userInfoFlow = UserInfoFlow(rankFlow, user)
        val mappingFlow = MappingFlow(userInfoFlow, this)

        // The catch sits before launchable, so it covers failures of the ranking fetch and of both
        // wrapping flows, but not of anything launchable adds.
        mappingFlow
            .catch { e -> BatchHelper.reportError(e, rankingState, null) }
            .launchable()
            .launchIn(viewModelScope)
    }

    /**
     * Sends the label for the given activity; failures are reported to the details state.
     */
    fun loadLabelFor(activityId: Int, label: String?) {
        // The returned status result is not stored here; only a failure reaches state, through
        // detailsState.
        flow { emit(repository.changeTrainingStatus(activityId, label)) }
            .catch { e ->
                BatchHelper.reportError(
                    e,
                    detailsState,
                    null
                )
            }
            .launchable()
            .launchIn(viewModelScope)
    }

    /**
     * Replaces the current feeling with a copy of the given one, or sets it if none is held yet.
     */
    fun updateFeeling(feeling: ActivityFeelingObject?) {
        // A null feeling leaves the state unchanged.
        feeling?.let {
            // update re-runs the lambda if another write lands in between, so the choice between
            // copy and set uses the latest value.
            feelingState.update { oldValue ->
                oldValue?.let {
                    // Only authType, feelingId and note are taken from the given feeling.
                    ActivityFeelingObject(
                        authType = feeling.authType,
                        feelingId = feeling.feelingId,
                        note = feeling.note
                    )
                } ?: feeling
            }
        }

    }
}

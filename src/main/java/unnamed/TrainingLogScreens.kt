package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.JalriliaContentStatus
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.ranking.RankObject
import com.jalrilia.training.ActivityFeelingObject
import com.jalrilia.training.R
import com.jalrilia.training.TrainingDetailsModel
import com.jalrilia.training.analytics.ScreenTag
import com.jalrilia.training.user.UserObject
import com.jalrilia.trainingLog.ResultExportTrainingNav
import com.ramcosta.composedestinations.result.NavResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The training log's view model (in the view-model component), written from what TrainingScreens.kt's
 * TrainingScreen, ScreenContent and ScreenWithEffects read of it: the first commit's TrainingDetailsViewModel
 * (pending) holds none of these members. A training's details, ranking and actions over the app's REST service
 * (ActivityApi: GET activities/{id}, its ranking, DELETE, status, share).
 */
class TrainingLogDetailsViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val api: ActivityApi,
) : BaseViewModel(context, stateHandler) {

    /** What the training's menu offers: shared by its owner once loaded, edited by its owner. */
    data class Options(val isShareable: Boolean = false, val isEditable: Boolean = false)

    /** The training's details as the screen's menu reads them. */
    data class Details(val options: Options = Options())

    /** A message shown once: a new [event] shows it again. */
    data class Message(val event: Int = 0, val textRes: Int? = null)

    /** The share sheet's content: the platforms the export gave back, and the picked ones. */
    data class UiState(val platforms: List<String>, val selected: Set<Int>)

    /** The share sheet: shown or not, its content and its request's state. */
    data class Sheet(val visible: Boolean = false, val content: UiState? = null, val request: AsyncState<*> = AsyncState.IdleState)

    /** The actions of the menu that ask a confirmation or an option first. */
    enum class TrainingAction { DELETE, VISIBILITY }

    private val details = MutableStateFlow(Details())
    val detailsState: StateFlow<Details> = details.asStateFlow()

    private val message = MutableStateFlow(Message())
    val messageState: StateFlow<Message> = message.asStateFlow()

    private val action = MutableStateFlow<AsyncState<TrainingAction>>(AsyncState.IdleState)
    val actionState: StateFlow<AsyncState<TrainingAction>> = action.asStateFlow()

    private val sheet = MutableStateFlow(Sheet())
    val sheetState: StateFlow<Sheet> = sheet.asStateFlow()

    /** The route's session of the training (null: its first). */
    private val selection = MutableStateFlow<Int?>(null)
    val selectionState: StateFlow<Int?> = selection.asStateFlow()

    /** Whether the ranking holds the user's own sessions only. */
    private val filter = MutableStateFlow(false)
    val filterState: StateFlow<Boolean> = filter.asStateFlow()

    private val content = MutableStateFlow<AsyncState<TrainingDetailsModel>>(AsyncState.LoadingState)
    val contentState: StateFlow<AsyncState<TrainingDetailsModel>> = content.asStateFlow()

    private val ranking = MutableStateFlow<AsyncState<List<RankObject>>>(AsyncState.LoadingState)
    val loadLabel: StateFlow<AsyncState<List<RankObject>>> = ranking.asStateFlow()

    private val rank = MutableStateFlow<AsyncState<RankObject>>(AsyncState.LoadingState)
    val rankState: StateFlow<AsyncState<RankObject>> = rank.asStateFlow()

    private var trainingId = 0
    private var loadJob: Job? = null

    /** Loads [trainingId]'s details (a load still under way is dropped); the user's own training is editable. */
    fun loadTraining(trainingId: Int, sessionId: Int?, user: UserObject?, analytics: AnalyticsTracker2, context: Context) {
        this.trainingId = trainingId
        selection.value = sessionId
        analytics.logScreenView(context, ScreenTag.TRAINING_LOG_LIST)
        loadJob?.cancel()
        content.value = AsyncState.LoadingState
        loadJob = viewModelScope.launch {
            val state = request { api.getActivity(trainingId) }
            content.value = state
            val model = (state as? AsyncState.SuccessState)?.data
            val own = model != null && user != null && model.sessions.orEmpty().firstOrNull()?.userId == user.id
            details.value = Details(Options(isShareable = own, isEditable = own))
        }
    }

    /** The ranking of [activityId]'s sessions. */
    suspend fun loadRanking(activityId: Int) {
        ranking.value = request { api.getRanking(activityId, if (filter.value) 1 else 0, null) }
    }

    /** The user's place in [activityId]'s ranking. */
    suspend fun loadRankPosition(activityId: Int) {
        rank.value = request { api.getMyRanking(activityId, if (filter.value) 1 else 0) }
    }

    /** The export's result: the platforms picked there open the share sheet, all picked. */
    fun onFirstResult(result: NavResult<Any?>) {
        val platforms = ((result as? NavResult.Value)?.value as? ResultExportTrainingNav)?.platforms ?: return
        val list = platforms.split("|").filter { it.isNotEmpty() }
        if (list.isNotEmpty()) sheet.value = Sheet(true, UiState(list, list.indices.toSet()))
    }

    /** The feeling screen's result: the training shows the feeling given. */
    fun onSecondResult(result: NavResult<Any?>) {
        val feeling = (result as? NavResult.Value)?.value as? ActivityFeelingObject ?: return
        content.update { state -> if (state is AsyncState.SuccessState) AsyncState.SuccessState(state.data.copy(activityFeeling = feeling)) else state }
    }

    /** Picks or unpicks the sheet's platform at [index]. */
    fun onSheetItemSelected(index: Int) {
        sheet.update { s ->
            val c = s.content ?: return@update s
            s.copy(content = c.copy(selected = if (index in c.selected) c.selected - index else c.selected + index))
        }
    }

    fun closeSheet() {
        sheet.update { it.copy(visible = false) }
    }

    /** Shares the training's session on the picked platforms; the sheet closes once it is done. */
    fun confirmSheet() {
        val c = sheet.value.content ?: return
        val model = (content.value as? AsyncState.SuccessState)?.data ?: return
        val session = model.sessions.orEmpty().firstOrNull { it.id == selection.value } ?: model.sessions.orEmpty().firstOrNull() ?: return
        sheet.update { it.copy(request = AsyncState.LoadingState) }
        viewModelScope.launch {
            val state = request { api.shareSession(model.id, session.id, c.selected.sorted().map { c.platforms[it] }.toTypedArray()) }
            sheet.update { it.copy(visible = state !is AsyncState.SuccessState, request = state) }
            if (state is AsyncState.ErrorState) showError()
        }
    }

    /** The confirmed action: deletes the training. */
    fun confirmAction(pending: Any?) {
        if (pending == TrainingAction.DELETE) run(TrainingAction.DELETE) { api.deleteActivity(trainingId) }
    }

    /** The training made public. */
    fun openOption(pending: Any?) {
        if (pending == TrainingAction.VISIBILITY) run(TrainingAction.VISIBILITY) { api.updateStatus(trainingId, JalriliaContentStatus.PUBLIC.apiName) }
    }

    /** The training made private. */
    fun closeOption(pending: Any?) {
        if (pending == TrainingAction.VISIBILITY) run(TrainingAction.VISIBILITY) { api.updateStatus(trainingId, JalriliaContentStatus.PRIVATE.apiName) }
    }

    private fun run(done: TrainingAction, call: suspend () -> Result4<JalriliaApiResponse<Unit>>) {
        action.value = AsyncState.LoadingState
        viewModelScope.launch {
            val state = request(call)
            action.value = if (state is AsyncState.ErrorState) state else AsyncState.SuccessState(done)
            if (state is AsyncState.ErrorState) showError()
        }
    }

    private fun showError() {
        message.update { Message(it.event + 1, R.string.cover_error) }
    }

    private suspend fun <T> request(call: suspend () -> Result4<JalriliaApiResponse<T>>): AsyncState<T> = try {
        when (val result = call()) {
            is Result4.Success -> AsyncState.SuccessState(result.data.data)
            is Result4.Error.ExceptionError -> AsyncState.ErrorState(result.exception)
            else -> AsyncState.ErrorState(IllegalStateException(result.toString()))
        }
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        AsyncState.ErrorState(e)
    }
}

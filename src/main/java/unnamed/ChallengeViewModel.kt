package unnamed

import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.helper.retrofit.repositories.EventType
import com.jalrilia.challenge.EventUIState
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The challenges' view model (in no file; UserObjectLambda names it): the events of a sport (active,
 * upcoming and closed), the user's completed events, a sport's closed events of a type, an event's details
 * with the user's score and its ranking, over the events service (EventRepository). A new load of a list
 * cancels the one still under way, so an older answer never replaces a newer one.
 */
class ChallengeViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    val eventRepository: EventRepository,
) : BaseViewModel(context, stateHandler) {

    val events = MutableStateFlow<AsyncState<EventListResponse>>(AsyncState.IdleState)
    val completedEvents = MutableStateFlow<AsyncState<List<EventUIState>>>(AsyncState.IdleState)
    val closedEvents = MutableStateFlow<AsyncState<List<EventUIState>>>(AsyncState.IdleState)
    val eventDetails = MutableStateFlow<AsyncState<EventDetails>>(AsyncState.IdleState)
    val ranking = MutableStateFlow<AsyncState<List<RankUIState>>>(AsyncState.IdleState)

    private val jobs = mutableMapOf<StateFlow<*>, Job>()

    fun loadEvents(sport: JalriliaSport) = load(events, eventRepository.eventLists(sport.apiName, null))

    fun loadCompletedEvents(sport: JalriliaSport) =
        load(completedEvents, eventRepository.completedEvents(sport.apiName).map { list -> list.map { it.toEventUIState() } })

    /** The closed (completed) events of [sport] of [type]. */
    fun loadClosedEvents(sport: JalriliaSport, type: EventType) =
        load(closedEvents, eventRepository.eventLists(sport.apiName, arrayOf<String?>(ActivityStatus.COMPLETED.name.lowercase())).map { lists ->
            lists?.completedEvents.orEmpty().map { it.toEventUIState() }.filter { it.eventType == type }
        })

    fun loadEvent(id: Int) = load(eventDetails, eventRepository.eventDetails(id))

    fun loadRanking(id: Int) = load(ranking, eventRepository.ranking(id).map { list -> list.map { it.toRankUIState() } })

    /** Loads [request]'s answer into [target]; a request the backend refused (no answer) is an error. */
    private fun <T : Any> load(target: MutableStateFlow<AsyncState<T>>, request: Flow<T?>) {
        jobs[target]?.cancel()
        jobs[target] = viewModelScope.launch {
            target.value = AsyncState.LoadingState
            var failure: Throwable? = null
            val answer = request.catch { failure = it }.firstOrNull()
            target.value = if (answer != null) AsyncState.SuccessState(answer) else AsyncState.ErrorState(failure ?: IllegalStateException("No answer"))
        }
    }
}

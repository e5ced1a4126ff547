package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalrilia.UiState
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

    /** The event an event's details screen (RankingEventScreenKt's EventDetailScreen) shows. */
    val screenState = MutableStateFlow(EventScreenState())

    /** The user's registration to the event shown, once asked. */
    val registration = MutableStateFlow<UiState<Unit>>(UiState.Idle)

    /** The features the event's details open; the account's subscription or trial is checked besides. */
    val accessPolicy = AccessPolicy(setOf(Feature.EVENT_PARTICIPATION, Feature.RANKING))

    /**
     * Shows [state] (event [eventId], or its own id when none), and loads its details (the user's score) and its
     * ranking. The sport ids of a link ([championshipId], [userId], [clubId]) choose no other event here.
     */
    fun loadEvent(championshipId: Int?, userId: Int?, clubId: Int?, eventId: Int?, tracker: Any?, context: Context, state: EventUIState) {
        screenState.value = EventScreenState(UiState.Success(state))
        val id = eventId ?: state.id
        loadEvent(id)
        loadRanking(id)
    }

    /** Registers the user to [event] (events/{id}/subscribe); once registered, the event shows the user's place. */
    fun register(event: EventUIState) {
        registration.value = UiState.Loading
        viewModelScope.launch {
            var failure: Throwable? = null
            val answer = eventRepository.subscribe(event.id).catch { failure = it }.firstOrNull()
            registration.value = if (answer != null) UiState.Success(Unit) else UiState.Error(failure ?: IllegalStateException("No answer"))
            if (answer != null) {
                screenState.value = EventScreenState(UiState.Success(event.copy(isParticipated = true)))
                loadEvent(event.id)
            }
        }
    }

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

/** What an event's details screen shows: its event, as it loads. */
data class EventScreenState(val event: UiState<EventUIState> = UiState.Loading)

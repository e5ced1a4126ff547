/*
 * Loads multiplayer event lists and personal challenge data for the chosen sport, and exposes each
 * one as an AsyncState flow that starts in LoadingState. setSport stores the sport and then
 * reloads both the session list and the event lists. fetchMultiplayerEvents runs fetchEventsByType
 * three times, one after another, on an IO coroutine, and each call fills its own target flow. The
 * sport field is shared state that each fetch reads when it runs, so a change only shows up on the
 * next fetch. The socket listener sets the event lists back to loading and fetches them again when
 * the remote side reports done.
 */
package unnamed

import android.content.SharedPreferences
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.EmptySuccessfulResponseException
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.api.personnalchallenge.PersonalChallengeResponse
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MultiplayerSessionViewModel @Inject constructor(
    applicationContext: BaseContext,
    private val multiplayerRepository: EventRepository,
    private val sessionStore: PersonalChallengeRepositoryImpl,
    private val eventsSource: EventsSource,
    profileProvider: CurrentProfileProvider,
    preferencesSource: SharedPreferences,
    sportFlow: DeviceRepository2?,
    localSession: EquipmentManager,
    applicationStateHandler: ApplicationStateHandler,
) : EquipmentConnectionViewModel2(applicationContext, applicationStateHandler, sportFlow, preferencesSource, localSession) {

    /**
     * Filled only by loadSessionData; eventsFlow is its read-only view.
     */
    val eventsLive = MutableStateFlow<AsyncState<EventListResponse?>>(AsyncState.LoadingState)
    val eventsFlow = eventsLive.asStateFlow()
    val sessionLive = MutableStateFlow<AsyncState<MultiplayerEvent>>(AsyncState.LoadingState)
    val lobbyLive = MutableStateFlow<AsyncState<MultiplayerEvent>>(AsyncState.LoadingState)

    val sessionState = MutableStateFlow<AsyncState<MultiplayerEvent>>(AsyncState.LoadingState)
    val sessionStateFlow = sessionState.asStateFlow()
    val communityEvents = MutableStateFlow<AsyncState<List<MultiplayerEvent>>>(AsyncState.LoadingState)
    val communityEventsFlow = communityEvents.asStateFlow()
    val followersEvents = MutableStateFlow<AsyncState<List<MultiplayerEvent>>>(AsyncState.LoadingState)
    val followersEventsFlow = followersEvents.asStateFlow()

    val doneEvents = MutableStateFlow<AsyncState<List<MultiplayerEvent>>>(AsyncState.LoadingState)
    val doneEventsFlow = doneEvents.asStateFlow()

    val scheduledEvents = MutableStateFlow<AsyncState<List<MultiplayerEvent>>>(AsyncState.LoadingState)
    val scheduledEventsFlow = scheduledEvents.asStateFlow()


    val challengeState = MutableStateFlow(PersonalChallengeResponse(0))
    val retrievedState = MutableStateFlow<AsyncState<PersonalChallengeResponse?>>(AsyncState.LoadingState)
    val retrievedStateFlow = retrievedState.asStateFlow()

    private var sport = JalriliaSport.CYCLING
    private var statFilter = StatFilter.ALL
    /**
     * Read once when the view model is built, so later profile changes are not seen.
     * fetchEventsByType uses it only for running.
     */
    private val activityName = profileProvider.currentProfile?.name

    private val uiEvents = MutableSharedFlow<MultiplayerUiEvent>()
    /**
     * Holds a reference back to this view model so that socket events can reset and refetch its
     * lists.
     */
    private val socketCallback: RemoteClient.Callback = SessionSocketListener(this)

    sealed class MultiplayerUiEvent {
        data class OnMultiplayerSessionNotAvailableDialog(val message: String) : MultiplayerUiEvent()

        data class OnMultiplayerEventRetrieved(val data: AsyncState<MultiplayerEvent>) : MultiplayerUiEvent()

    }

    fun setSport(sport: JalriliaSport) {
        this.sport = sport
        viewModelScope.launch {
            loadSessionData() // Refresh session data for the new sport
            fetchMultiplayerEvents()
        }
    }

    /**
     * Each call starts a new collector in viewModelScope. Every emitted result is written into
     * eventsLive, and any upstream error is reported into eventsLive. The equipment id is null
     * when there is no primary equipment.
     */
    fun loadSessionData(sport: JalriliaSport = this.sport) {
        multiplayerRepository.getAllSessions(
            sport.apiName,
            profileManager.getPrimaryEquipment()?.let { it.jalriliaId }
        ).onEach { result ->
            result.launchCollect(eventsLive, null)
        }.catch { error ->
            BatchHelper.reportError(error, eventsLive, null as EventListResponse?)
        }.launchIn(viewModelScope)
    }

    /**
     * Gathers every event whose status is in statuses into a set, so events that are equal
     * collapse into one. It then emits them to target sorted by startTime. For example, start
     * times 30, 10 and 20 are emitted as 10, 20, 30.
     */
    private suspend fun fetchEventsByType(
        sports: Array<String>,
        statuses: Array<MultiplayerEvent.Status2>,
        target: MutableStateFlow<AsyncState<List<MultiplayerEvent>>>,
        type: MultiplayerEvent.TargetType,
    ) {
        val allEvents = mutableSetOf<MultiplayerEvent>()
        // Running events are narrowed to the gym machine type of the current profile
        var gymTypes: Array<String>? = null
        // gymTypes is set only for running when the profile name maps to TREADMILL or ELLIPTICAL,
        // which gives arrayOf("treadmill") or arrayOf("elliptical"). In every other case it stays
        // null.
        if (sport == JalriliaSport.RUNNING) {
            activityName?.let { name ->
                when (val machineType = BannerStatus.fromName(name)) {
                    BannerStatus.TREADMILL, BannerStatus.ELLIPTICAL ->
                        gymTypes = arrayOf(machineType.name.lowercase())

                    else -> Unit
                }
            }
        }

        // collect suspends until this flow completes. The sorted success state is emitted only
        // after that.
        var failed = false
        eventsSource.getEvents(targetType = type, sports = sports, statuses = statuses, gymTypes = gymTypes)
            .catch { error ->
                failed = true
                // Reports the failure into target. The flag makes the code below skip the success
                // emission, so this error state is not overwritten. Events already collected
                // before the error are dropped.
                BatchHelper.reportError(error, target, null as? List<MultiplayerEvent>)
            }
            .collect { event ->
                if (event.status in statuses) {
                    allEvents.add(event)
                }
            }

        if (failed) return
        val sortedEvents = allEvents.sortedBy { it.startTime }
        target.emit(AsyncState.SuccessState(sortedEvents))
    }

    /**
     * The sports array is captured at call time. The three fetches run one after another, so
     * followers start only after community completes, and a failure in one fetch does not stop the
     * next.
     */
    fun fetchMultiplayerEvents() {
        val allStatuses = arrayOf(
            MultiplayerEvent.Status2.IN_PROGRESS,
            MultiplayerEvent.Status2.SCHEDULED,
            MultiplayerEvent.Status2.IN_LOBBY,
            MultiplayerEvent.Status2.DONE,
            MultiplayerEvent.Status2.CANCELLED
        )
        // Leaves out DONE and CANCELLED; done follower events come from the separate fetch below.
        val followerStatuses = arrayOf(
            MultiplayerEvent.Status2.IN_PROGRESS,
            MultiplayerEvent.Status2.IN_LOBBY,
            MultiplayerEvent.Status2.SCHEDULED
        )

        val sports = arrayOf(sport.apiName)

        viewModelScope.launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) {
            fetchEventsByType(sports, allStatuses, communityEvents, MultiplayerEvent.TargetType.COMMUNITY)

            fetchEventsByType(sports, followerStatuses, followersEvents, MultiplayerEvent.TargetType.FOLLOWERS)

            // Fetches events from the FOLLOWERS target type with only DONE status, and stores them
            // in doneEvents instead of followersEvents.
            fetchEventsByType(
                sports,
                arrayOf(MultiplayerEvent.Status2.DONE),
                doneEvents,
                MultiplayerEvent.TargetType.FOLLOWERS
            )
        }
    }

    /**
     * An EmptySuccessfulResponseException is treated as success with a null challenge, not as an
     * error. Every other error goes to retrievedState through BatchHelper.
     */
    fun loadSessionState(isRefreshing: Boolean) {
        viewModelScope.launch {
            val params = BaseViewModel.buildPaginatedParams(
                emptyMap(),
                retrievedState.value,
                isRefreshing
            )

            sessionStore.fetchPersonalChallenge().catch { error ->
                if (error is EmptySuccessfulResponseException) {
                    retrievedState.value = AsyncState.SuccessState(null)
                } else {
                    BatchHelper.reportError(error, retrievedState, null as PersonalChallengeResponse?)
                }
            }.collect { result ->
                result.launchCollect(retrievedState, null)
            }
        }
    }

    /**
     * Each filter pairs a label with an icon; ALL has an empty label.
     */
    enum class StatFilter(val label: String, @DrawableRes val iconResId: Int) {
        ALL(label = "", iconResId = R.drawable.equipment_filter_all),

        DURATION(label = "duration", iconResId = R.drawable.equipment_clock),

        CALORIES(label = "calories", iconResId = R.drawable.equipment_calories_fire),

        DISTANCE(label = "distance", iconResId = R.drawable.equipment_distance),

        FREQUENCY(label = "frequency", iconResId = R.drawable.equipment_calendar)
    }

    class SessionSocketListener(private val viewModel: MultiplayerSessionViewModel) : RemoteClient.Callback {
        override fun onConnected() {
            AppLogger.tag("MainServiceSocket")
            AppLogger.info("MSS : Connected")
        }

        override fun onDisconnected() {
            AppLogger.tag("MainServiceSocket")
            AppLogger.info("MSS : Disconnected")
        }

        /**
         * Sets the three lists back to LoadingState first, so observers see loading until
         * fetchMultiplayerEvents emits new results. scheduledEvents is not reset here.
         */
        override fun onDone() {
            // Reset the event lists before fetching them again
            viewModel.apply {
                followersEvents.value = AsyncState.LoadingState
                communityEvents.value = AsyncState.LoadingState
                doneEvents.value = AsyncState.LoadingState
                fetchMultiplayerEvents()
            }
        }
    }
}

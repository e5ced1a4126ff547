/*
 * A ViewModel for a training-content home screen that holds one StateFlow of AsyncState per
 * content row, plus state for the browse list, the show-all search, filters and a rewind prompt.
 * loadContent starts one coroutine per row. Each loader asks its repositories for flows, maps them
 * to resources and passes them through filterByCategory against the chosen content type. It then
 * hands them to loadFlowInto, which keeps one collector per target flow and turns failures into
 * ErrorState. onSportChanged puts every row back to LoadingState before reloading, and
 * loadForSport chooses between that reset and a plain reload. Construction reads the current
 * profile and equipment before any load can run; init collectors then keep the workout filter,
 * outdoor availability, forced rewind and rewind prompt in step with app state, settings and
 * preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalrilia.BaseViewModel
import com.jalrilia.AsyncState
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.filter.BaseFilterOption
import com.jalrilia.filter.Filter
import com.jalrilia.common.Country
import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.passport.Passport
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import java.util.Calendar
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The ViewModel hands baseContext and trainingDeps to BaseViewModel. trainingDeps.state is cast to
 * ApplicationState wherever the sport, the subscription or the loaded user is read, so any other
 * state type would throw ClassCastException.
 */
class TrainingContentViewModel2(
    val context: Context,
    baseContext: BaseContext,
    val trainingDeps: ApplicationStateHandler,
    val settingsStore: DataStore<ApplicationSettingsDataStore>,
    val filterOptions: FilterOptions,
    val challengeRepository: ChallengeRepository2,
    val workoutRepository: WorkoutRepository,
    val trainingRepository: TrainingRepository,
    val userRepository: UserRepository,
    val playlistDataSource: PlaylistDataSource,
    val eventRepository: EventRepository,
    val profileProvider: CurrentProfileProvider,
    val prefs: SharedPreferences,
    val equipmentManager: EquipmentManager,
    val mapRepository: MapRepository,
    val featureFlags: StringFilter,
    val dataStoreCacheChecker: DataStoreCacheChecker,
    val rewindPreferences: RewindPreferences,
    filterSelectionProvider: FilterSelectionProvider,
    unitPreferences: UnitPreferences,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(baseContext, trainingDeps) {

    var isHandled = false

    /** Content types the user can pick from. */
    val availableContents: ImmutableList<JalriliaContent> = JalriliaContent.entries
        .filter { it != JalriliaContent.ALL && it != JalriliaContent.NONE && it != JalriliaContent.OUTDOOR }
        .toImmutableList()

    /**
     * Read once at construction, so a unit change made later does not reach this value.
     */
    val unitType: UnitType = unitPreferences.readUnitType()

    /**
     * Event list for scenic content. Each emission from eventRepository in loadContent replaces
     * it, and a failure of that flow sets it to an empty list.
     */
    private val _events = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Holds the coroutine that collects events, so each scenic load cancels the earlier collection
     * before starting a new one.
     */
    private var eventsJob: kotlinx.coroutines.Job? = null

    private val _headerState = MutableStateFlow<AsyncState<Any>>(AsyncState.IdleState)
    val headerState = _headerState.asStateFlow()

    /**
     * Only the read-only view is kept, so this holds the provider's default selection for as long
     * as the ViewModel lives; radioFilter below follows the same pattern with the duration filter.
     */
    val filterSelection = MutableStateFlow(filterSelectionProvider.defaultSelection()).asStateFlow()

    val radioFilter = MutableStateFlow(FilterOptions.durationFilter()).asStateFlow()

    /**
     * Each row starts in LoadingState, so the screen shows loading until loadFlowInto's collector
     * delivers the row's first value; onSportChanged puts rows back into this state.
     */
    private val _contentOfTheWeek = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val contentOfTheWeek = _contentOfTheWeek.asStateFlow()

    private val _recommended = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val recommended = _recommended.asStateFlow()

    private val _top10 = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val top10 = _top10.asStateFlow()

    private val _following = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val following = _following.asStateFlow()

    private val _popular = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val popular = _popular.asStateFlow()

    private val _featured = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val featured = _featured.asStateFlow()

    private val _jalriliaSelection = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val jalriliaSelection = _jalriliaSelection.asStateFlow()

    private val _newest = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val newest = _newest.asStateFlow()

    private val _burnCalories = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val burnCalories = _burnCalories.asStateFlow()

    private val _improveCardio = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val improveCardio = _improveCardio.asStateFlow()

    private val _improveStamina = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val improveStamina = _improveStamina.asStateFlow()

    private val _improveStrength = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val improveStrength = _improveStrength.asStateFlow()

    private val _perform = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val perform = _perform.asStateFlow()

    private val _playlists = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val playlists = _playlists.asStateFlow()

    private val _lastTrained = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val lastTrained = _lastTrained.asStateFlow()

    private val _myContent = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    /**
     * Only loadConnectedWorkout writes this, and it writes nothing without a profile, so without a
     * profile the row keeps LoadingState.
     */
    private val _connectedWorkouts = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val connectedWorkouts = _connectedWorkouts.asStateFlow()
    val myContent = _myContent.asStateFlow()

    /** The contents of the list a browse screen shows (a show-all, the search, a playlist), under the key it asked them with. */
    val listContents = MutableStateFlow<Pair<String, AsyncState<List<TrainingState>>>?>(null)
    /**
     * The collector behind listContents. loadList cancels it before starting a new one, so
     * emissions from an earlier source cannot overwrite the newer key's contents.
     */
    private var listJob: kotlinx.coroutines.Job? = null

    /** Shows the contents [source] gives under [key], in place of the list asked before (whose request stops). */
    fun loadList(key: String, source: Flow<AsyncState<List<TrainingState>>>) {
        listJob?.cancel()
        // Pairing LoadingState with the key first lets the screen tell a fresh request from the
        // old list. For example, loadList("search", s) sets ("search", Loading), and then each
        // value v that s emits becomes ("search", v).
        listContents.value = key to AsyncState.LoadingState
        listJob = viewModelScope.launch { source.collect { listContents.value = key to it } }
    }

    /** The show-all list's state (ContentListScreen's): its category, content type, content, sport, filters and contents. */
    val mutableScreenState = MutableStateFlow(ShowAllScreenState())
    /**
     * The running ShowAllLoader coroutine; each searchContent call cancels it before launching the
     * next.
     */
    private var searchJob: kotlinx.coroutines.Job? = null

    /** The show-all screen state and the repositories under the names the Show all loader (ShowAllLoader) reads. */
    val mutableUiState: MutableStateFlow<ShowAllScreenState> get() = mutableScreenState
    val videoRepository: ChallengeRepository2 get() = challengeRepository
    val playlistRepository: PlaylistDataSource get() = playlistDataSource

    /**
     * Loads the list of the screen state's category into its showAllResource through ShowAllLoader, with the
     * [options] picked as the page's parameters: the first page, or the next one for more ([loadMore]); a new
     * search stops the one before.
     */
    @Suppress("UNCHECKED_CAST")
    fun searchContent(options: LinkedHashMap<*, *>, loadMore: Boolean, key: String) {
        searchJob?.cancel()
        // ShowAllLoader serves as the coroutine's body and receives this ViewModel, the options
        // and loadMore. The cast to LinkedHashMap<Any?, Any?> is unchecked, so the map's element
        // types are not verified here.
        searchJob = viewModelScope.launch(block = ShowAllLoader(this, options as LinkedHashMap<Any?, Any?>, loadMore))
    }

    private val _equipmentContent = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val equipmentContent = _equipmentContent.asStateFlow()

    private val _coaches = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val coaches = _coaches.asStateFlow()

    private val _coachPlaylists = MutableStateFlow<AsyncState<List<TrainingState>>>(AsyncState.LoadingState)
    val coachPlaylists = _coachPlaylists.asStateFlow()

    private val _scenicState = MutableStateFlow<AsyncState<Any>>(AsyncState.IdleState)
    val scenicState: StateFlow<AsyncState<Any>> = _scenicState

    private val _bannerState = MutableStateFlow<AsyncState<Any>>(AsyncState.LoadingState)
    val bannerState = _bannerState.asStateFlow()

    /**
     * Restored from the saved state key "content", and null when that key is absent. The app-state
     * collector then uses defaultContent, and updateWorkoutFilter stores whatever content it
     * receives.
     */
    var currentContent: JalriliaContent? = savedStateHandle.get<JalriliaContent>("content")

    init {
        val sport = savedStateHandle.get<JalriliaSport>("sport")
    }

    /**
     * Started eagerly, with its initial value read synchronously from trainingDeps.state, so value
     * is current even before any collector subscribes.
     */
    val sportState: StateFlow<JalriliaSport> = trainingDeps.state
        .map { (it as ApplicationState).environmentSport }
        .stateIn(viewModelScope, SharingStarted.Eagerly, (trainingDeps.state.value as ApplicationState).environmentSport)

    private val _extraState = MutableStateFlow<AsyncState<Any>>(AsyncState.IdleState)
    val extraState: StateFlow<AsyncState<Any>> = _extraState

    private val _screenState = MutableStateFlow<ScreenState?>(null)
    val screenState = _screenState.asStateFlow()

    /**
     * The rewind collector in init sets this, and setShouldShowRewindDialog can overwrite it.
     */
    private val _shouldShowRewind = MutableStateFlow(false)
    val shouldShowRewind: StateFlow<Boolean> = _shouldShowRewind

    /**
     * Mirrors adminSettings.blockRewind from the settings DataStore. When true, the rewind
     * collector skips the date check.
     */
    private val _rewindForced = MutableStateFlow(false)
    val rewindForced = _rewindForced.asStateFlow()

    /**
     * Recomputed on every app state emission from a feature flag together with FeatureAccess.
     */
    private val _outdoorEnabled = MutableStateFlow(false)
    val outdoorEnabled = _outdoorEnabled.asStateFlow()

    /**
     * Null until updateWorkoutFilter runs with WORKOUT content; other content types leave the last
     * filter in place.
     */
    private val _workoutFilter = MutableStateFlow<FilterCheckBox?>(null)
    val workoutFilter = _workoutFilter.asStateFlow()

    /*
     * What the home's screen (ContentSectionsKt's contentScreen) reads besides the rows: the events, whether the user
     * subscribes, and its filters, countries, passport, launch, refresh and playback prompt, whose loaders are in no
     * file (they stay as they start: no filter, idle, not refreshing, no prompt).
     */
    val events = _events.asStateFlow()
    /**
     * Same eager pattern as sportState: the value is read from userContext.isSubscribed at
     * construction and then follows each state change.
     */
    val isSubscribed: StateFlow<Boolean> = trainingDeps.state.map { (it as ApplicationState).userContext.isSubscribed }
        .stateIn(viewModelScope, SharingStarted.Eagerly, (trainingDeps.state.value as ApplicationState).userContext.isSubscribed)
    val filters = MutableStateFlow<List<Filter>>(emptyList()).asStateFlow()
    val availabilityFilter = MutableStateFlow<FilterRadioBox?>(null).asStateFlow()
    val distanceFilter = MutableStateFlow<Filter?>(null).asStateFlow()
    val elevationFilter = MutableStateFlow<Filter?>(null).asStateFlow()
    val difficultyFilter = MutableStateFlow<Filter?>(null).asStateFlow()
    val languageFilter = MutableStateFlow<Filter?>(null).asStateFlow()
    val countries = MutableStateFlow<AsyncState<List<Country>>>(AsyncState.IdleState).asStateFlow()
    val passport = MutableStateFlow<AsyncState<Passport>>(AsyncState.IdleState).asStateFlow()
    val launchState = MutableStateFlow<AsyncState<Any>>(AsyncState.IdleState).asStateFlow()
    val isRefreshing = MutableStateFlow(false).asStateFlow()
    val playbackPrompt = MutableStateFlow(PlaybackPrompt(isVisible = false)).asStateFlow()
    val selectedAvailability: Int? = null

    /**
     * Set once in init and read by the loaders at call time; each loader copies it to a local
     * before querying.
     */
    var currentProfile: JalriliaProfile? = null
    var currentEquipment: EquipmentRecord? = null

    init {
        // Initialize using the current profile and its equipment
        currentProfile = profileProvider.profileStore.getById(profileProvider.preferences.getLong("currentProfileId", -1L))
        currentEquipment = profileProvider.profileRepository.findById(
            profileProvider.preferences.getLong("currentProfileId", -1L)
        )

        // Refresh the workout filter and outdoor availability on app state changes
        viewModelScope.launch {
            (userState as StateFlow<ApplicationState>).collect { state ->
                val sport = state.environmentSport
                val content = currentContent ?: JalriliaContent.defaultContent
                updateWorkoutFilter(content, sport)
                _outdoorEnabled.update {
                    // Outdoor is enabled only when the "enable_outdoor" flag is accepted and
                    // FeatureAccess allows it for the current user context.
                    featureFlags.accepts("enable_outdoor") && FeatureAccess.isAvailable(appContext, state.userContext)
                }
            }
        }

        // React to DataStore updates dealing with rewind preference
        viewModelScope.launch {
            // Each settings emission copies blockRewind; the rewind decision below reads that copy
            // through _rewindForced.value.
            settingsStore.data.collect { profile ->
                _rewindForced.update { profile.adminSettings.blockRewind }
            }
        }

        // Rewinding availability handling
        viewModelScope.launch {
            rewindPreferences.rewindSeen.collect { seen ->
                val rewindSeen = seen ?: return@collect
                // Without an API-loaded user the prompt is hidden, whatever the date or the forced
                // flag.
                val show = if ((trainingDeps.state.value as ApplicationState).userContext.apiLoadedUser != null) {
                    // Outside of the forced mode, rewind is offered from December 26 through January
                    val inRewindPeriod = _rewindForced.value || run {
                        val calendar = Calendar.getInstance()
                        val month = calendar.get(Calendar.MONTH)
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // Calendar uses the device's default time zone, and its months are
                        // zero-based constants. December 25 gives false, December 26 and January
                        // 31 give true, and February 1 gives false.
                        month == Calendar.JANUARY || (month == Calendar.DECEMBER && day >= 26)
                    }
                    inRewindPeriod && !rewindSeen
                } else {
                    false
                }
                _shouldShowRewind.update { show }
                AppLog.debug("ViewModel: shouldShowRewind = $show")
            }
        }
    }

    /**
     * Whether the new interface is supported and enabled in the preferences.
     */
    fun isNewInterfaceEnabled(): Boolean {
        // Both conditions are required, and a missing "showNewInterface" preference counts as
        // true.
        return appContext.newInterfaceSupported && prefs.getBoolean("showNewInterface", true)
    }

    /**
     * Maps each target flow object to the job collecting into it, which is how loadFlowInto finds
     * and cancels the earlier collector for the same row.
     */
    private val targetJobs = mutableMapOf<MutableStateFlow<*>, kotlinx.coroutines.Job>()

    fun <T> loadFlowInto(source: Flow<AsyncState<T>>, target: MutableStateFlow<AsyncState<T>>) {
        // Each call starts a new collector in viewModelScope and stops the earlier collector for
        // the same target.
        targetJobs[target]?.cancel()
        targetJobs[target] = viewModelScope.launch {
            source
                .onStart {
                    // A row that already holds non-empty success data stays visible while it
                    // reloads instead of flashing to loading. For example, Success with five items
                    // stays as it is, while an empty Success or an Error turns to LoadingState.
                    val value = target.value
                    if (value !is AsyncState.SuccessState || AsyncState.isNullOrEmpty(value.data)) {
                        target.value = AsyncState.LoadingState
                    }
                }
                .catch { target.value = AsyncState.ErrorState(it) }
                .collect { target.value = it }
        }
    }

    /**
     * Only SCENIC content also loads the scenic extras and events; every row is then requested for
     * any content. For a category the content does not offer, filterByCategory gives an empty
     * flow. onStart still sets LoadingState unless a non-empty success is held, and no further
     * value arrives.
     */
    fun loadContent(content: JalriliaContent, sport: JalriliaSport) {
        if (content == JalriliaContent.SCENIC) {
            viewModelScope.launch { loadScenicContent(sport) }
            viewModelScope.launch { loadScenicExtras() }
            eventsJob?.cancel()
            // launchIn(this) starts the events collector as a child of eventsJob, so cancelling
            // eventsJob also stops that collection. A missing primary equipment passes a null type
            // id.
            eventsJob = viewModelScope.launch {
                val typeId = equipmentManager.getPrimaryEquipment()?.jalriliaId
                eventRepository.events(sport.apiName, typeId)
                    .onEach { _events.value = it }
                    .catch { _events.value = emptyList() }
                    .launchIn(this)
            }
        }

        // The five goal rows share loadCategory and differ only in the category and the flow they
        // fill.
        listOf(
            JalriliaContentCategory.BURN_CALORIES to _burnCalories,
            JalriliaContentCategory.IMPROVE_CARDIO to _improveCardio,
            JalriliaContentCategory.IMPROVE_STAMINA to _improveStamina,
            JalriliaContentCategory.IMPROVE_STRENGTH to _improveStrength,
            JalriliaContentCategory.PERFORM to _perform,
        ).forEach { (category, target) ->
            viewModelScope.launch { loadCategory(category, sport, content, target) }
        }

        // Each loader runs in its own coroutine, so one slow suspending repository call does not
        // delay the other rows. A loader returns once loadFlowInto has launched its collector.
        viewModelScope.launch { loadTop10(sport, content) }
        viewModelScope.launch { loadPopular(sport, content) }
        viewModelScope.launch { loadFeatured(sport, content) }
        viewModelScope.launch { loadLastTrained(sport, content) }
        viewModelScope.launch { loadContentOfTheWeek(sport, content) }
        viewModelScope.launch { loadEquipment(sport, content) }
        viewModelScope.launch { loadConnectedWorkout(sport, content) }
        viewModelScope.launch { loadRecommended(sport, content) }
        viewModelScope.launch { loadPlaylists(sport, content) }
        viewModelScope.launch { loadCoaches(sport, content) }
        // The coaches' playlists row is always queried with COACHING content, whatever content is
        // chosen.
        viewModelScope.launch { loadCoachingPlaylists(sport) }
        viewModelScope.launch { loadMyContent(sport, content) }
        viewModelScope.launch { loadJalriliaSelection(sport, content) }
        viewModelScope.launch { loadNewest(sport, content) }
        viewModelScope.launch { loadFollowing(sport, content) }
    }

    private suspend fun loadScenicContent(sport: JalriliaSport) { }
    private suspend fun loadScenicExtras() { }

    private suspend fun loadCategory(
        category: JalriliaContentCategory,
        sport: JalriliaSport,
        content: JalriliaContent,
        target: MutableStateFlow<AsyncState<List<TrainingState>>>
    ) {
        val key = category.key
        // The category's key doubles as the query key for the category's workouts.
        val workouts = workoutRepository.categoryWorkouts(key, sport).map { it.toResource() }
        loadFlowInto(filterByCategory(category, content, workouts), target)
    }

    private suspend fun loadRecommended(sport: JalriliaSport, content: JalriliaContent) {
        val profile = currentProfile
        val category = JalriliaContentCategory.RECOMMENDED
        // Scenics, workouts and map modes are requested separately and merged into one row; a null
        // profile is passed on as is.
        val scenics = challengeRepository.recommendedScenics(sport, content, profile).map { it.toResource() }
        val workouts = workoutRepository.recommendedWorkouts(sport, profile).map { it.toResource() }
        val mapModes = trainingRepository.recommendedMapModes(sport, PageRequest(page = 0))
        loadFlowInto(
            filterByCategory(category, content, mergeCategoryFlows(sport, content, scenics, workouts, mapModes)),
            _recommended
        )
    }

    private suspend fun loadPlaylists(sport: JalriliaSport, content: JalriliaContent) {
        val profile = currentProfile
        val category = JalriliaContentCategory.PLAYLISTS
        val playlists = playlistDataSource.publicPlaylists(sport, content, currentEquipment, null, PageRequest(page = 0).toResourcePaginated<Any>())
        val saved = playlistDataSource.unlockPlaylists(false)
        // combine emits nothing until both the public playlists and the unlocked playlists have
        // emitted once, then re-emits whenever either changes, marking saved playlists through
        // withSaved.
        val combined = combine(playlists, saved) { all, favorites -> all.withSaved(favorites) }
        loadFlowInto(filterByCategory(category, content, combined.map { it.toResource() }), _playlists)
    }

    private suspend fun loadPopular(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.POPULAR
        // Popular and top 10 are built from scenics only; following and the selection below come
        // from workouts only.
        val scenics = challengeRepository.popularScenics(sport, content)
        loadFlowInto(filterByCategory(category, content, scenics.map { it.toResource() }), _popular)
    }

    private suspend fun loadFeatured(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.FEATURED
        val profile = currentProfile
        loadFlowInto(
            filterByCategory(
                category, content,
                mergeCategoryFlows(
                    sport, content,
                    challengeRepository.featuredScenics(sport, content, null, PageRequest(page = 0)),
                    workoutRepository.featuredWorkouts(sport, profile, null, PageRequest(page = 0)),
                    trainingRepository.featuredMapModes(sport, null, PageRequest(page = 0))
                )
            ),
            _featured
        )
    }

    private suspend fun loadNewest(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.NEWEST
        val scenics = challengeRepository.newestScenics(sport, PageRequest(page = 0))
        // The newest row merges two sources rather than three; the profile is read at call time.
        val workouts = workoutRepository.newestWorkouts(sport, currentProfile, PageRequest(page = 0))
        loadFlowInto(
            filterByCategory(category, content, mergeCategoryFlows(sport, content, scenics, workouts)),
            _newest
        )
    }

    private suspend fun loadTop10(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.TOP_10
        val scenics = challengeRepository.top10Scenics(sport, content)
        loadFlowInto(filterByCategory(category, content, scenics.map { it.toResource() }), _top10)
    }

    private suspend fun loadFollowing(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.FOLLOWING
        val workouts = workoutRepository.followedWorkouts(sport, PageRequest(page = 0))
        loadFlowInto(filterByCategory(category, content, workouts.map { it.toResource() }), _following)
    }

    private suspend fun loadLastTrained(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.LAST_TRAINED
        val scenics = challengeRepository.lastTrainedScenics(sport, content).map { it.toResource() }
        val workouts = workoutRepository.lastTrainedWorkouts(sport, currentProfile).map { it.toResource() }
        val mapModes = trainingRepository.lastTrainedMapModes(sport, content).map { it.toResource() }
        loadFlowInto(
            filterByCategory(category, content, mergeCategoryFlows(sport, content, scenics, workouts, mapModes)),
            _lastTrained
        )
    }

    private suspend fun loadEquipment(sport: JalriliaSport, content: JalriliaContent) {
        val equipmentId = currentEquipment?.jalriliaEquipmentId
        // Without an equipment id the row gets a single empty success, so it shows an empty list
        // rather than staying in loading.
        val source = if (equipmentId != null) {
            val category = JalriliaContentCategory.EQUIPMENT
            val scenics = challengeRepository.equipmentScenics(sport, content, equipmentId)
            filterByCategory(category, content, scenics.map { it.toResource() })
        } else {
            AppLog.warn("No Equipment id provided")
            flow { emit(AsyncState.SuccessState(emptyList<TrainingState>())) }
        }
        loadFlowInto(source, _equipmentContent)
    }

    private suspend fun loadMyContent(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.MY_CONTENT
        // The user's row merges four sources. Shared content is fetched without the sport, while
        // the other three are scoped to it.
        val ownScenics = userRepository.ownScenics(sport, PageRequest(page = 0))
        val likedScenics = userRepository.likedScenics(sport, PageRequest(page = 0))
        val ownContent = userRepository.ownContent(sport, PageRequest(page = 0))
        val sharedContent = userRepository.sharedContent(PageRequest(page = 0))
        loadFlowInto(
            filterByCategory(
                category, content,
                filterByCategory(
                    category, content,
                    BaseViewModel.mergeUserContentFlows(sport, content, ownScenics, likedScenics, ownContent, sharedContent)
                )
            ),
            _myContent
        )
    }

    private suspend fun loadJalriliaSelection(sport: JalriliaSport, content: JalriliaContent) {
        val category = JalriliaContentCategory.JALRILIA_SELECTION
        val workouts = workoutRepository.jalriliaSelection(sport)
        loadFlowInto(filterByCategory(category, content, workouts.map { it.toResource() }), _jalriliaSelection)
    }

    private suspend fun loadCoaches(sport: JalriliaSport, content: JalriliaContent) {
        val profile = currentProfile
        val category = JalriliaContentCategory.COACHES
        val coaches = challengeRepository.coaches(sport, profile)
        loadFlowInto(filterByCategory(category, content, coaches.map { it.toResource() }), _coaches)
    }

    private suspend fun loadCoachingPlaylists(sport: JalriliaSport) {
        val profile = currentProfile
        val category = JalriliaContentCategory.PLAYLISTS_OF_COACHES
        val coaching = JalriliaContent.COACHING
        val playlists = playlistDataSource.publicPlaylists(sport, coaching, currentEquipment, null, PageRequest(page = 0).toResourcePaginated<Any>())
        loadFlowInto(filterByCategory(category, coaching, playlists.map { it.toResource() }), _coachPlaylists)
    }

    private suspend fun loadContentOfTheWeek(sport: JalriliaSport, content: JalriliaContent) {
        // The profile is passed to the scenic and workout queries of the week; map modes are
        // queried by sport only.
        val profile = currentProfile
        val category = JalriliaContentCategory.CONTENT_OF_THE_WEEK
        val scenics = challengeRepository.scenicsOfTheWeek(sport, content, profile).map { it.toResource() }
        val workouts = workoutRepository.workoutsOfTheWeek(sport, profile).map { it.toResource() }
        val mapModes = trainingRepository.mapModesOfTheWeek(sport).map { it.toResource() }
        loadFlowInto(
            filterByCategory(category, content, mergeCategoryFlows(sport, content, scenics, workouts, mapModes)),
            _contentOfTheWeek
        )
    }

    private suspend fun loadConnectedWorkout(sport: JalriliaSport, content: JalriliaContent) {
        val profile = currentProfile
        // Without a profile nothing is requested, and the row keeps whatever state it had. Missing
        // equipment sends id 0 as the single filter id.
        if (profile != null) {
            val equipmentId = currentEquipment?.jalriliaEquipmentId ?: 0
            val category = JalriliaContentCategory.ECONNECTED_WORKOUT
            val workouts = workoutRepository.connectedWorkouts(
                profile, sport, PageRequest(page = 0), listOf(equipmentId)
            )
            loadFlowInto(filterByCategory(category, content, workouts.map { it.toResource() }), _connectedWorkouts)
        }
    }

    fun onSportChanged(content: JalriliaContent, sport: JalriliaSport) {
        // The network cache is cleared before reloading. Resetting the twenty row flows to
        // LoadingState keeps onStart in loadFlowInto from holding on to the previous sport's data;
        // events, list, header and banner state are not reset.
        clearNetworkCache()
        val default = AsyncState.LoadingState
        listOf(
            _contentOfTheWeek, _recommended, _top10, _following, _popular,
            _featured, _jalriliaSelection, _newest, _playlists, _lastTrained,
            _myContent, _equipmentContent, _coaches, _coachPlaylists, _connectedWorkouts,
            _burnCalories, _improveCardio, _improveStamina, _improveStrength, _perform
        ).forEach { it.value = default }
        loadContent(content, sport)
    }

    fun loadForSport(sport: JalriliaSport, content: JalriliaContent?, reset: Boolean) {
        // A null content falls back to defaultContent. reset chooses between a full reset through
        // onSportChanged and a reload that keeps the rows' current data on screen.
        val resolved = content ?: JalriliaContent.defaultContent
        if (reset) {
            onSportChanged(resolved, sport)
        } else {
            loadContent(resolved, sport)
        }
    }

    fun updateWorkoutFilter(content: JalriliaContent, sport: JalriliaSport) {
        // currentContent is stored for any content, but the filter is rebuilt only for WORKOUT.
        currentContent = content
        if (content == JalriliaContent.WORKOUT) {
            _workoutFilter.update {
                val filter = FilterOptions.workoutModeFilter(currentProfile?.modelFilter ?: "")
                val options = filter.options.filter {
                    // The equipment type comes from the EquipmentManager singleton, not from the
                    // injected equipmentManager. A null ordinal falls through to the else branch,
                    // which keeps only an option with id -1.
                    val ordinal = EquipmentManager.getInstance().equipmentType?.ordinal
                    when (ordinal) {
                        // For example, with ordinal 5 and options with ids 4101, 4102 and 4105,
                        // only 4101 and 4105 are kept; with ordinal 1 or 2 only 4101, 4102 and
                        // 4103 can remain.
                        1, 2 -> when (it.id) {
                            4101, 4102, 4103 -> true
                            else -> false
                        }
                        5 -> when (it.id) {
                            4101, 4105, 4106 -> true
                            else -> false
                        }
                        else -> it.id == -1
                    }
                }
                // The rebuilt filter keeps the source's id, type, icon and default state; only its
                // options are narrowed.
                FilterCheckBox(filter.id, filter.type, filter.iconRes, options, filter.defaultState)
            }
        }
    }

    fun setShouldShowRewindDialog(value: Boolean) {
        // The rewind collector in init can set this again on its next rewindSeen emission.
        _shouldShowRewind.update { value }
    }

    fun selectSingleOption(selection: FilterSelection): Map<Filter, List<FilterOptionState<*>>> {
        val filter = filterOptions.tagFilter()
        // Only the first tag option whose key matches is used. For example, a matching option with
        // id 7 yields a single-entry map of the tag filter to [FilterOptionState(7, true)], and no
        // match yields an empty map.
        val match = filter.options.firstOrNull { option -> selection.key == option.key }
        if (match != null) {
            return mapOf(filter to listOf(FilterOptionState(match.id, true)))
        }
        return emptyMap()
    }

    fun buildOptionStates(
        category: JalriliaContentCategory,
        source: BaseFilterOption<*, *>
    ): Map<Filter, List<FilterOptionState<*>>> {
        // The choice depends on enum ordinals, so reordering JalriliaContentCategory changes which
        // category gets which filter. Any other ordinal returns an empty map before any option is
        // built.
        val filter = when (category.ordinal) {
            8 -> FilterOptions.durationFilter()
            53 -> FilterOptions.workoutModeFilter(currentProfile?.modelFilter ?: "")
            else -> return emptyMap()
        }
        val current = filter.options.firstOrNull { source.key == it.key }
        // Every option of the filter gets a state, and only the one whose key equals source.key is
        // checked. For options A, B and C with source key B the states are false, true, false;
        // with no match all are false, but the map is still returned.
        val states = filter.options.map { option ->
            FilterOptionState(
                option.id,
                current != null && current.id == option.id
            )
        }
        return mapOf(filter to states)
    }

    companion object {
        /** Passes [flow] through only when [content] offers [category]. */
        @JvmStatic
        fun <T> filterByCategory(
            category: JalriliaContentCategory,
            content: JalriliaContent,
            flow: Flow<T>
        ): Flow<T> {
            // An empty flow completes at once without a value, so the caller's row receives
            // nothing from this source.
            return if (content.categories.contains(category)) flow else emptyFlow()
        }
    }
}

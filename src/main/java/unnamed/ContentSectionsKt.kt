/*
 * Builds the browse screen of the training app out of Compose sections, and holds the helpers that
 * navigate or start activities from it. contentScreen collects the view model's flows and chooses
 * a TV layout or a mobile Scaffold. Most sections read the selected JalriliaContent from a
 * MutableState and pass it, with one AsyncState, to categorySection. categorySection draws a
 * section only when that content lists the section's category, then hands the state to the
 * loading, success, error and empty handlers. contentScreen's start-up effect sets
 * currentEquipment and currentProfile on the view model, and econnectedSection reads both to pick
 * its title.
 */
@file:JvmName("ContentSectionsKt")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.LocalUserContext
import com.jalrilia.LocalUser
import com.jalrilia.training.R
import com.jalrilia.coach.CoachUiState
import com.jalrilia.common.Country
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.filter.BaseFilterOption
import com.jalrilia.filter.BooleanFilterOption
import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.passport.Passport
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity as PlayTrainingActivity
import androidx.compose.ui.focus.FocusRequester
import com.jalrilia.filter.Filter
import kotlinx.collections.immutable.ImmutableList as ContentList
import unnamed.FeatureAccess as AccountInfo

// Section pour sélectionner le sport
@Composable
fun sportSelector(
    contentState: ContentList<out JalriliaContent>,
    content: JalriliaContent,
    onContentSelected: (JalriliaContent) -> Unit,
    sport: JalriliaSport,
    onSportSelected: (JalriliaSport) -> Unit
) {
    // Passes all five arguments through unchanged, in the same order, so the selector and its two
    // callbacks are owned by ContentSportSelector.
    ContentSportSelector(contentState, content, onContentSelected, sport, onSportSelected)
}

/**
 * Draws the NEWEST category from the list it is given. Only the header, items, loading and empty
 * slots are passed, so an Error state falls back to categorySection's default error slot.
 */
@Composable
fun trainingStateRow(
    state: TrainingContentViewModel,
    content: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    onOpenContent: (TrainingState) -> Unit
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.NEWEST,
        content = content.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

@Composable
fun passportSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    passportState: AsyncState<Passport>,
    appState: ApplicationState,
    onOpenContent: Navigator
) {
    // The whole section is skipped unless the selected content lists PASSPORT, so neither the user
    // lookup nor the passport state handlers run for other content.
    if (contentState.value.categories.contains(JalriliaContentCategory.PASSPORT)) {
        // The loaded user wins over the one provided by the composition
        val loadedUser: UserObject? = appState.userContext.apiLoadedUser ?: LocalUser.current
        // When neither an API-loaded user nor a composition user exists, a default UserObject() is
        // used, so the code below never receives a null user.
        val user: UserObject = loadedUser ?: UserObject()

        // Only the Success and Empty handlers are called on passportState, so the Loading and
        // Error states have no handler here.
        AsyncState.Content.Success(passportState) { }
        AsyncState.Content.Empty(passportState) { }
    }
}

/**
 * Shows the PLAYLISTS_OF_COACHES category. No loading slot is passed, so categorySection's
 * default, an empty lambda, is used while the state loads.
 */
@Composable
fun coachPlaylistsSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<PlaylistState>>,
    onOpenContent: () -> Unit,
    onClick: (PlaylistState) -> Unit
) {
    val baseContext = state.appContext
    val isTv = baseContext.isTv
    categorySection(
        baseContext = baseContext,
        category = JalriliaContentCategory.PLAYLISTS_OF_COACHES,
        content = contentState.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        empty = { },
    )
}

/**
 * Same shape as coachPlaylistsSection but gated on the PLAYLISTS category. No loading slot is
 * passed, so categorySection's empty default is used.
 */
@Composable
fun playlistsSection(
    state: TrainingContentViewModel,
    content: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<PlaylistState>>,
    onOpenContent: () -> Unit,
    onClick: (PlaylistState) -> Unit
) {
    val baseContext = state.appContext
    val isTv = baseContext.isTv
    categorySection(
        baseContext = baseContext,
        category = JalriliaContentCategory.PLAYLISTS,
        content = content.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        empty = { },
    )
}

/**
 * Draws the POPULAR category from the list that contentScreen collects from viewModel.popular.
 */
@Composable
fun popularContentSection(
    modifier: Modifier = Modifier,
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    navigateToContent: (TrainingState) -> Unit
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.POPULAR,
        content = contentState.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Unlike most sections, this one collects its own list from state.recommended, so the caller does
 * not pass a list.
 */
@Composable
fun recommendedContentSection(
    modifier: Modifier = Modifier,
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    appState: ApplicationState,
    navigateToContent: (TrainingState) -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // recommended list stops updating while the screen is in the background.
    val recommended = state.recommended.collectAsStateWithLifecycle()
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.RECOMMENDED,
        content = contentState.value,
        contentState = recommended.value,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Bottom sheet for a user. The sheet state belongs to the caller, and closing the sheet by swipe
 * or scrim tap calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun userSheet(
    user: UserObject,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onTrainingButtonClicked: () -> Unit
) {
    // onDismissRequest only forwards the request, so the caller must hide the sheet or drop it
    // from composition.
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
    ) {
    }
}

/**
 * Country filter block, gated on the LANDSCAPE category and not on a country category.
 */
@Composable
fun countryFilterSection(
    contentState: MutableState<JalriliaContent>,
    navigator: Navigator,
    filterState: List<Filter>,
    isLandscape: Boolean,
    isTablet: Boolean = false,
    onDismiss: (Filter) -> Unit,
    onCountryChange: (Country) -> Unit,
    countries: AsyncState<List<Country>>,
    onItemClick: (LayoutCoordinates) -> Unit = { },
    onBoxChange: (LayoutCoordinates) -> Unit = { }
) {
    if (contentState.value.categories.contains(JalriliaContentCategory.LANDSCAPE)) {
        // Only the Success state of countries is handled, so no Loading, Error or Empty handler is
        // called for the country list.
        AsyncState.Content.Success(countries) { }
    }
}

/**
 * Draws the TOP_10 category from the list collected from viewModel.top10.
 */
@Composable
fun top10Section(
    modifier: Modifier = Modifier,
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    navigateToContent: (TrainingState) -> Unit
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.TOP_10,
        content = contentState.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * General form of the category sections: the caller picks the category, so one composable can draw
 * any JalriliaContentCategory with the same slot layout.
 */
@Composable
fun contentCategorySection(
    modifier: Modifier,
    state: TrainingContentViewModel,
    category: JalriliaContentCategory,
    content: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    navigateToContent: (JalriliaContentCategory) -> Unit,
    onOpenContent: (TrainingState, JalriliaContentCategory) -> Unit
) {
    categorySection(
        baseContext = state.appContext,
        category = category,
        content = content.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Opens the content details screen. content, categoryId and isNotAvailable are optional, so a
 * caller can navigate with only a training id and a content type.
 */
fun startTraining(
    navController: Navigator,
    content: TrainingState? = null,
    training: Int,
    contentType: ContentType,
    categoryId: JalriliaContentCategory? = null,
    isNotAvailable: Boolean = false
) {
    // withDefaults() runs only when content is non-null, and a null content is passed through as
    // null. The fifth route argument is always false here, and the STANDARD mode is always
    // requested.
    navController.navigate(
        ContentDetailsDestination.createRoute(content?.withDefaults(), training, contentType, categoryId, false, isNotAvailable),
        NavigationMode.STANDARD
    )
}

/**
 * Starts a free-ride session. The activity chosen depends on whether the context has the FREERIDE
 * permission.
 */
fun openFreeRide(context: Context, data: PersonalChallengeInput?) {
    // The "from_page" marker is written before either activity starts. apply() saves it in the
    // background, so the write does not block the launch.
    context.sharedPreferences().edit().putString(
        "from_page",
        "Browse free ride",
    ).apply()
    // With the permission, the free ride opens in TrainingActivity, and the mode is sent as the
    // raw value of TrainingMode.FREE_RIDE under a full extra key.
    if (context.hasPermission(JalriliaContent.FREERIDE)) {
        val intent = Intent(
            context,
            TrainingActivity::class.java,
        ).apply {
            putExtra(
                "com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE",
                TrainingMode.FREE_RIDE.value,
            )
        }
        // In this branch any PersonalChallengeInput in data is ignored. Only the other branch
        // forwards it.
        context.startActivity(intent)
    } else {
        // The shared PlaySession is reset and then set to FREE_RIDE before the activity starts, so
        // the new activity finds the free-ride mode already in place.
        PlaySession.reset()
        PlaySession.setMode(TrainingMode.FREE_RIDE)
        // Here the TrainingMode enum itself is put under "training_mode", not its raw value as in
        // the other branch.
        val intent = Intent(context, PlayTrainingActivity::class.java).apply {
            putExtra(
                "training_mode",
                TrainingMode.FREE_RIDE,
            )
            // The objective extra is added only when data is non-null. A receiver that reads
            // "training_mode_objective" must handle its absence.
            if (data != null) {
                putExtra("training_mode_objective", data)
            }
        }
        context.startActivity(intent)
    }
}

/**
 * Draws the EQUIPMENT category. No empty slot is passed, so an Empty state uses categorySection's
 * default, an empty lambda.
 */
@Composable
fun ownedContentSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    trainingStateList: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    onOpenFreeRide: () -> Unit,
    onOpenContent: (TrainingState) -> Unit
) {
    val baseContext = state.appContext
    val isTv = baseContext.isTv
    categorySection(
        baseContext = baseContext,
        category = JalriliaContentCategory.EQUIPMENT,
        content = contentState.value,
        contentState = trainingStateList,
        header = { },
        items = { },
        loading = { },
    )
}

/**
 * Root of the browse screen. It collects every view-model flow that the sections need, then
 * renders either the TV browse screen or the mobile Scaffold with BrowseRows.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun contentScreen(
    state: Navigator,
    viewModel: TrainingContentViewModel = hiltViewModel(),
    triggerPause: JalriliaContent,
    countdown: JalriliaSport? = null,
    bottomSheetType: String? = null,
    countToPause: Int? = null
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    // Each collectAsStateWithLifecycle below becomes a State read during composition, so a new
    // emission from any of these flows recomposes contentScreen.
    val userState = viewModel.userState.collectAsStateWithLifecycle()
    val filters = viewModel.filters.collectAsStateWithLifecycle()
    val availabilityFilter = viewModel.availabilityFilter.collectAsStateWithLifecycle()
    val popularContents = viewModel.popular.collectAsStateWithLifecycle()
    val top10Contents = viewModel.top10.collectAsStateWithLifecycle()
    val durationFilter = viewModel.radioFilter.collectAsStateWithLifecycle()
    val distanceFilter = viewModel.distanceFilter.collectAsStateWithLifecycle()
    val elevationFilter = viewModel.elevationFilter.collectAsStateWithLifecycle()
    val difficultyFilter = viewModel.difficultyFilter.collectAsStateWithLifecycle()
    val languageFilter = viewModel.languageFilter.collectAsStateWithLifecycle()
    val followingContents = viewModel.following.collectAsStateWithLifecycle()
    val selectionContents = viewModel.jalriliaSelection.collectAsStateWithLifecycle()
    val newestContents = viewModel.newest.collectAsStateWithLifecycle()
    val lastTrainedContents = viewModel.lastTrained.collectAsStateWithLifecycle()
    val coaches = viewModel.coaches.collectAsStateWithLifecycle()
    val countries = viewModel.countries.collectAsStateWithLifecycle()
    val playlists = viewModel.playlists.collectAsStateWithLifecycle()
    val coachPlaylists = viewModel.coachPlaylists.collectAsStateWithLifecycle()
    val weekContents = viewModel.contentOfTheWeek.collectAsStateWithLifecycle()
    val ownedContents = viewModel.equipmentContent.collectAsStateWithLifecycle()
    val passport = viewModel.passport.collectAsStateWithLifecycle()
    val selectedSport = viewModel.sportState.collectAsStateWithLifecycle()
    val featuredContents = viewModel.featured.collectAsStateWithLifecycle()
    val launchState = viewModel.launchState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the selected content across configuration changes and process
    // recreation. triggerPause only seeds its first value, so later changes to that argument are
    // not applied.
    val selectedContent = rememberSaveable { mutableStateOf(triggerPause) }
    // These flags use plain remember, so unlike selectedContent they reset to false after a
    // configuration change.
    val showUserSheet = remember { mutableStateOf(false) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val events = viewModel.events.collectAsState()
    // skipPartiallyExpanded = true makes both sheets open straight to full height, with no
    // half-open stop.
    val userSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val confirmSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showFilters = remember { mutableStateOf(false) }
    val onFilterEvent: (Any?) -> Unit = { }
    // .value is read right away, so isSubscribed is a plain Boolean snapshot that updates when
    // this function recomposes.
    val isSubscribed = viewModel.isSubscribed.collectAsStateWithLifecycle().value
    val userLoaded = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { }
    LaunchedEffect(Unit) { }
    // Loads the current account and the profile stored as current
    LaunchedEffect(Unit) {
        val repository = viewModel.profileProvider
        viewModel.currentEquipment = repository.currentProfile
        // When no "currentProfileId" is stored, getLong returns -1L, so getById is asked for id -1
        // and currentProfile gets whatever the store returns for that id.
        viewModel.currentProfile = repository.profileStore.getById(
            repository.preferences.getLong("currentProfileId", -1L)
        )
    }
    // TV devices get TvBrowseScreen. The mobile branch below, with its pull-to-refresh, permission
    // request and scroll-linked top bar, is never built on TV.
    if (viewModel.appContext.isTv) {
        val firstFocus = remember { mutableStateOf(FocusRequester()) }
        val secondFocus = remember { mutableStateOf(FocusRequester()) }
        val sport = selectedSport.value
        // COACHING content maps to BrowseMode.COACHING, and any other content maps to SCENIC. For
        // example, FREERIDE content opens TV browsing in SCENIC mode.
        val mode = if (selectedContent.value == JalriliaContent.COACHING) BrowseMode.COACHING else BrowseMode.SCENIC
        TvBrowseScreen(state, sport, mode, { }) { }
    } else {
        // The enterAlways behaviour is tied to the Scaffold through nestedScroll below, so
        // scrolling up in the rows shows the top bar again at once.
        val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
        val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle()
        val playbackPrompt = viewModel.playbackPrompt.collectAsStateWithLifecycle()
        // The pull-refresh indicator follows the view model's isRefreshing flag and not any local
        // state.
        val refreshState = rememberPullRefreshState(isRefreshing.value, { })
        val scrollToSection = remember { mutableStateOf(false) }
        // Seeded from the countdown argument, which may be null. When it is null, BrowseRows falls
        // back to the view model's selected sport.
        val selectedFilterSport = rememberSaveable { mutableStateOf(countdown) }
        // A plain LinkedHashMap inside remember is not Compose state. Writing section positions
        // into it does not trigger recomposition, and it keeps insertion order.
        val sectionPositions = remember { LinkedHashMap<String, Int>() }
        LaunchedEffect(selectedFilterSport.value) { }
        // The effect restarts when any key changes. sectionPositions is the same map instance
        // across recompositions, so changes to its entries do not restart the effect. Only the
        // other keys do.
        LaunchedEffect(
            sectionPositions,
            filters.value,
            availabilityFilter.value,
            countries.value,
            popularContents.value,
            top10Contents.value,
            selectionContents.value,
            followingContents.value,
            passport.value,
            lastTrainedContents.value,
            coaches.value,
            countries.value,
            durationFilter.value,
            distanceFilter.value,
            difficultyFilter.value,
            languageFilter.value,
            elevationFilter.value,
        ) { }
        val requestPermission = remember { mutableStateOf(false) }
        PermissionRequest(requestPermission.value, { })
        LaunchedEffect(selectedSport.value) { }
        LaunchedEffect(selectedContent.value) { }
        AsyncState.Content.Success(launchState.value) { }
        // The prompt's visibility comes from the view model's playbackPrompt flow, and
        // promptPlayback decides when its callback fires.
        promptPlayback(state, playbackPrompt.value.isVisible, { })
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { },
        ) { BrowseRows(state, viewModel, selectedContent, selectedFilterSport.value ?: selectedSport.value) }
    }
}

/**
 * Shortcut for starting a training from a category row. The id and content type come from the
 * TrainingState, and isNotAvailable keeps its false default.
 */
fun startTrainingForCategory(
    navController: Navigator,
    content: TrainingState,
    categoryId: JalriliaContentCategory
) {
    startTraining(
        navController = navController,
        content = content,
        training = content.id,
        contentType = content.contentType,
        categoryId = categoryId,
    )
}

/**
 * Opens the "show all" list for a category. This always uses the ShowAllScreenDestination route,
 * with no TV variant; that variant is in openContentWithType.
 */
fun openContent(
    content: MutableState<JalriliaContent>,
    navController: Navigator,
    sport: ValueHolder<JalriliaSport>,
    category: JalriliaContentCategory,
    selectedChipId: JalriliaContent = content.value,
    contentType: ContentType = JalriliaContent.contentTypeOf(content.value),
    workoutId: String? = null,
    direction: WorkoutModeConfig? = null
) {
    // sport.value is read when the route is built, so a later sport change does not change this
    // navigation.
    navController.navigate(
        ShowAllScreenDestination.buildRoute(
            category,
            sport.value,
            selectedChipId,
            contentType,
            workoutId,
            direction = direction
        )
    )
}

/**
 * Opens a playlist's details. On mobile the route is built from the playlist id alone.
 */
fun openPlaylist(
    navController: Navigator,
    state: TrainingContentViewModel,
    assetUrl: PlaylistState
) {
    val route = if (state.isMobile()) {
        PlaylistDetailsDestination.buildRoute(playlistId = assetUrl.id)
    } else {
        // FilterState copies the playlist's fields one by one. Only its id reaches the route built
        // below.
        val video = FilterState(
            id = assetUrl.id,
            title = assetUrl.title,
            thumbnailSmall = assetUrl.thumbnailSmall,
            thumbnailLarge = assetUrl.thumbnailLarge,
            numberVideo = assetUrl.numberVideo,
            author = assetUrl.author,
            isFavorite = assetUrl.isFavorite,
            totalDistanceInMeter = assetUrl.totalDistanceInMeter,
            totalDurationInSecond = assetUrl.totalDurationInSecond,
            description = assetUrl.description
        )
        // Both branches end in PlaylistDetailsDestination.buildRoute with the same playlist id, so
        // both open the same destination.
        PlaylistDetailsDestination.buildRoute(playlistId = video.id) // the TV's PlaylistScreen (lowered Java) is pending
    }
    navController.navigate(route)
}

/**
 * Like openContent, but it picks ShowAllScreenDestination on mobile and ShowAllTvScreenDestination
 * otherwise. Both routes get the same five arguments.
 */
fun openContentWithType(
    content: MutableState<JalriliaContent>,
    navController: Navigator,
    state: TrainingContentViewModel,
    sport: ValueHolder<JalriliaSport>,
    category: JalriliaContentCategory,
    selectedChipId: JalriliaContent = content.value,
    contentType: ContentType = JalriliaContent.contentTypeOf(content.value),
    workoutId: String? = null,
) {
    val isMobile = state.isMobile()
    // The sport is read once, so both route builders get the same value even if the holder changes
    // in between.
    val currentSport = sport.value
    val route = if (isMobile) {
        ShowAllScreenDestination.buildRoute(
            category,
            currentSport,
            selectedChipId,
            contentType,
            workoutId,
        )
    } else {
        ShowAllTvScreenDestination.buildRoute(
            category,
            currentSport,
            selectedChipId,
            contentType,
            workoutId,
        )
    }
    navController.navigate(route)
}

/**
 * Carousel wrapper. Unlike categorySection it has no category gate, and it draws the header above
 * every state: loading, success, error and empty.
 */
@Composable
fun <T> contentCarouselSection(
    baseContext: BaseContext,
    contentState: AsyncState<T>,
    header: @Composable ColumnScope.() -> Unit = { },
    content: @Composable (T) -> Unit,
    loading: @Composable () -> Unit,
    error: @Composable (Throwable) -> Unit = { },
    emptyMessage: @Composable () -> Unit
) {
    // Bottom arrangement packs the header and state body at the bottom of the column when there is
    // spare height.
    Column(verticalArrangement = Arrangement.Bottom) {
        AsyncState.Content.Loading(contentState) {
            header()
            loading()
        }
        // Only this handler gets the loaded data. The other handlers get nothing or a Throwable,
        // so content(data) is the only slot that sees T.
        AsyncState.Content.Success(contentState) { data ->
            header()
            content(data)
        }
        AsyncState.Content.Error(contentState) { throwable ->
            header()
            error(throwable)
        }
        AsyncState.Content.Empty(contentState) {
            header()
            emptyMessage()
        }
    }
}

// Renders one category of the browse screen, only when the content offers it
@Composable
fun <T> categorySection(
    baseContext: BaseContext,
    category: JalriliaContentCategory,
    content: JalriliaContent,
    contentState: AsyncState<T>,
    header: @Composable () -> Unit = { },
    items: @Composable (T) -> Unit,
    loading: @Composable () -> Unit = { },
    error: @Composable (Throwable) -> Unit = { },
    empty: @Composable () -> Unit = { }
) {
    // Returns without drawing when the content lacks the category. For example, if the content
    // lists POPULAR but not TOP_10, top10Section draws nothing.
    if (content.categories.contains(category)) {
        AsyncState.Content.Loading(contentState) { loading() }
        AsyncState.Content.Success(contentState) { data ->
            header()
            items(data)
        }
        AsyncState.Content.Error(contentState) { throwable -> error(throwable) }
        AsyncState.Content.Empty(contentState) { empty() }
    }
}

/**
 * Same gated dispatch as categorySection, but fixed to the FEATURED category, with each state sent
 * to a separately named slot.
 */
@Composable
fun <T> contentSection(
    baseContext: BaseContext,
    content: JalriliaContent,
    contentState: AsyncState<T>,
    sectionHeader: @Composable () -> Unit,
    itemList: @Composable (T) -> Unit,
    onOpenMyContent: @Composable () -> Unit,
    noItemMessage: @Composable () -> Unit,
    onNavigate: @Composable () -> Unit,
) {
    if (content.categories.contains(JalriliaContentCategory.FEATURED)) {
        // Loading goes to onOpenMyContent, Error to noItemMessage and Empty to onNavigate. The
        // mapping follows the parameter order, not the slot names.
        AsyncState.Content.Loading(contentState) { onOpenMyContent() }
        AsyncState.Content.Success(contentState) { data ->
            sectionHeader()
            itemList(data)
        }
        AsyncState.Content.Error(contentState) { noItemMessage() }
        AsyncState.Content.Empty(contentState) { onNavigate() }
    }
}

@Composable
fun filterCheckBox(
    state: MutableState<JalriliaContent>,
    filterCheckBox: FilterCheckBox?,
    onFilterCheckboxChange: (BaseFilterOption<*, *>) -> Unit = { },
    onFilterItemClick: (BaseFilterOption<*, *>) -> Unit,
) {
    // A null filter returns before the Column is emitted, so the section takes no space at all.
    if (filterCheckBox == null) {
        return
    }
    Column(verticalArrangement = Arrangement.Bottom) {
        val category = JalriliaContentCategory.WORKOUT_MODE
        // The title is always looked up for WORKOUT_MODE, with the current content passed so
        // titleResId can pick a content-specific string.
        SectionTitle(stringResource(JalriliaContentCategory.titleResId(category, state.value)))
        ListItemsContent(
            filterCheckBox.options,
            onFilterItemClick,
            onFilterCheckboxChange,
        )
    }
}

@Composable
fun sectionHeader(
    modifier: Modifier = Modifier,
    state: TrainingContentViewModel,
    content: MutableState<JalriliaContent>,
    onOpenContent: (Any?) -> Unit
) {
    // The banner state is collected here, so a banner change recomposes only this header and not
    // its caller.
    val status = state.bannerState.collectAsStateWithLifecycle()
    // Only Success and Empty are handled, so no handler runs while the banner is loading or after
    // it fails.
    AsyncState.Content.Success(status.value) { }
    AsyncState.Content.Empty(status.value) { }
}

@Composable
fun itemList(
    list: List<Any?>,
    function: (Any?) -> Unit
) {
    // The list is forwarded to FilterItemList without any filtering.
    FilterItemList(list) { }
}

@Composable
fun coachCard(
    coach: CoachUiState,
    onClick: (CoachUiState) -> Unit,
) {
    // The username is kept as the fallback label used below.
    val placeholder = coach.username
    // clickable sits on the whole Column, so a tap on the avatar or the name reports the same
    // coach.
    Column(
        modifier = Modifier.clickable { onClick(coach) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val user = coach.user()
        val userContext = LocalUserContext.current
        UserAvatar(
            user = user,
            isFollowing = userContext != null && userContext.isFollowing(coach.id),
            size = 100.dp,
        )
        Spacer(Modifier.height(10.dp))
        val color = MaterialTheme.colorScheme.onSurface
        val name = coach.fullname
        // A blank display name falls back to the coach name
        val image = name.takeIf { it.isNullOrBlank().not() } ?: placeholder

        Text(
            text = image,
            color = color,
        )
    }
}

/**
 * Uses the same 100.dp size and 10.dp spacers as coachCard's avatar block, so a loading card takes
 * about the same space as a loaded one.
 */
@Composable
fun loadingIndicator() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(10.dp))
        LoadingIndicator(size = 100.dp)
        Spacer(Modifier.height(10.dp))
        TitlePlaceholder()
    }
}

/**
 * Draws the COACHES category. No loading or empty slot is passed, so both use categorySection's
 * empty defaults.
 */
@Composable
fun coachesSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    coachesState: AsyncState<List<CoachUiState>>,
    onCoachClick: (CoachUiState) -> Unit,
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.COACHES,
        content = contentState.value,
        contentState = coachesState,
        header = { },
        items = { },
    )
}

/**
 * Draws CONTENT_OF_THE_WEEK. No header is passed, so this section has no title even after it
 * loads.
 */
@Composable
fun contentOfTheWeekSection(
    list: AsyncState<List<TrainingState>>,
    state: FocusRequester = FocusRequester(),
    contentState: TrainingContentViewModel,
    content: MutableState<JalriliaContent>,
    selectedChipId: Boolean = false,
    function: (TrainingState) -> Unit,
) {
    categorySection(
        baseContext = contentState.appContext,
        category = JalriliaContentCategory.CONTENT_OF_THE_WEEK,
        content = content.value,
        contentState = list,
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Section for the ECONNECTED_WORKOUT category, titled after the connected profile or equipment.
 */
@Composable
fun econnectedSection(
    modifier: Modifier,
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    appState: ApplicationState,
    onOpenContent: () -> Unit,
    onOpenTraining: (TrainingState) -> Unit,
) {
    // Precedence is profile name, then equipment name, then the connect_sensors string. For
    // example, with no profile loaded and equipment named "Bike", the title is "Bike". Both values
    // are set by contentScreen's start-up effect.
    val title = state.currentProfile?.name
        ?: state.currentEquipment?.name
        ?: stringResource(R.string.connect_sensors)
    // The workouts are collected here and not passed in, so only this section subscribes to
    // connectedWorkouts.
    val workouts = state.connectedWorkouts.collectAsStateWithLifecycle()
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.ECONNECTED_WORKOUT,
        content = contentState.value,
        contentState = workouts.value,
        header = { SectionTitle(title) },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Fires onToggleVisibility when isVisible becomes true. The item argument is not read.
 */
@Composable
fun promptPlayback(
    item: Navigator, isVisible: Boolean, onToggleVisibility: () -> Unit
) {
    // Keying on isVisible restarts the effect only when the flag changes. A true→true
    // recomposition does not call the callback again, and a change to false calls nothing.
    LaunchedEffect(isVisible) {
        if (isVisible) {
            onToggleVisibility()
        }
    }
}

@Composable
fun filterAvailabilitySection(
    isChecked: Boolean,
    filterState: MutableState<JalriliaContent>,
    freeFilter: FilterRadioBox,
    state: TrainingContentViewModel,
    item: (LayoutCoordinates) -> Unit = { },
    function: (Int) -> Unit = { },
    onCheckboxChange: (BaseFilterOption<*, *>) -> Unit
) {
    // Shows the availability options only when the selected content lists FILTER_AVAILABILITY.
    val category = JalriliaContentCategory.FILTER_AVAILABILITY
    if (filterState.value.categories.contains(category)) {
        Column(
            modifier = Modifier.onGloballyPositioned { item(it) },
            verticalArrangement = Arrangement.Bottom,
        ) {
            SectionTitle(stringResource(JalriliaContentCategory.titleResId(category, filterState.value)))
            // Options 300 and 350 are not offered in this section
            val options = freeFilter.options.filter { option ->
                val filterOption = option as BooleanFilterOption
                filterOption.id != 300 && filterOption.id != 350
            }
            // The selected availability is read from the view model, not from isChecked, and both
            // are passed on to the list.
            AvailabilityFilterList(
                isChecked,
                options,
                onCheckboxChange,
                state.selectedAvailability,
                function,
            )
        }
    }
}

/**
 * Draws the FOLLOWING category from the list collected from viewModel.following.
 */
@Composable
fun followingSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    list: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    onOpenContent: () -> Unit,
    onClick: (TrainingState) -> Unit,
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.FOLLOWING,
        content = contentState.value,
        contentState = list,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Featured block. It goes through contentSection, so it is gated on FEATURED and takes a single
 * FeaturedContent, not a list.
 */
@Composable
fun contentDetailSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    contentStateList: AsyncState<FeaturedContent>,
    appState: ApplicationState,
    onOpenContent: (TrainingState) -> Unit
) {
    contentSection(
        baseContext = state.appContext,
        content = contentState.value,
        contentState = contentStateList,
        sectionHeader = { },
        itemList = { },
        onOpenMyContent = { },
        noItemMessage = { },
        onNavigate = { },
    )
}

/**
 * Top bar plus sport selector. A dialog, shown through AnimatedVisibility, is opened by one of the
 * top bar callbacks.
 */
@Composable
fun sportPicker(
    state: Navigator,
    contentState: MutableState<JalriliaContent>,
    viewModel: TrainingContentViewModel,
    triggerPause: JalriliaSport,
    countdown: (JalriliaSport) -> Unit
) {
    val sportPickerState = LocalEquipmentState.current
    val showDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Column {
        // isAvailable is called with a null second argument, and its result is passed to the top
        // bar as the premium flag.
        val isPremium = AccountInfo.isAvailable(viewModel.appContext, null)
        BrowseTopBar(
            sportPickerState.hasTvSense,
            isPremium,
            sportPickerState.sports,
            { },
            { },
            { },
            { showDialog.value = true },
            { },
            viewModel.appContext,
        )
        sportSelector(
            viewModel.availableContents,
            contentState.value,
            { },
            triggerPause,
            countdown,
        )
    }
    // showDialog uses plain remember, so an open dialog closes after a configuration change.
    AnimatedVisibility(visible = showDialog.value) { }
}

/**
 * Draws the JALRILIA_SELECTION category from the list collected from viewModel.jalriliaSelection.
 */
@Composable
fun jalriliaSelectionSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    list: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    navigateToContent: (TrainingState) -> Unit
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.JALRILIA_SELECTION,
        content = contentState.value,
        contentState = list,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

/**
 * Draws LAST_TRAINED. No empty slot is passed, so a user with no past trainings gets
 * categorySection's empty default.
 */
@Composable
fun lastTrainedSection(
    state: TrainingContentViewModel,
    content: MutableState<JalriliaContent>,
    contentState: AsyncState<List<TrainingState>>,
    appState: ApplicationState,
    onOpenContent: (TrainingState) -> Unit
) {
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.LAST_TRAINED,
        content = content.value,
        contentState = contentState,
        header = { },
        items = { },
        loading = { },
    )
}

/**
 * Confirmation bottom sheet. Same wiring as userSheet, with the sheet state owned by the caller
 * and dismissal forwarded to onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun confirmDialog(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
    ) {
    }
}

/**
 * Draws MY_CONTENT from state.myContent, which it collects itself.
 */
@Composable
fun myContentSection(
    state: TrainingContentViewModel,
    contentState: MutableState<JalriliaContent>,
    account: UserContext,
    context: Context,
    onOpenContent: () -> Unit,
    removeContent: (TrainingState) -> Unit
) {
    // Collected with the lifecycle, so the list stops updating while the screen is below STARTED
    // and catches up when it returns.
    val myContents = state.myContent.collectAsStateWithLifecycle()
    categorySection(
        baseContext = state.appContext,
        category = JalriliaContentCategory.MY_CONTENT,
        content = contentState.value,
        contentState = myContents.value,
        header = { },
        items = { },
        loading = { },
        empty = { },
    )
}

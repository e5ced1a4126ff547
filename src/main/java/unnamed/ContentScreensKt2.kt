/*
 * Builds the Compose screens that list training content for one category, sport and content type,
 * with a filter bottom sheet and a detail overlay. ContentListScreen is the hub: the row
 * composables call it with fixed categories and types. It logs a screen view, runs an initial
 * search through TrainingContentViewModel unless results are already loaded, then renders either
 * the simple FilterSection list or the full CategoryFilterSheet layout. Filter choices live in
 * remembered state that the suspend action classes read and write when launched on the screen's
 * coroutine scope: committed filters, a draft for the panel, option states, a selected index and a
 * panel flag. Every search first turns filters and option states into a map with
 * FilterViewModel.getOptionsByFilter.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("ContentScreensKt2")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.ContentType
import com.jalrilia.LocalUser
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.metric.UnitType
import com.jalrilia.AsyncState.SuccessState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.analytics.ScreenTag
import com.jalrilia.training.user.UserObject
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Centres the loading indicator across the full width, keeping any size or padding from the
 * caller's modifier.
 */
@Composable
fun LoadingBox(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LoadingIndicator()
    }
}

/**
 * Hosts FilterSectionContent in a modal bottom sheet themed with the background colours, passing
 * every callback straight through. Dismissal goes only to onDismiss, so the caller decides when
 * the sheet leaves composition.
 */
@Composable
fun FilterPanel(
    sheetState: SheetState,
    baseContext: BaseContext,
    userContext: UserContext,
    filters: List<Filter>,
    contentStates: List<ContentState>,
    onOptionsChanged: (ContentState) -> Unit,
    onStatesChanged: (Map<Int, List<FilterOptionState<*>>>) -> Unit,
    onSearchChanged: (String) -> Unit,
    onItemSelected: (ContentState) -> Unit,
    onDismiss: () -> Unit,
    optionStateProvider: (Int, Int) -> FilterOptionState<*>,
    onFiltersLoaded: (List<Filter>) -> Unit,
    onFilterChanged: (Filter, FilterOptionState<*>) -> Unit,
    unitType: UnitType,
    onCountProvided: (Filter) -> Int,
    onFilterSelected: (Filter) -> Unit = {},
    sport: JalriliaSport? = null,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) {
        FilterSectionContent(
            baseContext,
            userContext,
            filters,
            contentStates,
            onOptionsChanged,
            onStatesChanged,
            optionStateProvider,
            onItemSelected,
            onSearchChanged,
            onFiltersLoaded,
            onFilterChanged,
            onCountProvided,
            onFilterSelected,
            unitType,
            sport
        )
    }
}

@Composable
fun CategoryFilterSheet(
    applicationState: ApplicationState,
    showAll: ShowAllScreenState,
    viewModel: TrainingContentViewModel,
    category: JalriliaContentCategory,
    navigator: Navigator,
    content: JalriliaContent,
    searchText: String,
    onSearch: (Int) -> Unit,
    expanded: Boolean,
    listState: LazyListState,
    user: UserObject?,
    showHeader: Boolean,
    workoutMode: WorkoutModeConfig?,
    content2: @Composable () -> Unit,
) {
    // Plain remember, so the header's expanded flag starts collapsed each time this enters
    // composition and is not restored after recreation.
    val headerExpanded = remember { mutableStateOf(false) }
    BoxWithConstraints {
        CategoryListContent(
            category,
            navigator,
            content,
            showHeader,
            user,
            listState,
            showAll,
            content2,
            viewModel,
            workoutMode,
            applicationState,
            expanded,
            onSearch,
            headerExpanded
        )
    }
}

/**
 * Top bar with a back button and a title. A tap on the button runs onClick, and a long press on
 * the title runs onLongClick.
 */
@Composable
fun SectionHeader(
    background: Color,
    color: Color,
    text: String,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
) {
    // Locale.ROOT keeps the capitalisation independent of the device language, so "yoga" becomes
    // "Yoga" everywhere.
    val t = text.replaceFirstChar { it.uppercase(Locale.ROOT) }
    // The 40 dp top padding keeps the content below the status bar area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(background, RectangleShape)
            .padding(start = 8.dp, top = 40.dp, end = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tap on the back button is separate from the title's long press, so each gesture has
        // its own handler.
        IconButton(onClick = onClick) {
            BackIcon(color)
        }
        // pointerInput is keyed on onLongClick, so a new lambda restarts the gesture detector
        // instead of calling a stale one. Titles longer than two lines are ellipsised.
        Text(
            text = t,
            modifier = Modifier.pointerInput(onLongClick) { detectTapGestures(onLongPress = { onLongClick() }) },
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.titleMedium
        )
        // Takes up the remaining width so the button and title stay packed at the start.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
fun ContentRow(navigator: Navigator, content: JalriliaContent?, sport: JalriliaSport?, category: JalriliaContentCategory?) {
    // The content type comes from the given content, or from the default content when it is null,
    // so a type is always passed.
    ContentListScreen(
        navigator = navigator,
        category = category,
        sport = sport,
        content = content,
        type = JalriliaContent.contentTypeOf(content ?: JalriliaContent.defaultContent)
    )
}

/**
 * Playlist entry point, fixing the category to PLAYLISTS and the type to PLAYLIST.
 */
@Composable
fun PlaylistsRow(navigator: Navigator, content: JalriliaContent?, sport: JalriliaSport?) {
    ContentListScreen(
        navigator = navigator,
        category = JalriliaContentCategory.PLAYLISTS,
        sport = sport,
        content = content,
        type = ContentType.PLAYLIST
    )
}

/**
 * Builds the show-all list for one category. category, type and sport must be non-null when the
 * effects below run, or the !! checks throw, which is why callers leave sport at its default.
 */
@Composable
fun ContentListScreen(
    navigator: Navigator,
    trainingViewModel: TrainingContentViewModel = hiltViewModel(),
    filterViewModel: FilterViewModel = hiltViewModel(),
    contentListViewModel: ContentListViewModel = hiltViewModel(),
    category: JalriliaContentCategory?,
    sport: JalriliaSport? = JalriliaSport.defaultSport,
    content: JalriliaContent? = JalriliaContent.defaultContent,
    type: ContentType?,
    searchText: String? = null,
    integer: Int? = null,
    isFirst: Boolean = false,
    isLast: Boolean = true,
    user: UserObject? = null,
    workoutMode: WorkoutModeConfig? = null,
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val appUser = LocalUser.current
    // Keyed on Unit, so the screen view is logged once each time this enters composition. The
    // linked set keeps the order category, sport, then content type when content is present.
    LaunchedEffect(Unit) {
        val params = linkedSetOf(
            AnalyticsParam("content_category", category!!.key),
            AnalyticsParam("sport", sport!!.apiName)
        )
        if (content != null) {
            params.add(AnalyticsParam("content_type", content.key))
        }
        val tag = ScreenTag.SHOW_ALL
        // SHOW_ALL is a single shared tag, so its params are replaced before each log and hold the
        // values of the last screen that logged.
        tag.params = params
        analytics.logScreenView(context, tag)
    }
    val scope = rememberCoroutineScope()
    val title = stringResource(R.string.training_loading_error)
    val applicationState = trainingViewModel.applicationState.collectAsState()
    val screenState = trainingViewModel.mutableScreenState.collectAsState()
    // Keyed on type and sport, so the default filters are rebuilt when either changes. Otherwise
    // the committed filters persist across recompositions.
    val filters = rememberSaveable(type, sport) {
        mutableStateOf(filterViewModel.getDefaultFilters(type, sport, searchText))
    }
    // Maps a filter group index to the option states chosen in the panel. It starts empty, so the
    // first search uses only the filters.
    val optionStates = rememberSaveable { mutableStateOf<Map<Int, List<FilterOptionState<*>>>>(emptyMap()) }
    // -1 means no option is selected. Any other index shows the OptionDetail overlay below.
    val selectedIndex = rememberSaveable { mutableStateOf(-1) }
    // The draft is reset to the committed filters whenever they change, so the panel can show a
    // subset, as FilterLoadAction does, without touching what searches use.
    val filtersDraft = remember(filters.value) { mutableStateOf(filters.value) }
    // skipPartiallyExpanded makes expand() in FilterLoadAction go straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showFilters = remember { mutableStateOf(false) }
    val key = stringResource(R.string.show_all_search_key)
    // Initial search, skipped when results are already loaded
    LaunchedEffect(Unit) {
        // Checking for SuccessState stops a retained view model from searching again when the screen is
        // re-entered. searchText is parsed into a filter map only when it is given.
        if (screenState.value.showAllResource !is SuccessState) {
            // Only a given searchText is parsed into a filter map; otherwise the screen state gets
            // null filters.
            val map = if (searchText != null) searchText.parseFilterOptions() else null
            // The new screen state is stored before searching, so the view model sees this
            // category, type and sport when the search runs.
            val state = ShowAllScreenState(category!!, type!!, content, sport!!, filters = map, userId = integer)
            trainingViewModel.mutableScreenState.value = state
            // The cast needs getOptionsByFilter to return a LinkedHashMap; any other Map type
            // throws ClassCastException. This initial search passes false, while the load-more
            // actions pass true.
            trainingViewModel.searchContent(
                filterViewModel.getOptionsByFilter(filters.value, optionStates.value) as LinkedHashMap<*, *>,
                false,
                key
            )
        }
    }
    // Simple mode shows only the sectioned list, with no filter bar, filter panel or option
    // overlay.
    if (trainingViewModel.baseContext.simpleMode) {
        val listState = rememberLazyListState()
        FilterSection(
            category!!,
            screenState.value,
            trainingViewModel,
            title,
            navigator,
            applicationState.value,
            isFirst,
            { selectedIndex.value = it },
            listState
        )
        // FilterMapUpdateAction reads filters and optionStates when it runs, not when it is
        // created, so each page of results uses the latest choices.
        LoadMoreEffect(listState, 2) {
            scope.launch(block = FilterMapUpdateAction(trainingViewModel, filterViewModel, optionStates, key, filters))
        }
    } else {
        val listState = rememberLazyListState()
        // The trailing lambda is the filter bar, which opens the panel through showFilters and
        // fills filtersDraft.
        CategoryFilterSheet(
            applicationState.value,
            screenState.value,
            trainingViewModel,
            category!!,
            navigator,
            content!!,
            title,
            { selectedIndex.value = it },
            isFirst,
            listState,
            user ?: appUser,
            isLast,
            workoutMode
        ) {
            FilterBar(category, filterViewModel, scope, filtersDraft, filters, screenState, showFilters)
        }
        // Same paging search as simple mode, but through FilterMapRefreshAction.
        LoadMoreEffect(listState, 2) {
            scope.launch(block = FilterMapRefreshAction(trainingViewModel, filterViewModel, optionStates, key, filters))
        }
        // The sheet is composed only while showFilters is true. Closing goes through
        // FilterResetAction, so the hide animation finishes before the flag is cleared.
        if (showFilters.value) {
            // onOptionsChanged commits filters rebuilt for this type and sport, which also resets
            // the draft. onStatesChanged applies new option states, closes the panel and searches
            // again. onFilterSelected narrows the draft to one filter.
            FilterPanel(
                sheetState = sheetState,
                baseContext = trainingViewModel.baseContext,
                userContext = applicationState.value.userContext,
                filters = filtersDraft.value,
                contentStates = screenState.value.myFilters,
                onOptionsChanged = { filters.value = filterViewModel.updateFilters(it, type, sport) },
                onStatesChanged = {
                    scope.launch(
                        block = ResetFilterMapAction(
                            optionStates, it, trainingViewModel, filterViewModel, key, showFilters, filters
                        )
                    )
                },
                onSearchChanged = {
                    filterViewModel.search(context, analytics, appUser, type, sport, it, optionStates, filters)
                },
                onItemSelected = { filterViewModel.selectContentState(it) },
                onDismiss = { scope.launch(block = FilterResetAction(sheetState, showFilters)) },
                optionStateProvider = { group, option -> filterViewModel.getOptionState(group, option) },
                onFiltersLoaded = { scope.launch(block = FilterApplyAction(filterViewModel, it)) },
                onFilterChanged = { filter, state -> filterViewModel.updateOption(filter, state) },
                unitType = trainingViewModel.unitType,
                onCountProvided = { filterViewModel.countSelected(it) },
                onFilterSelected = { scope.launch(block = FilterLoadAction(sheetState, filtersDraft, it)) },
                sport = sport
            )
        }
        // Fades the option detail in and out as selectedIndex moves to or from -1; the detail
        // writes selectedIndex back to close itself.
        AnimatedVisibility(
            visible = selectedIndex.value != -1,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            OptionDetail(
                contentListViewModel, filterViewModel, selectedIndex, filters, optionStates, trainingViewModel, key
            )
        }
    }
}

/**
 * Uses the default sport and content, so the analytics effect and the screen state get non-null
 * values.
 */
@Composable
fun ConnectedWorkoutRow(navigator: Navigator) {
    ContentListScreen(
        navigator = navigator,
        category = JalriliaContentCategory.ECONNECTED_WORKOUT,
        type = ContentType.WORKOUT
    )
}

/**
 * Favourites entry point, with the default sport and content, like ConnectedWorkoutRow.
 */
@Composable
fun FavoritesRow(navigator: Navigator) {
    ContentListScreen(
        navigator = navigator,
        category = JalriliaContentCategory.MY_FAVORITES,
        type = ContentType.MY_FAVORITES
    )
}

/**
 * Header colours depend on ownership. The background comes from headerBackgroundColor only when a
 * user is given and from secondaryContainer otherwise. Back navigates away, and a long press on
 * the title runs onClick.
 */
@Composable
fun CategoryHeader(
    navigator: Navigator,
    category: JalriliaContentCategory,
    content: JalriliaContent? = null,
    isOwner: Boolean,
    user: UserObject? = null,
    onClick: () -> Unit = {},
) {
    val background = if (user != null) {
        headerBackgroundColor(isOwner, user)
    } else {
        MaterialTheme.colorScheme.secondaryContainer
    }
    // The connected-workout title joins the course label and the branding name with a space; a
    // null name is formatted as an empty string. Other categories take their title resource from
    // the category and content.
    val text = if (category == JalriliaContentCategory.ECONNECTED_WORKOUT) {
        val first = stringResource(com.jalrilia.training.R.string.app_course)
        val second = currentBranding().name
        String.format("%1s %2s", first, second ?: "")
    } else {
        stringResource(JalriliaContentCategory.titleResId(category, content))
    }
    // Owners get the highlight colour for the header text and icon.
    val color = if (isOwner) AppColors.current.highlight else MaterialTheme.colorScheme.onPrimaryContainer
    SectionHeader(
        background = background,
        color = color,
        text = text,
        onClick = navigator::back,
        onLongClick = onClick
    )
}

/**
 * Simple-mode wrapper that passes the list state, screen state and toggle callback to
 * SectionListContent inside a BoxWithConstraints.
 */
@Composable
fun FilterSection(
    category: JalriliaContentCategory,
    showAll: ShowAllScreenState,
    viewModel: TrainingContentViewModel,
    title: String,
    navigator: Navigator,
    sheetState: ApplicationState,
    expanded: Boolean,
    onToggle: (Int) -> Unit,
    listState: LazyListState,
) {
    BoxWithConstraints {
        SectionListContent(category, listState, showAll, viewModel, navigator, sheetState, expanded, onToggle)
    }
}

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.filter.BaseFilterOption
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.MeasuredBooleanFilterOption
import com.jalrilia.metric.UnitType
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * Names the first commit's show-all list (ContentScreensKt2.kt's ContentListScreen) calls that no file holds,
 * written from those calls with only the members they use: the list's bodies, its filter bar and panel, its
 * option's detail, and the header's colours, brand and back icon.
 */

/** The show-all list's own view model: the option detail takes it (no member of it is called). */
class ContentListViewModel : ViewModel()

/** The app's state, as the browse view model's screens read it (the user's state it holds). */
@Suppress("UNCHECKED_CAST")
val TrainingContentViewModel2.applicationState: StateFlow<ApplicationState> get() = userState as StateFlow<ApplicationState>

/** The build's settings, as the browse view model's screens read them. */
val TrainingContentViewModel2.baseContext: BaseContext get() = appContext

/** Whether the build shows the lists without their filters: its features name "simple_mode" (chosen, for review). */
val BaseContext.simpleMode: Boolean get() = features.contains("simple_mode")

/** Goes back to the screen before. */
fun Navigator.back() = popBackStack()

/** The brand whose trainings the connected workouts are: its name (the app's). */
class Branding(val name: String?)

/** The app's brand (its label). */
@Composable
fun currentBranding(): Branding = LocalContext.current.let { Branding(it.applicationInfo.loadLabel(it.packageManager).toString()) }

/** A category header's background: the owner's lists on the primary container, another user's on the surface variant. */
@Composable
fun headerBackgroundColor(isOwner: Boolean, user: UserObject): Color =
    if (isOwner) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant

/** The back arrow in [color]. */
@Composable
fun BackIcon(color: Color) {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back), tint = color)
}

/**
 * The show-all list: the category's header (when [showHeader]), the filter bar ([filterBar]), then the contents
 * of [showAll]; a content opens its details, a playlist its videos.
 */
@Composable
fun CategoryListContent(
    category: JalriliaContentCategory,
    navigator: Navigator,
    content: JalriliaContent,
    showHeader: Boolean,
    user: UserObject?,
    listState: LazyListState,
    showAll: ShowAllScreenState,
    filterBar: @Composable () -> Unit,
    viewModel: TrainingContentViewModel,
    workoutMode: WorkoutModeConfig?,
    applicationState: ApplicationState,
    expanded: Boolean,
    onSearch: (Int) -> Unit,
    headerExpanded: MutableState<Boolean>,
) {
    val isOwner = user != null && user.id == applicationState.userContext.apiLoadedUser?.id
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        if (showHeader) {
            item { CategoryHeader(navigator, category, content, isOwner, user) { headerExpanded.value = !headerExpanded.value } }
        }
        item { filterBar() }
        showAllItems(showAll, navigator, category)
    }
}

/** The show-all list without its filters (simple mode): the category's header, then its contents. */
@Composable
fun SectionListContent(
    category: JalriliaContentCategory,
    listState: LazyListState,
    showAll: ShowAllScreenState,
    viewModel: TrainingContentViewModel,
    navigator: Navigator,
    applicationState: ApplicationState,
    expanded: Boolean,
    onToggle: (Int) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), state = listState) {
        item { CategoryHeader(navigator, category, showAll.currentMode, isOwner = false) }
        showAllItems(showAll, navigator, category)
    }
}

/** The contents of [showAll]: loading until they come, the empty text when there are none. */
private fun LazyListScope.showAllItems(showAll: ShowAllScreenState, navigator: Navigator, category: JalriliaContentCategory) {
    when (val resource = showAll.showAllResource) {
        is AsyncState.SuccessState -> if (resource.data.data.isEmpty()) {
            item { Text(stringResource(R.string.browse_list_empty), Modifier.padding(16.dp)) }
        } else {
            items((resource.data.toResource() as AsyncState.SuccessState).data) { training ->
                Card(
                    onClick = {
                        if (training.contentType == ContentType.PLAYLIST) navigator.navigate(PlaylistDetailsDestination.buildRoute(playlistId = training.id))
                        else startTrainingForCategory(navigator, training, category)
                    },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
                ) {
                    Text(training.title, modifier = Modifier.padding(12.dp))
                }
            }
        }
        is AsyncState.ErrorState -> item { Text(stringResource(R.string.browse_list_empty), Modifier.padding(16.dp)) }
        else -> item { LoadingBox(Modifier.padding(16.dp)) }
    }
}

/** The filter bar: its button opens the filter panel on the filters applied. */
@Composable
fun FilterBar(
    category: JalriliaContentCategory,
    filterViewModel: FilterViewModel,
    scope: CoroutineScope,
    filtersDraft: MutableState<List<Filter>>,
    filters: MutableState<List<Filter>>,
    screenState: State<ShowAllScreenState>,
    showFilters: MutableState<Boolean>,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = {
            filtersDraft.value = filters.value
            showFilters.value = true
        }) { Text(stringResource(R.string.filters)) }
    }
}

/**
 * The filter panel's content: each filter with the count of its options picked (a filter opens alone, with its
 * options to pick), the searches run before (one runs again), and the apply button, which hands on the states of
 * every option.
 */
@Composable
fun FilterSectionContent(
    baseContext: BaseContext,
    userContext: UserContext,
    filters: List<Filter>,
    contentStates: List<ContentState>,
    onOptionsChanged: (ContentState) -> Unit,
    onStatesChanged: (Map<Int, List<FilterOptionState<*>>>) -> Unit,
    optionStateProvider: (Int, Int) -> FilterOptionState<*>,
    onItemSelected: (ContentState) -> Unit,
    onSearchChanged: (String) -> Unit,
    onFiltersLoaded: (List<Filter>) -> Unit,
    onFilterChanged: (Filter, FilterOptionState<*>) -> Unit,
    onCountProvided: (Filter) -> Int,
    onFilterSelected: (Filter) -> Unit,
    unitType: UnitType,
    sport: JalriliaSport?,
) {
    LaunchedEffect(filters) { onFiltersLoaded(filters) }
    // The view model keeps the options' states out of the snapshot: each pick is counted here, and a new count reads the marks again.
    val picks = remember { mutableIntStateOf(0) }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        filters.forEach { filter ->
            Text("${stringResource(filter.type.titleRes)} (${onCountProvided(filter)})", Modifier.fillMaxWidth().clickable { onFilterSelected(filter) })
            // A filter opened alone shows its options, the picked ones marked.
            if (filters.size == 1) key(picks.intValue) { filter.options.forEach { option ->
                val picked = optionStateProvider(filter.id, option.id).state == true
                Row(Modifier.fillMaxWidth().selectable(picked) { onFilterChanged(filter, FilterOptionState(option.id, true)); picks.intValue++ },
                    verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(picked, onClick = null)
                    Text(optionTitle(option, unitType))
                }
            } }
        }
        contentStates.forEach { state ->
            Text(state.name, Modifier.fillMaxWidth().clickable {
                onItemSelected(state)
                onOptionsChanged(state)
            })
        }
        TextButton(onClick = { onStatesChanged(filters.associate { filter -> filter.id to filter.options.map { optionStateProvider(filter.id, it.id) } }) }) {
            Text(stringResource(R.string.filter_apply))
        }
    }
}

/** An option's title; a measured option's (duration, distance) with its bounds, in minutes or in km (mi for [unitType] imperial). */
@Composable
private fun optionTitle(option: BaseFilterOption<*, *>, unitType: UnitType): String {
    val range = (option as? MeasuredBooleanFilterOption)?.meta ?: return stringResource(option.titleRes)
    val bounds = listOfNotNull(range.getMinValue(), range.getMaxValue()).map { bound ->
        when {
            option.measureType == ExerciseMode.DURATION -> "${bound.toInt() / 60} ${stringResource(R.string.minutes)}"
            unitType == UnitType.IMPERIAL -> "%.1f %s".format(bound.toFloat() / 1609.344f, stringResource(R.string.unit_mi))
            else -> "${bound.toInt() / 1000} ${stringResource(R.string.unit_km)}"
        }
    }
    return stringResource(option.titleRes, *bounds.toTypedArray())
}

/** The detail of the filter at [selectedIndex]: its options; one picked, the list is searched again and the detail closes. */
@Composable
fun OptionDetail(
    contentListViewModel: ContentListViewModel,
    filterViewModel: FilterViewModel,
    selectedIndex: MutableState<Int>,
    filters: MutableState<List<Filter>>,
    optionStates: MutableState<Map<Int, List<FilterOptionState<*>>>>,
    trainingViewModel: TrainingContentViewModel,
    key: String,
) {
    val filter = filters.value.getOrNull(selectedIndex.value) ?: return
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { selectedIndex.value = -1 }) { BackIcon(MaterialTheme.colorScheme.onBackground) }
            Text(stringResource(filter.type.titleRes), style = MaterialTheme.typography.titleMedium)
        }
        filter.options.forEach { option ->
            Text(optionTitle(option, trainingViewModel.unitType), Modifier.fillMaxWidth().clickable {
                filterViewModel.updateOption(filter, FilterOptionState(option.id, true))
                selectedIndex.value = -1
                @Suppress("UNCHECKED_CAST")
                trainingViewModel.searchContent(filterViewModel.getOptionsByFilter(filters.value, optionStates.value) as LinkedHashMap<*, *>, false, key)
            }.padding(vertical = 8.dp))
        }
    }
}

package unnamed

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoObject
import com.jalrilia.filter.Filter
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import kotlinx.coroutines.flow.StateFlow

/*
 * Names the first commit's TV show-all list (ContentList.kt's ContentFilterPanel) calls that no file holds,
 * written from those calls with only the members they use.
 */

/** The show-all list's state, as the TV's list reads it (the browse view model's screen state). */
val TrainingContentViewModel2.uiStateFlow: StateFlow<ShowAllScreenState> get() = mutableScreenState

/** The state the list's search left (the screen state, its contents among it). */
val TrainingContentViewModel2.searchState: StateFlow<ShowAllScreenState> get() = mutableScreenState

/**
 * Keeps the list's search (its category, content type, content, sport and the serialized filter [searchQuery])
 * as the screen's state, and loads its contents.
 */
fun TrainingContentViewModel2.recordSearch(
    searchQuery: String,
    category: JalriliaContentCategory?,
    contentType: ContentType?,
    content: JalriliaContent?,
    sport: JalriliaSport?,
) {
    mutableScreenState.value = ShowAllScreenState(
        category ?: JalriliaContentCategory.defaultCategory, contentType ?: ContentType.defaultType, content,
        sport ?: JalriliaSport.defaultSport, filters = searchQuery.takeIf { it.isNotEmpty() }?.parseFilterOptions(),
    )
    searchContent(LinkedHashMap<Any, Any>(), false, searchQuery)
}

/** Asks the list's next contents, with the filters' states. */
@Suppress("UNCHECKED_CAST")
fun TrainingContentViewModel2.loadMore(uiState: ShowAllScreenState, filterViewModel: FilterViewModel, title: String, filters: MutableState<List<Filter>>) =
    searchContent(filterViewModel.getOptionsByFilter(filters.value, uiState.filters ?: emptyMap()) as LinkedHashMap<*, *>, true, title)

/** The filters of [contentType] and [sport], their states those of the serialized [searchQuery] when given. */
fun FilterViewModel.createFilter(contentType: ContentType?, sport: JalriliaSport?, searchQuery: String): List<Filter> =
    getDefaultFilters(contentType, sport, searchQuery.takeIf { it.isNotEmpty() })

/** Keeps the states of [filters] (the list's [title] names them). */
fun FilterViewModel.load(title: String, filters: MutableState<List<Filter>>) = loadFilters(filters.value, null)

/** A state of [init]'s value, made again when one of [keys] changes. */
@Composable
fun <T> rememberState(vararg keys: Any?, init: () -> T): MutableState<T> = remember(*keys) { mutableStateOf(init()) }

/** Sets the colour of the activity's status bar. */
class StatusBarController(private val window: android.view.Window?) {
    fun setStatusBarColor(color: Color) {
        @Suppress("DEPRECATION")
        window?.statusBarColor = color.toArgb()
    }
}

/** The activity's status bar's controller. */
@Composable
fun rememberStatusBarController(): StatusBarController {
    val window = LocalActivity.current?.window
    return remember(window) { StatusBarController(window) }
}

/**
 * Whether the user may not open a content of [contentType] and [accessType] by [authorId]: never the user's own
 * ([currentUserId]); another's as the user's context gives access to it (shouldHide's answer).
 */
fun UserContext.isRestricted(contentType: ContentType, accessType: VideoObject.AccessType?, authorId: Int?, currentUserId: Int?): Boolean =
    (authorId == null || authorId != currentUserId) && !shouldHide(contentType, accessType, isSubscribed, authorId)

/** A training's card: its title; [enabled] false when the user may not open it. */
@Composable
fun TrainingCard(modifier: Modifier, trainingState: TrainingState, enabled: Boolean, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(trainingState.title, modifier = Modifier.padding(12.dp))
    }
}

/** A playlist's card: its title. */
@Composable
fun PlaylistCard(modifier: Modifier, playlist: PlaylistState, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = modifier) {
        Text(playlist.title, modifier = Modifier.padding(12.dp))
    }
}

/**
 * The TV's show-all list: the category's title, then its contents in rows of three (launchItemTasks's), a training
 * opening its details, a playlist its videos; loading until they come, the empty text when there are none.
 */
fun LazyListScope.contentItems(
    uiState: ShowAllScreenState,
    viewModel: TrainingContentViewModel,
    contentType: ContentType?,
    searchState: ShowAllScreenState,
    sheetState: MutableState<Boolean>,
    navigator: Navigator,
    context: Context,
) {
    item { Text(stringResource(uiState.contentCategory.titleResId), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp)) }
    when (val resource = uiState.showAllResource) {
        is AsyncState.SuccessState -> if (resource.data.data.isEmpty()) {
            item { Text(stringResource(R.string.browse_list_empty), Modifier.padding(16.dp)) }
        } else {
            @Suppress("DEPRECATION")
            launchItemTasks(3, this, resource.data.data.filterNotNull(), viewModel.applicationState.value.userContext, { }) { event ->
                when (val item = (event as ViewEvent.Select).item) {
                    is PlaylistState -> navigator.navigate(PlaylistDetailsDestination.buildRoute(playlistId = item.id))
                    is TrainingState -> startTrainingForCategory(navigator, item, uiState.contentCategory)
                }
            }
        }
        is AsyncState.ErrorState -> item { Text(stringResource(R.string.browse_list_empty), Modifier.padding(16.dp)) }
        else -> item { LoadingBox(Modifier.padding(16.dp)) }
    }
}

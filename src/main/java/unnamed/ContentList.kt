/*
 * Shows filtered content as a lazy column of card rows and loads more content as the user nears
 * the end. ContentFilterPanel collects the view model's UI and search state and builds a filter
 * keyed on content type and sport. It records the search and loads the first page once, then hands
 * item layout to contentItems. renderItems draws one row of cards: it turns ScenicObject into a
 * TrainingState and PlaylistObject into a PlaylistState, and fills slots past the end with
 * spacers. launchItemTasks splits a flat list into such rows, and selections reach the caller as
 * ViewEvent.Select.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onVisibilityChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.launch

/**
 * One row of the content list: up to [rowCount] items starting at [rowStart],
 * with spacers taking the places past the end of [items].
 */
@Composable
fun renderItems(
    items: List<Any>,
    rowStart: Int,
    rowCount: Int,
    userContext: UserContext,
    onScrolled: (Boolean) -> Unit,
    onEvent: (ViewEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Each slot takes a weight of 1, so cards in a short last row keep the width they have in
        // full rows; with 7 items and rowCount 3, the row at 6 holds one card and two spacers.
        for (i in 0 until rowCount) {
            val rowIndex = rowStart + i
            if (rowIndex < items.size) {
                // Typed as Any? so it can be replaced by the converted TrainingState below and
                // then smart-cast.
                var item: Any? = items[rowIndex]
                // Conversion comes first so a ScenicObject falls into the TrainingState branch and
                // renders as a training card.
                if (item is ScenicObject) {
                    item = item.toTrainingState()
                }
                // An item that is neither a TrainingState nor a PlaylistObject draws nothing and
                // takes no weight, so the other cards in its row widen.
                if (item is TrainingState) {
                    val contentType = item.contentType
                    val accessType = item.getAccessType()
                    val authorId = item.author?.id
                    val currentUserId = userContext.apiLoadedUser?.id

                    // The card is disabled when the user context restricts this content and access
                    // type; the author and user ids are passed for that check and either may be
                    // null.
                    TrainingCard(
                        modifier = Modifier
                            .weight(1f)
                            .onVisibilityChanged { visible -> onScrolled(visible && rowStart == 0) },
                        trainingState = item,
                        enabled = !userContext.isRestricted(
                            contentType,
                            accessType,
                            authorId = authorId,
                            currentUserId = currentUserId
                        ),
                        onClick = { onEvent(ViewEvent.Select(item)) }
                    )
                } else if (item is PlaylistObject) {
                    // The wrapper built here is the object that Select carries.
                    val playlistState = PlaylistState(item)
                    PlaylistCard(
                        modifier = Modifier.weight(1f),
                        playlist = playlistState,
                        onClick = { onEvent(ViewEvent.Select(playlistState)) }
                    )
                }
            } else {
                // Slots past the end of items keep their share of the row's width.
                Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Content list for the given category, sport, content and content type,
 * loading more content when the end of the list comes near.
 */
@Composable
fun ContentFilterPanel(
    navigator: Navigator,
    operatorViewModel: TrainingContentViewModel = viewModel(),
    filterViewModel: FilterViewModel = viewModel(),
    category: JalriliaContentCategory?,
    sport: JalriliaSport?,
    content: JalriliaContent?,
    contentType: ContentType?,
    searchQuery: String
) {
    val statusBarController = rememberStatusBarController()
    // Runs on every recomposition, not once.
    statusBarController.setStatusBarColor(AppColors.current.statusBar)

    // Shared with contentItems; whenever it turns true, the effect below scrolls the list to the
    // top.
    val sheetState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val uiState = operatorViewModel.uiStateFlow.collectAsState()
    val searchState = operatorViewModel.searchState.collectAsState()

    // Recreated whenever the content type or the sport changes
    val filterResult = rememberState(contentType, sport) {
        // searchQuery is read but is not a key, so a change to the query alone keeps the old
        // filter.
        filterViewModel.createFilter(contentType, sport, searchQuery)
    }

    // Resolved during composition and passed to both the first load and every later page load.
    val title = stringResource(R.string.content_filter_title)

    // Keyed on Unit, so the search is recorded and the first page loaded once while the panel
    // stays in composition, even if the arguments change.
    LaunchedEffect(Unit) {
        operatorViewModel.recordSearch(searchQuery, category, contentType, content, sport)
        filterViewModel.load(title, filterResult)
    }

    val context = LocalContext.current
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.current.surface, RectangleShape),
        state = listState,
        contentPadding = PaddingValues(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        contentItems(uiState.value, operatorViewModel, contentType, searchState.value, sheetState, navigator, context)
    }

    val visible = sheetState.value
    // Re-runs each time the flag flips, but only a change to true scrolls to the first item.
    LaunchedEffect(visible) {
        if (sheetState.value) {
            listState.scrollToItem(0)
        }
    }

    // Load the next page when the last 3 items come into view
    LoadMoreEffect(listState, 3) {
        // Launched in the composition's scope, so it is cancelled when the panel leaves
        // composition; uiState.value is read when the load starts.
        coroutineScope.launch {
            operatorViewModel.loadMore(uiState.value, filterViewModel, title, filterResult)
        }
    }
}

/**
 * Adds [items] to [scope] as rows of [columns] items each.
 */
@Deprecated("")
fun launchItemTasks(
    columns: Int,
    scope: LazyListScope,
    items: List<Any>,
    userContext: UserContext,
    onScrolled: (Boolean) -> Unit,
    onEvent: (ViewEvent) -> Unit
) {
    // column is the position within the current row and wraps to 0 after columns - 1; a row is
    // added at each index where it is 0, so 7 items with 3 columns give rows at 0, 3 and 6. If
    // columns is 0 or less, column never wraps and only the row at 0 is added.
    var column = 0
    for (index in 0 until items.size) {
        if (column == 0) {
            scope.item {
                // Each lambda captures its own index, which is the row's first item.
                renderItems(items, index, columns, userContext, onScrolled, onEvent)
            }
        }
        column = if (column == columns - 1) 0 else column + 1
    }
}

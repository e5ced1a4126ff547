package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ScenicObject
import com.ramcosta.composedestinations.scope.DestinationScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * What the first commit's playlist screen (PlaylistScreenKt.kt) calls that no file holds, written from its calls:
 * the public PlaylistScreen its destination (PlaylistDetailsDestination) calls, the body, options' sheet and dialog
 * its content, scaffold and host draw, its videos' grid items, the image, the favourite's indicator and the names
 * of the playlist's state the header reads.
 */

/**
 * A playlist's screen as its destination opens it ([playlist], else loaded from its id, [contentId], once a view
 * model): the form's PlaylistScreen of the loaded playlist, its videos opening as a playlist's ([isFreeVideo]).
 */
@Composable
fun PlaylistScreen(
    scope: DestinationScope<*>,
    playlist: PlaylistState?,
    contentId: Int,
    isFreeVideo: Boolean,
    contentCategory: JalriliaContentCategory?,
    viewModel: PlaylistViewModel = viewModel(),
) {
    val navigator = remember(scope.navController) { RouteNavigator(scope.navController) }
    // Back on the screen, the view model holds the playlist and its pages already.
    LaunchedEffect(contentId) { if (viewModel.playlistResult.value !is AsyncState.SuccessState) viewModel.fetchPlaylist(playlist, contentId) }
    val result = viewModel.playlistResult.collectAsState().value
    AsyncState.Content.Loading(result) { Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
    AsyncState.Ui.WhenSuccess(result) { state -> PlaylistScreen(navigator, state, contentId, isFreeVideo, contentCategory, viewModel) }
}

/**
 * The playlist (PlaylistContent's): its header (PlaylistHeader, the options' button over it) and its videos' grid,
 * its next page as the grid's end shows.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlaylistBody(
    navigator: Navigator,
    scope: CoroutineScope,
    showDialog: MutableState<Boolean>,
    sheetState: ModalBottomSheetState,
    viewModel: PlaylistViewModel,
    state: PlaylistState,
    analytics: AnalyticsTracker2,
    context: Context,
    initialQuery: JalriliaContentCategory?,
    selectedCategory: State<AsyncState<ResourcePaginated<ScenicObject>>>,
    loading: State<PlaylistState>,
    error: State<AsyncState<PlaylistState>>,
    gridState: LazyGridState,
    onItemSelected: (TrainingState) -> Unit,
    isLoadingMore: MutableState<Boolean>,
    index: Int,
) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            Box {
                PlaylistHeader(state, isLoading = false, favoriteState = FavoriteState(state.id, ContentType.PLAYLIST, state.isFavorite))
                IconButton(onClick = { scope.launch { sheetState.show() } }, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.playlist_options))
                }
            }
        }
        playlistItems(isLoadingMore, error, selectedCategory, state, onItemSelected, loading, viewModel)
    }
    LoadMoreEffect(gridState, 0) {
        if (!isLoadingMore.value) {
            scope.launch { viewModel.loadMapPlaylist(index, isCurrent = true) }
        }
    }
}

/** The playlist's videos in a grid: a card each (its title), opening it; loading, or the empty text. */
fun LazyGridScope.playlistItems(
    isLoadingMore: MutableState<Boolean>,
    error: State<AsyncState<PlaylistState>>,
    selectedCategory: State<AsyncState<ResourcePaginated<ScenicObject>>>,
    state: PlaylistState,
    onItemSelected: (TrainingState) -> Unit,
    loading: State<PlaylistState>,
    viewModel: PlaylistViewModel,
) {
    when (val videos = selectedCategory.value) {
        is AsyncState.SuccessState -> items(videos.data.data.map { it.toTrainingState() }, key = { it.id }) { training ->
            Card(onClick = { onItemSelected(training) }, modifier = Modifier.fillMaxWidth()) {
                Text(training.title, modifier = Modifier.padding(12.dp))
            }
        }
        is AsyncState.ErrorState -> item(span = { GridItemSpan(maxLineSpan) }) { Text(stringResource(R.string.browse_list_empty)) }
        else -> item(span = { GridItemSpan(maxLineSpan) }) { CircularProgressIndicator() }
    }
}

/**
 * The playlist's options' sheet: rename (its dialog, [showDialog]) and delete; each hides the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlaylistOptionsSheet(
    showDialog: MutableState<Boolean>,
    playlistResult: AsyncState<*>,
    scope: CoroutineScope,
    optionsSheetState: ModalBottomSheetState,
    onDelete: () -> Unit,
    onRename: (String) -> Unit,
    mapResult: AsyncState<*>,
    onRefresh: () -> Unit,
    onUpdate: (String) -> Unit,
    screenConfig: PlaylistScreenConfig,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextButton(onClick = { showDialog.value = true; scope.launch { optionsSheetState.hide() } }) {
            Text(stringResource(R.string.playlist_rename))
        }
        TextButton(onClick = { scope.launch { optionsSheetState.hide() }; onDelete() }) {
            Text(stringResource(R.string.playlist_delete))
        }
    }
    if (showDialog.value) {
        val playlist = (playlistResult as? AsyncState.SuccessState<*>)?.data as? PlaylistState
        var name by rememberSaveable { mutableStateOf(playlist?.title.orEmpty()) }
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = { TextButton(onClick = { showDialog.value = false; onRename(name) }) { Text(stringResource(R.string.playlist_rename)) } },
            dismissButton = { TextButton(onClick = { showDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
            text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.playlist_name)) }) },
        )
    }
}

/**
 * A playlist in the dialog's host (PlaylistDialogHost): its title, chosen or not ([isVisible]); a tap hands it on
 * with the other choice.
 */
@Composable
fun PlaylistDialogContent(
    trainingsState: AsyncState<ResourcePaginated<TrainingState>>,
    navigator: Navigator,
    isVisible: Boolean,
    onPlaylistAction: (PlaylistState, Boolean) -> Unit,
    state: PlaylistState,
) {
    TextButton(onClick = { onPlaylistAction(state, !isVisible) }) { Text(state.title) }
}

/** An image from its address, as coil's AsyncImage draws it. */
@Composable
fun ImageThumbnail(imageUrl: String?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    AsyncImage(model = imageUrl, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

/** The favourite indicator's shapes. */
enum class FavoriteIndicatorShape { CIRCLE }

/** Whether a content is a favourite: a filled heart, else its outline; a tap toggles it. */
@Composable
fun FavoriteIndicator(state: FavoriteState, onTap: () -> Unit, shape: FavoriteIndicatorShape) {
    IconButton(onClick = onTap) {
        Icon(if (state.isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
    }
}

/** A favourite's state as a screen shows it, and its toggle. */
@Composable
fun rememberFavoriteState(favoriteState: FavoriteState): Pair<FavoriteState, () -> Unit> {
    var favorite by remember(favoriteState) { mutableStateOf(favoriteState) }
    return favorite to { favorite = favorite.copy(isFavorite = !favorite.isFavorite) }
}

/** The playlist's author. */
val PlaylistState.user: UserObject get() = author

/** How far the user went through the playlist: its completion (a percent) from 0 to 1. */
val PlaylistState.progress: Float get() = completionPercent / 100f

/** A video of a playlist ([playlist]): its details, as a playlist's item ([isFreeVideo]: free). */
fun Navigator.openTraining(training: TrainingState, playlist: PlaylistState, isFreeVideo: Boolean) =
    navigate(ContentDetailsDestination.createRoute(training.withDefaults(), training.id, training.contentType, JalriliaContentCategory.PLAYLISTS,
        isUnlockedPlaylistItem = playlist.isUnlocked, isFreeVideo = isFreeVideo).route) {}

/** Runs [onLoadMore] once the grid shows its last item but [threshold] ones. */
@Composable
fun LoadMoreEffect(gridState: LazyGridState, threshold: Int, onLoadMore: () -> Unit) = LoadMoreEffect(
    gridState, { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }, { gridState.layoutInfo.totalItemsCount },
    threshold, onLoadMore,
)

/*
 * Builds the Compose UI for a playlist screen: a cover header, a grid of trainings and a modal
 * options sheet. PlaylistScreen starts the load once through the view model. It then shows one of
 * two variants, chosen by screenConfig.isLoading: the bare grid (PlaylistSheet) or the grid
 * wrapped in a bottom-sheet layout (PlaylistContent through PlaylistScaffold). Both variants
 * collect the same three view-model flows, playlistState, playlistResult and mapResult, and pass
 * them to shared builders such as playlistItems and PlaylistBody. Rename, update, delete and
 * refresh callbacks are built in PlaylistContent, passed down to the options sheet, and call back
 * into the view model with the current index.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalrilia.AsyncState
import com.jalrilia.LocalFollowedUsers
import com.jalrilia.training.R
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaContentCategory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import androidx.compose.material.ModalBottomSheetDefaults

/**
 * Stacks the large cover, a darkening gradient, the title block and a progress bar in one Box
 * aligned to bottom start, so children that don't fill the box sit on its lower edge over the
 * cover.
 */
@Composable
fun PlaylistHeader(
    state: PlaylistState,
    isLoading: Boolean,
    favoriteState: FavoriteState,
    onFavoriteClick: () -> Unit = {},
) {
    // favorite is the state given to FavoriteIndicator, and onFavoriteToggle is its tap handler;
    // both come from favoriteState.
    val (favorite, onFavoriteToggle) = rememberFavoriteState(favoriteState)
    // Converted to whole pixels because placeRelative takes integer offsets; at a density of 2.0
    // this gives 32px.
    val offsetPx = with(LocalDensity.current) { 16.dp.roundToPx() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Reports the child's own measured size to the parent but places it offsetPx above
                // its slot. The header therefore overlaps whatever lies above it by 16dp without
                // changing the space it takes up.
                layout(placeable.width, placeable.height) {
                    placeable.placeRelative(0, -offsetPx)
                }
            },
        contentAlignment = Alignment.BottomStart,
    ) {
        // Falls back to the small thumbnail when no large one is set; if both are null, null is
        // passed to ImageThumbnail.
        val thumbnailUrl = state.thumbnailLarge ?: state.thumbnailSmall

        ImageThumbnail(
            imageUrl = thumbnailUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(300.dp),
            contentScale = ContentScale.Crop,
        )
        // Darkens the lower part of the cover so the white text stays readable
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(Brush.verticalGradient(0f to Color.Transparent, 1f to Color.Black)),
        )

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Uses only the small thumbnail here, with no fallback to the large one, at a fixed
            // 88dp width.
            ImageThumbnail(
                imageUrl = state.thumbnailSmall,
                contentDescription = null,
                modifier = Modifier.width(88.dp),
                contentScale = ContentScale.Crop,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                PlaylistTrackCount(state)
                // Locale.ROOT keeps the uppercase mapping independent of the device language, so
                // rules specific to one locale, such as the Turkish dotted i, do not change the
                // title.
                Text(
                    text = state.title.uppercase(Locale.ROOT),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.headlineSmall,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val user = state.user
                    // weight(1f) gives the avatar and name all the remaining width, so the
                    // favorite indicator keeps its natural size at the end. Tapping this area
                    // calls onFavoriteClick, not onFavoriteToggle.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onFavoriteClick() },
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Follow status comes from the composition local; with no value provided,
                        // the ?. call gives null, and comparing that to true yields false.
                        UserAvatar(
                            user = user,
                            isFollowing = LocalFollowedUsers.current?.isFollowed(user.id) == true,
                        )
                        Text(
                            text = user.displayName,
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // The favorite indicator appears only while isLoading is true; otherwise the
                    // name row fills the whole width.
                    if (isLoading) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            FavoriteIndicator(
                                state = favorite,
                                onTap = onFavoriteToggle,
                                shape = FavoriteIndicatorShape.CIRCLE,
                            )
                        }
                    }
                }
            }
        }

        // As a direct child of the BottomStart box, this column sits on the header's bottom edge,
        // and the bar spans its full width.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // progress is passed as a lambda, so state.progress is read when the bar is drawn;
            // LinearProgressIndicator treats it as a fraction from 0 to 1.
            LinearProgressIndicator(
                progress = { state.progress },
                modifier = Modifier.fillMaxWidth().height(4.dp),
                color = MaterialTheme.colorScheme.primary,
                trackColor = AppColors.track,
            )
        }
    }
}

/**
 * Обёртка над контентом плейлиста с модальным нижним листом.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PlaylistScaffold(
    sheetState: ModalBottomSheetState,
    showDialog: MutableState<Boolean>,
    scope: CoroutineScope,
    optionsSheetState: ModalBottomSheetState,
    playlistResult: AsyncState<*>,
    mapResult: AsyncState<*>,
    onRename: (String) -> Unit,
    onRefresh: () -> Unit,
    onUpdate: (String) -> Unit,
    onDelete: () -> Unit,
    screenConfig: PlaylistScreenConfig,
    content: @Composable () -> Unit,
) {
    // The options sheet gets showDialog, the results and every action callback. sheetState
    // controls this layout's visibility, while scope and optionsSheetState are handed to the sheet
    // itself. Both top corners are 0dp, so the sheet has square edges.
    ModalBottomSheetLayout(
        sheetContent = {
            PlaylistOptionsSheet(
                showDialog,
                playlistResult,
                scope,
                optionsSheetState,
                onDelete,
                onRename,
                mapResult,
                onRefresh,
                onUpdate,
                screenConfig,
            )
        },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp),
        sheetBackgroundColor = MaterialTheme.colorScheme.secondaryContainer,
        sheetContentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        content = { content() },
    )
}

/**
 * Wires the view-model flows and callbacks into PlaylistScaffold and renders PlaylistBody as the
 * content behind the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PlaylistContent(
    navigator: Navigator,
    state: PlaylistState,
    index: Int,
    initialQuery: JalriliaContentCategory?,
    viewModel: PlaylistViewModel,
    analytics: AnalyticsTracker2,
    context: Context,
    onItemSelected: (TrainingState) -> Unit,
) {
    // loading, error and selectedCategory are State holders. PlaylistScaffold receives their
    // current values, while PlaylistBody receives the holders themselves and reads them as they
    // change.
    val loading = viewModel.playlistState.collectAsState()
    val error = viewModel.playlistResult.collectAsState()

    val selectedCategory = viewModel.mapResult.collectAsState()

    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps this flag across configuration changes; PlaylistBody shares the same
    // instance.
    val isLoadingMore = rememberSaveable { mutableStateOf(false) }
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable callbacks below, which pass both messages to the view model.
    val errorMessage = stringResource(R.string.playlist_update_error)
    val successMessage = stringResource(R.string.playlist_update_success)
    // Shared by the options sheet and PlaylistBody, so either can open or close the dialog; the
    // value survives configuration changes.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    // Starts hidden and skips the half-expanded stop, so showing the sheet goes straight to
    // expanded. confirmValueChange returns true, which accepts every transition, including a swipe
    // to dismiss.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = ModalBottomSheetDefaults.AnimationSpec,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )

    // sheetState is passed twice, as the layout's state and as the options sheet's state, so the
    // sheet acts on the same instance that displays it.
    PlaylistScaffold(
        sheetState,
        showDialog,
        scope,
        sheetState,
        error.value,
        selectedCategory.value,
        onRename = { name -> viewModel.renamePlaylist(state, name, index, successMessage, errorMessage) },
        onRefresh = { viewModel.refresh(index) },
        onUpdate = { name -> viewModel.updatePlaylist(name, index, successMessage, errorMessage) },
        onDelete = { viewModel.deletePlaylist(index, successMessage, errorMessage, navigator) },
        screenConfig = viewModel.screenConfig,
    ) {
        PlaylistBody(
            navigator,
            scope,
            showDialog,
            sheetState,
            viewModel,
            state,
            analytics,
            context,
            initialQuery,
            selectedCategory,
            loading,
            error,
            gridState,
            onItemSelected,
            isLoadingMore,
            index,
        )
    }
}

/**
 * Picks the screen variant and triggers the initial load; viewModel defaults to the instance Koin
 * provides.
 */
@Composable
fun PlaylistScreen(
    navigator: Navigator,
    state: PlaylistState,
    index: Int,
    isEmpty: Boolean,
    initialQuery: JalriliaContentCategory?,
    viewModel: PlaylistViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current

    // The constant key runs the load once when the screen enters composition, not on every
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(true) {
        viewModel.load(state, index, analytics, context)
    }

    // While screenConfig.isLoading is true, the plain grid is shown and item taps go to
    // viewModel.onItemSelected. Otherwise the sheet-wrapped content is shown, and taps open the
    // training through the navigator with state and isEmpty.
    if (viewModel.screenConfig.isLoading) {
        PlaylistSheet(
            state,
            index,
            viewModel,
            onItemSelected = { viewModel.onItemSelected(navigator, it) },
        )
    } else {
        PlaylistContent(
            navigator,
            state,
            index,
            initialQuery,
            viewModel = viewModel,
            analytics,
            context,
            onItemSelected = { navigator.openTraining(it, state, isEmpty) },
        )
    }
}

/**
 * Grid-only variant without a bottom sheet: renders items through playlistItems and asks the view
 * model for more data as the grid scrolls.
 */
@Composable
private fun PlaylistSheet(
    state: PlaylistState,
    index: Int,
    viewModel: PlaylistViewModel,
    onItemSelected: (TrainingState) -> Unit,
) {
    val loading = viewModel.playlistState.collectAsState()
    val error = viewModel.playlistResult.collectAsState()
    val selectedCategory = viewModel.mapResult.collectAsState()
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    val isLoadingMore = rememberSaveable { mutableStateOf(false) }

    // Adaptive(150.dp) fits as many columns as leave each at least 150dp wide. On a 360dp screen,
    // 32dp of side padding leaves 328dp; with 16dp spacing, (328 + 16) / (150 + 16) ≈ 2.07, so the
    // grid gets two columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(150.dp),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape),
        state = gridState,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        playlistItems(isLoadingMore, error, selectedCategory, state, onItemSelected, loading, viewModel)
    }

    // LoadMoreEffect gets the grid state and 0. Its callback launches loadMapPlaylist(index,
    // isCurrent = true) in the composition's scope, and skips the launch while isLoadingMore, a
    // flag also passed to playlistItems, is true.
    LoadMoreEffect(gridState, 0) {
        if (!isLoadingMore.value) {
            scope.launch {
                viewModel.loadMapPlaylist(index, isCurrent = true)
            }
        }
    }
}

/**
 * Shows a camera icon next to the video count in white text.
 */
@Composable
private fun PlaylistTrackCount(state: PlaylistState) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_videocam),
            contentDescription = null,
            tint = Color.White,
        )
        // The number is written before the plural text, and it is also the plural's quantity and
        // format argument. For example, numberVideo 3 gives "3 " followed by the plural string
        // picked for quantity 3, formatted with 3.
        val videoCountText =
            "${state.numberVideo} " +
                pluralStringResource(R.plurals.number_videos, state.numberVideo, state.numberVideo)
        Text(
            text = videoCountText,
            color = Color.White,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Shows the playlist dialog through AsyncState.Ui.WhenSuccess, whose block receives the loaded
 * PlaylistState and passes it on with trainingsState, visibility and the action callback.
 */
@Composable
fun PlaylistDialogHost(
    navigator: Navigator,
    dialogState: AsyncState<PlaylistState>,
    isVisible: Boolean,
    trainingsState: AsyncState<ResourcePaginated<TrainingState>>,
    onPlaylistAction: (PlaylistState, Boolean) -> Unit,
) {
    AsyncState.Ui.WhenSuccess(dialogState) { state ->
        PlaylistDialogContent(trainingsState, navigator, isVisible, onPlaylistAction, state)
    }
}

/*
 * Builds the community feed screen: a header of feed chips above the selected feed's post list, a
 * bottom bar with the user's avatar and a create-post button, and a sheet for picking a feed.
 * FeedScreen gets its data from a CommunityViewModel and collects that view model's uiState.
 * Picking a feed, either from a header chip or from the sheet, goes back through setSelectedFeed,
 * and the new state redraws the list. Header visibility, the measured header and bottom bar
 * heights, and the picker flag live in saveable local state that the pieces share, so the list's
 * padding follows the bars' sizes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.dalnoren.sdk.domain.model.RootFeed
import com.jalrilia.training.R
import org.koin.androidx.compose.koinViewModel

/**
 * Main feed screen that displays root feeds and their content
 */
@Composable
fun FeedScreen(
    settings: NavHostController,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // All content is drawn in CommunityContent's slot, which passes in uiState; the align calls
    // below show that the slot runs in a box scope.
    CommunityContent(
        context = settings,
        modifier = modifier,
        contentPadding = contentPadding
    ) { uiState ->
        val density = LocalDensity.current
        val viewModel: CommunityViewModel = koinViewModel()

        // Each new value emitted by the view model's state flow triggers a recomposition with the
        // updated feeds, selection, loading flag and error.
        val state by viewModel.uiState.collectAsState()

        var showFeedPicker by rememberSaveable { mutableStateOf(false) }
        var isHeaderHidden by rememberSaveable { mutableStateOf(false) }
        // Both heights are in pixels and stay 0 until the first measurement, so on the first frame
        // the list has no top inset and only the extra 16dp at the bottom.
        var topBarHeight by rememberSaveable { mutableIntStateOf(0) }
        var bottomBarHeight by rememberSaveable { mutableIntStateOf(0) }
        // This holds the content key the header was last reset for; because it is saveable, it
        // survives recreation along with isHeaderHidden.
        var lastContentKey by rememberSaveable { mutableStateOf<String?>(null) }

        // onResume runs every time the screen returns to the resumed state, not just the first
        // time.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }

        // The Unit key starts event collection once while the screen stays in composition, and
        // cancels it when the screen leaves.
        LaunchedEffect(Unit) {
            viewModel.collectEvents(uiState)
        }

        // Show the header again whenever the displayed content changes
        LaunchedEffect(state.contentKey) {
            // The effect also runs again after recreation, but the saved key then matches, so a
            // header the user scrolled away stays hidden; it is shown again only when contentKey
            // really changes, for example on a switch to another feed.
            if (lastContentKey != state.contentKey) {
                lastContentKey = state.contentKey
                isHeaderHidden = false
            }
        }

        if (state.feeds.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                val selectedFeed = state.selectedFeed
                if (selectedFeed != null) {
                    // The list is drawn only when a feed is selected. Its top inset is the
                    // header's measured height: 168px at density 3 gives 56dp. Its bottom inset is
                    // the bottom bar's height plus 16dp, so the last post can scroll clear of the
                    // bar.
                    FeedPostList(
                        feedId = selectedFeed.id,
                        modifier = Modifier
                            .fillMaxSize()
                            .onScrollVisibilityChange { isHeaderHidden = it },
                        onPostClick = { viewModel.onPostClicked(it) },
                        contentPadding = PaddingValues(
                            top = with(density) { topBarHeight.toDp() },
                            bottom = with(density) { bottomBarHeight.toDp() } + 16.dp
                        ),
                        onScrolledToTop = { isHeaderHidden = false },
                        onRefresh = viewModel::refreshProfile
                    )
                }

                // This chip-row state is created outside AnimatedVisibility, so the row's scroll
                // position is kept while the header's content leaves and comes back.
                val feedListState = rememberLazyListState()
                AnimatedVisibility(
                    visible = !isHeaderHidden,
                    enter = slideInVertically(animationSpec = tween()),
                    exit = slideOutVertically(animationSpec = tween())
                ) {
                    // onSizeChanged passes the header's pixel height to topBarHeight, which feeds
                    // the list's top padding above.
                    FeedHeader(
                        lazyListState = feedListState,
                        rootFeeds = state.feeds,
                        selectedFeed = state.selectedFeed,
                        onMenuClick = { showFeedPicker = true },
                        onFeedClick = viewModel::setSelectedFeed,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onSizeChanged { topBarHeight = it.height }
                    )
                }
            }
        } else {
            // Show loading/error states
            if (state.isLoading) {
                // A load in progress takes priority: the error is shown only when nothing is
                // loading.
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            } else if (state.error != null) {
                val error = state.error
                if (error != null) {
                    ErrorViews.ErrorMessage(
                        message = error.resolveComposable(),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }

        // The bottom column is declared after the list, so it is drawn on top of the list at the
        // bottom of the screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
        ) {
            ScreenMessages(uiState)

            // Only this box is measured, so bottomBarHeight covers the avatar row with its padding
            // and contentPadding, but not the ScreenMessages above it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { bottomBarHeight = it.height }
            ) {
                Box(
                    modifier = Modifier.padding(contentPadding)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        CurrentUserAvatar(
                            Modifier
                                .size(56.dp)
                                .shadow(6.dp, CircleShape),
                            true
                        )
                        val createPostText = stringResource(R.string.community_create_post)
                        // The button is disabled while the header is hidden. Its merged semantics
                        // give it the same label as its visible text.
                        Button(
                            onClick = viewModel::startTextPost,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .semantics(mergeDescendants = true) { contentDescription = createPostText },
                            enabled = !isHeaderHidden,
                            shape = RoundedCornerShape(32.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppTheme.colors.primary,
                                contentColor = AppTheme.colors.onPrimary
                            )
                        ) {
                            Text(text = createPostText)
                        }
                    }
                }
            }
        }

        // The sheet is shown only while showFeedPicker is true. Choosing a feed selects it and
        // then closes the sheet; dismissing the sheet only closes it.
        FeedPickerSheet(
            title = stringResource(R.string.community_feeds_title),
            rootFeeds = state.feeds,
            itemKey = { it.id },
            selectedFeed = state.selectedFeed,
            onFeedSelected = {
                viewModel.setSelectedFeed(it)
                showFeedPicker = false
            },
            onDismissRequest = { showFeedPicker = false },
            visible = showFeedPicker
        )
    }
}

/**
 * Header with a menu button followed by a horizontal list of the root feeds
 */
@Composable
fun FeedHeader(
    lazyListState: LazyListState,
    rootFeeds: List<RootFeed>,
    selectedFeed: RootFeed?,
    onMenuClick: () -> Unit,
    onFeedClick: (RootFeed) -> Unit,
    modifier: Modifier
) {
    // Only the start, top and bottom are padded, so the chip row can scroll right up to the end
    // edge.
    Row(
        modifier = modifier
            .background(AppTheme.colors.surface)
            .padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeaderIconButton(
            modifier = Modifier.size(32.dp),
            painter = painterResource(R.drawable.ic_community_feeds_menu),
            onClick = onMenuClick,
            contentDescription = stringResource(R.string.community_feeds_menu),
            colors = IconButtonDefaults.iconButtonColors(contentColor = AppTheme.colors.onSurfaceVariant)
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) lets the chip row take all the width left after the 32dp menu button and the
        // 12dp spacer.
        LazyRow(
            modifier = Modifier.weight(1f),
            state = lazyListState,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A chip is marked selected when its id matches the selected feed's id, so no chip is
            // selected when selectedFeed is null.
            items(rootFeeds) { rootFeed ->
                FeedChip(
                    rootFeed = rootFeed,
                    selected = rootFeed.id == selectedFeed?.id,
                    onClick = { onFeedClick(rootFeed) }
                )
            }
        }
    }
}

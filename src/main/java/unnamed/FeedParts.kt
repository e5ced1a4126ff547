/*
 * Compose pieces for the community feed that get the SDK's repositories through Koin injection
 * rather than parameters. The post list shows whatever the repository's local flow emits for a
 * feed. fetchItems is called at first display and on each pull, and only for its effect. The
 * header's chip, button and picker sheet report choices through callbacks and keep no selection
 * state; the avatar follows the profile flow.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.RootFeed
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The posts of the feed [feedId] as the SDK keeps them, fetched from the server when the feed is
 * shown and when the user pulls to refresh; [onScrolledToTop] runs each time the list is back at
 * its top.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedPostList(
    feedId: String,
    modifier: Modifier,
    onPostClick: (Post) -> Unit,
    contentPadding: PaddingValues,
    onScrolledToTop: () -> Unit,
    onRefresh: () -> Unit,
) {
    val postRepository: PostRepository = koinInject()
    // remember(feedId) keeps one flow per feed id, so recompositions do not subscribe again, and a
    // new feedId builds a new flow. The list stays empty until the flow first emits.
    val posts by remember(feedId) { postRepository.getLocalItemsFlow(feedId) }
        .collectAsStateWithLifecycle(emptyList())
    val scope = rememberCoroutineScope()
    var isRefreshing by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()

    // Keyed on feedId, so the fetch runs on first display and again after each feedId change;
    // leaving composition cancels it.
    LaunchedEffect(feedId) {
        postRepository.fetchItems(feedId)
    }
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the boolean changes, and the filter passes only true.
        // onScrolledToTop therefore fires once each time the list comes back to the top, including
        // at first composition when it already starts there.
        snapshotFlow { listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset == 0 }
            .filter { it }
            .collect { onScrolledToTop() }
    }

    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            scope.launch {
                // The spinner is set before the caller's onRefresh and cleared only after
                // fetchItems returns, so it stays visible for the whole fetch.
                isRefreshing = true
                onRefresh()
                postRepository.fetchItems(feedId)
                isRefreshing = false
            }
        },
        modifier = modifier,
    ) {
        LazyColumn(Modifier.fillMaxSize(), state = listState, contentPadding = contentPadding) {
            // Keys are post ids, which keep each row's state through reorders; ids must be unique,
            // because LazyColumn rejects duplicate keys.
            items(posts, key = { it.id }) { post ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onPostClick(post) }
                        .padding(16.dp)
                ) {
                    // With no author, the row shows only the post's text.
                    post.author?.let { Text(it.nickname, style = AppTheme.typography.titleSmall) }
                    Text(post.text.original.text)
                }
                HorizontalDivider()
            }
        }
    }
}

/** Reports with [onHiddenChange] whether content scrolled up (true) or back down (false). */
fun Modifier.onScrollVisibilityChange(onHiddenChange: (Boolean) -> Unit): Modifier = nestedScroll(
    object : NestedScrollConnection {
        // A negative consumed.y is content moving up: -12f calls onHiddenChange(true), 8f calls it
        // with false, and 0f calls nothing. Returning Offset.Zero means the modifier never takes
        // scroll from the parent.
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (consumed.y < 0f) onHiddenChange(true) else if (consumed.y > 0f) onHiddenChange(false)
            return Offset.Zero
        }
    }
)

/** One root feed in the header's row, marked when it is the one shown. */
@Composable
fun FeedChip(rootFeed: RootFeed, selected: Boolean, onClick: () -> Unit) {
    FilterChip(selected = selected, onClick = onClick, label = { Text(rootFeed.label) })
}

/** The header's icon button. */
@Composable
fun HeaderIconButton(
    modifier: Modifier,
    painter: Painter,
    onClick: () -> Unit,
    contentDescription: String,
    colors: IconButtonColors,
) {
    IconButton(onClick = onClick, modifier = modifier, colors = colors) {
        Icon(painter, contentDescription = contentDescription)
    }
}

/** Every root feed in a sheet, [visible] or not; choosing one calls [onFeedSelected]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedPickerSheet(
    title: String,
    rootFeeds: List<RootFeed>,
    itemKey: (RootFeed) -> Any,
    selectedFeed: RootFeed?,
    onFeedSelected: (RootFeed) -> Unit,
    onDismissRequest: () -> Unit,
    visible: Boolean,
) {
    // When hidden, no sheet is composed, so showing it again builds a new sheet.
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismissRequest) {
        Text(title, modifier = Modifier.padding(16.dp), style = AppTheme.typography.titleMedium)
        LazyColumn {
            // itemKey must give unique keys across rootFeeds.
            items(rootFeeds, key = itemKey) { rootFeed ->
                Row(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onFeedSelected(rootFeed) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Feeds are matched by id, so a null selectedFeed marks none. The row and the
                    // radio both call onFeedSelected, and the sheet does not close itself.
                    RadioButton(selected = rootFeed.id == selectedFeed?.id, onClick = { onFeedSelected(rootFeed) })
                    Text(rootFeed.label)
                }
            }
        }
    }
}

/** The current user's initial in a disc, on the surface colour when [withBackground]. */
@Composable
fun CurrentUserAvatar(modifier: Modifier, withBackground: Boolean) {
    val connectionRepository: ConnectionRepository = koinInject()
    // This starts as null, so the disc stays empty until the profile flow emits.
    val profile by remember { connectionRepository.getProfileFlow() }.collectAsStateWithLifecycle(null)
    // clip comes before background, so the surface colour fills the circle and not its bounding
    // square.
    Box(
        modifier
            .clip(CircleShape)
            .then(if (withBackground) Modifier.background(AppTheme.colors.surface) else Modifier),
        contentAlignment = Alignment.Center,
    ) {
        // Shows the first character of the nickname in upper case; a null profile or an empty
        // nickname shows nothing.
        profile?.nickname?.firstOrNull()?.let { Text(it.uppercase()) }
    }
}

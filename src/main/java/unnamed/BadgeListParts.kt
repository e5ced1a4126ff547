package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.jalrilia.badge.BadgeObject
import com.jalrilia.training.R
import com.jalrilia.trophies.Trophies

/*
 * The success list's pieces that BadgeListContent (BadgeComposables.kt) calls and no file holds,
 * written from their calls: the badges' grid and the trophies' list, a badge's image (a plain
 * placeholder: the badges' art is not in the tree), the loading and error contents and the effects
 * that load on resume and at the end of the list.
 */

/** The badges, three a row, each opening its details. */
@Composable
fun BadgeGrid(badges: List<BadgeObject>, navigator: Navigator, hasNextPage: Boolean) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        items(badges) { badge ->
            BadgeItem(onClick = { navigator.navigate(BadgeDetailsDestination.createRoute(badge).route) {} }, badge = badge)
        }
    }
}

/** The trophies, the events won, each with its title; [listState] lets the list load its next page. */
@Composable
fun TrophyList(trophies: List<Trophies>, hasNextPage: Boolean, navigator: Navigator, listState: LazyListState) {
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        items(trophies) { trophy ->
            Text(trophy.event.title, modifier = Modifier.padding(vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
            HorizontalDivider()
        }
        if (hasNextPage) {
            item { Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() } }
        }
    }
}

/** A badge's image: a placeholder star, dimmed while the badge is locked. */
@Composable
fun BadgeImage(badge: BadgeObject, modifier: Modifier) {
    Icon(
        imageVector = Icons.Filled.Star,
        contentDescription = badge.name,
        modifier = modifier.aspectRatio(1f),
        tint = if (badge.unlockedDate != null) MaterialTheme.colorScheme.primary else Color.Gray,
    )
}

@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}

@Composable
fun ErrorContent(onRetry: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onRetry) { Text(stringResource(R.string.cover_error)) }
    }
}

/** Runs [onResume] each time the screen's lifecycle resumes. */
@Composable
fun OnResumeEffect(onResume: () -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }
}

/** Runs [onLoadMore] once the list shows its last item but [threshold] ones. */
@Composable
fun LoadMoreEffect(listState: LazyListState, threshold: Int, onLoadMore: () -> Unit) = LoadMoreEffect(
    listState, { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }, { listState.layoutInfo.totalItemsCount },
    threshold, onLoadMore,
)

/** Runs [onLoadMore] once a lazy layout ([state]) shows its last item ([total] items, [lastVisible] shown) but [threshold] ones. */
@Composable
internal fun LoadMoreEffect(state: Any, lastVisible: () -> Int?, total: () -> Int, threshold: Int, onLoadMore: () -> Unit) {
    val loadMore by rememberUpdatedState(onLoadMore)
    val atEnd by remember(state) {
        derivedStateOf {
            val last = lastVisible() ?: return@derivedStateOf false
            total() > 0 && last >= total() - 1 - threshold
        }
    }
    LaunchedEffect(atEnd) { if (atEnd) loadMore() }
}

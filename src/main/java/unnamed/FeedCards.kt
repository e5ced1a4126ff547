/*
 * Renders the social feed screen and its entries as Compose cards. showFeedScreen collects the
 * view model's state flows, logs the screen view, marks the feed as seen and starts a load, then
 * passes the collected states to a Scaffold with a top bar and a content list. showFeedItem picks
 * a composable by the runtime subtype of each entry. Each per-type composable wraps a content
 * lambda in FeedItemContainer along with the dialog flag and the navigator. Like counts are
 * MutableState<Int> objects created in the per-type composables and handed down, so the counter
 * label and LikeButton read and write the same state.
 */
@file:JvmName("FeedCards")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.ContentType
import com.jalrilia.LocalUser
import com.jalrilia.LocalUserPresence
import com.jalrilia.feed.ActivitySessionCompletedFeed
import com.jalrilia.feed.BadgeFeed
import com.jalrilia.feed.EventCompletedFeed
import com.jalrilia.feed.EventSubscribedFeed
import com.jalrilia.feed.PlayListAddedFeed
import com.jalrilia.feed.PlayListUnlockedFeed
import com.jalrilia.feed.TrackAddedFeed
import com.jalrilia.feed.UserFollowedFeed
import com.jalrilia.feed.VideoCoachingAddedFeed
import com.jalrilia.feed.VideoScenicAddedFeed
import com.jalrilia.feed.WorkoutAddedFeed
import com.jalrilia.isLandscape
import com.jalrilia.isTablet
import com.jalrilia.like.LikeState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.CompleteActivityInfo
import com.jalrilia.training.R
import com.jalrilia.training.Session
import com.jalrilia.training.analytics.ScreenTag
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builds a session entry from a Session. A saveable like count is seeded from session.likesCount,
 * and a LikeState is made from the activity id, the SESSION type, the session's liked flag and its
 * id.
 */
@Composable
fun showActivitySessionFeed(
    session: Session,
    navigator: Navigator,
    showDialog: Boolean = false,
    activityInfo: CompleteActivityInfo? = null,
    onDismiss: () -> Unit,
) {
    // The count is remembered without a key, so a new session alone does not reseed it. Only the
    // effect below puts session.likesCount back into it.
    val liked = rememberSaveable {
        mutableStateOf(session.likesCount)
    }
    // Refresh the counter whenever another session is shown
    LaunchedEffect(session) {
        // The effect runs on each entry into composition and on each change of session. For
        // example, a count of 5 left over from the previous session shows for one frame, then
        // becomes 12 when the new session has 12 likes.
        liked.value = session.likesCount
    }
    // LikeState is not remembered. It is rebuilt on every recomposition from the current session's
    // values.
    val likeState = LikeState(
        session.activityId,
        ContentType.SESSION,
        session.hasLiked,
        session.id,
    )

    FeedItemContainer(
        {
            showActivitySessionContent(onDismiss, session, navigator, liked, likeState, activityInfo)
        },
        showDialog,
        navigator,
    )
}

/**
 * Badge entry: only wraps showBadgeContent in the shared container.
 */
@Composable
fun showBadgeFeed(
    feed: BadgeFeed,
    navigator: Navigator,
    showDialog: Boolean,
) {
    FeedItemContainer(
        {
            showBadgeContent(navigator, feed)
        },
        showDialog,
        navigator,
    )
}

/**
 * Draws a clickable 400dp header as three cards stacked in a Box. Later children are drawn on top,
 * so the third card, which holds the label, is in front.
 */
@Composable
fun showSheetHeader(
    onItemClick: () -> Unit,
    label: @Composable () -> Unit,
) {
    // Tablets in landscape use 60% of the available size and every other device uses 100%. All
    // three cards share this fraction.
    val fraction = if (isTablet() && isLandscape()) 0.6f else 1f
    Box(
        modifier = Modifier
            .height(400.dp)
            .clickable { onItemClick() },
        contentAlignment = Alignment.TopCenter,
    ) {
        // Two decorative cards stacked behind the content card
        Card(
            modifier = Modifier
                .fillMaxSize(fraction)
                .padding(start = 16.dp, end = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.DarkGray,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            ),
        ) {}
        // Inset 8dp on each side and 8dp from the bottom. This card shows as a strip below the
        // front card, whose bottom inset is 16dp, and the back card shows a further 8dp strip
        // below it.
        Card(
            modifier = Modifier
                .fillMaxSize(fraction)
                .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.LightGray,
                contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
            ),
        ) {}
        Card(
            modifier = Modifier
                .fillMaxSize(fraction)
                .padding(bottom = 16.dp),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            ),
        ) {
            // Only the front card gets content. The two cards behind it are empty.
            label()
        }
    }
}

/**
 * Clickable elevated card. The elevation is given in plain float units and turned into dp. The
 * background colour is not applied to the Card; it is passed on to showActionButtonContent.
 */
@Composable
fun showActionButton(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    icon: Int?,
    backgroundColor: Color = ActionButtonColor,
    elevation: Float = 8f,
    shape: Shape = RoundedCornerShape(responsiveDp(8)),
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .clickable { onClick() },
        shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
    ) {
        showActionButtonContent(icon, title, backgroundColor, subtitle)
    }
}

/**
 * Forwards to showFeedScreen, resolving the view model through Hilt unless a caller supplies one.
 */
@Composable
fun showBoundFeedScreen(
    navigator: Navigator,
    viewModel: GamificationViewModel = hiltViewModel(),
) {
    showFeedScreen(navigator, viewModel)
}

/**
 * Full-width, 70dp-high row that centres a single labelled icon.
 */
@Composable
fun showDismissButton(scope: CoroutineScope, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(70.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        LabeledIconRow(
            text = stringResource(R.string.feed_see_training),
            icon = R.drawable.ic_feed_open,
            onClick = {
                scope.launch {
                    // onDismiss runs in a coroutine on the caller's scope, after the click handler
                    // returns. It does not run if that scope has already been cancelled.
                    onDismiss()
                }
            },
        )
    }
}

/**
 * Feed card in the secondary-container colours, narrowed to 60% width on tablets in landscape. It
 * is always clickable, with a default no-op handler.
 */
@Composable
fun showSurfaceCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    onClick: () -> Unit = {},
) {
    val fraction = if (isTablet() && isLandscape()) 0.6f else 1f
    FeedCard(
        modifier
            .fillMaxWidth(fraction)
            .clickable { onClick() },
        CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        ),
    ) {
        content()
    }
}

/**
 * Maps a feed entry to its composable with a when statement. Any subtype without a branch renders
 * nothing.
 */
@Composable
fun showFeedItem(
    feed: Feed,
    navigator: Navigator,
    showDialog: Boolean,
) {
    when (feed) {
        is UserFollowedFeed -> {
            showUserFollowedFeed(feed, navigator, showDialog)
        }

        is ActivitySessionCompletedFeed -> {
            // Session entries show the feed's subject, and dismissing opens the entry through the
            // navigator. No activityInfo is passed, so it stays null.
            showActivitySessionFeed(
                feed.getSubject(),
                navigator,
                showDialog,
                onDismiss = { navigator.openFeedItem(feed) },
            )
        }

        is EventSubscribedFeed -> {
            showEventSubscribedFeed(feed, navigator, showDialog)
        }

        is EventCompletedFeed -> {
            showEventCompletedFeed(feed, navigator, showDialog)
        }

        is BadgeFeed -> {
            showBadgeFeed(feed, navigator, showDialog)
        }

        is VideoScenicAddedFeed,
        is VideoCoachingAddedFeed,
        -> {
            // Both video subtypes share one composable, which takes the general Feed type.
            showVideoFeed(feed, navigator, showDialog)
        }

        // Плейлист
        is PlayListUnlockedFeed -> {
            // Both playlist subtypes share showPlaylistFeed and differ only in the title string
            // resource.
            showPlaylistFeed(feed, feed.subject, R.string.feed_playlist_unlocked, navigator, showDialog)
        }
        is PlayListAddedFeed -> {
            showPlaylistFeed(feed, feed.subject, R.string.feed_playlist_added, navigator, showDialog)
        }

        is WorkoutAddedFeed -> {

        }

        // Трек
        is TrackAddedFeed -> {

        }
    }
}

/**
 * Single-line uppercase label that ends with an ellipsis when too long. maxLines = 1 caps it even
 * though softWrap is on. Kotlin's uppercase() ignores the device locale.
 */
@Composable
fun showSectionTitle(text: String, color: Color = MaterialTheme.colorScheme.onSecondaryContainer) {
    Text(
        text.uppercase(),
        color = color,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 1,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Same single-line uppercase treatment as showSectionTitle, but with a larger headline style, a
 * fixed colour and 16dp horizontal padding.
 */
@Composable
fun showUpperCaseLabel(text: String) {
    Text(
        text.uppercase(),
        modifier = Modifier.padding(horizontal = 16.dp),
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        softWrap = true,
        maxLines = 1,
        style = MaterialTheme.typography.headlineSmall,
    )
}

@Composable
fun showEventCompletedFeed(
    feed: EventCompletedFeed,
    navigator: Navigator,
    showDialog: Boolean,
) {
    // Unlike the session entry, this LikeState uses the event subject's id with the EVENT type and
    // passes null in the last slot.
    val likeState = LikeState(feed.subject.id, ContentType.EVENT, feed.hasLiked, null)

    // The count starts at the feed's likes. It is kept across configuration changes, and starts
    // again from the likes when a different feed is shown.
    val counter = rememberSaveable(feed) { mutableStateOf(feed.likes) }

    FeedItemContainer(
        {
            showEventCompletedContent(feed, navigator, counter, likeState)
        },
        showDialog,
        navigator,
    )
}

/**
 * Followed-user entry: only wraps showUserFollowedContent in the shared container.
 */
@Composable
fun showUserFollowedFeed(
    feed: UserFollowedFeed,
    navigator: Navigator,
    showDialog: Boolean,
) {
    FeedItemContainer(
        {
            showUserFollowedContent(navigator, feed)
        },
        showDialog,
        navigator,
    )
}

/**
 * Avatar with a name and subtitle. The avatar and the text column have separate click handlers,
 * and the row takes 90% of the width.
 */
@Composable
fun showUserRow(
    hideIcon: Boolean,
    user: UserObject,
    subtitle: String,
    icon: Int?,
    onAvatarClick: () -> Unit,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(0.9f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no presence provider the avatar is shown as offline. Otherwise it follows
            // isOnline for this user's id.
            val presence = LocalUserPresence.current
            UserAvatar(
                Modifier.clickable { onAvatarClick() },
                user,
                presence != null && presence.isOnline(user.id),
            )
            Column(
                modifier = Modifier.clickable { onClick() },
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    user.displayName,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.bodySmall,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The 16dp icon appears only when hideIcon is false and an icon resource is
                    // given. For example, hideIcon = false with icon = null shows the subtitle
                    // alone.
                    if (!hideIcon) {
                        if (icon != null) {
                            Icon(
                                painterResource(icon),
                                null,
                                Modifier.size(16.dp),
                                tint = Color.White,
                            )
                        }
                    }
                    Text(
                        subtitle,
                        color = Color.White,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
    }
}

/**
 * Same layout as showUserRow, but only the avatar is clickable, all text uses LightTextColor, and
 * the optional icon sits at the far right at 24dp.
 */
@Composable
fun showUserCard(
    user: UserObject,
    subtitle: String,
    icon: Int? = null,
    onAvatarClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(0.9f),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val presence = LocalUserPresence.current
            UserAvatar(
                Modifier.clickable { onAvatarClick() },
                user,
                presence != null && presence.isOnline(user.id),
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    user.displayName,
                    color = LightTextColor,
                    style = MaterialTheme.typography.bodySmall,
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        subtitle,
                        color = LightTextColor,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
        }
        // weight(1f) gives this row the width left after the 90% row, and its End arrangement
        // pushes the icon to the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            if (icon != null) {
                Icon(
                    painterResource(icon),
                    null,
                    Modifier.size(24.dp),
                    tint = LightTextColor,
                )
            }
        }
    }
}

/**
 * 48dp network image followed by the title in section-title style.
 */
@Composable
fun showHeaderText(
    imageUrl: String,
    title: String,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NetworkImage(imageUrl, null, Modifier.size(48.dp))
        showSectionTitle(title)
    }
}

@Composable
fun showEventSubscribedFeed(
    feed: EventSubscribedFeed,
    navigator: Navigator,
    showDialog: Boolean,
) {
    // The event and its author open through separate navigator calls, so the content can link to
    // each one separately.
    val navigateToEvent = { navigator.openFeedItem(feed) }
    val navigateToUser = { navigator.openFeedAuthor(feed) }

    FeedItemContainer(
        {
            showEventSubscribedContent(feed, navigateToEvent, navigateToUser)
        },
        showDialog,
        navigator,
    )
}

/**
 * Playlist entry. title is a string resource id chosen by the caller in showFeedItem.
 */
@Composable
fun showPlaylistFeed(
    feed: Feed,
    playlist: PlaylistObject,
    title: Int,
    navigator: Navigator,
    showDialog: Boolean,
) {
    FeedItemContainer(
        {
            showPlaylistContent(title, navigator, feed, playlist)
        },
        showDialog,
        navigator,
    )
}

/**
 * Shows a like count, a comment count and a right-aligned LikeButton in one row. The count is a
 * MutableState that is shared: the label reads count.value, and the same object goes to
 * LikeButton, so any write LikeButton makes appears in the label on recomposition.
 */
@Composable
fun showLikeCounter(
    count: MutableState<Int>,
    commentCount: Int,
    likeState: LikeState,
    navigateToActivity: () -> Unit,
    navigateToComments: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconLabelButton(
            uiTextOf(count.value.toString()),
            iconRes = R.drawable.ic_feed_like,
            contentDescriptionRes = R.string.feed_reactions,
            onClick = { navigateToComments() },
        )
        IconLabelButton(
            uiTextOf(commentCount.toString()),
            iconRes = R.drawable.ic_feed_comment,
            contentDescriptionRes = R.string.feed_reactions,
            color = Color.White,
            onClick = { navigateToActivity() },
        )
        // weight(1f) takes the rest of the row, so End alignment puts LikeButton at the right
        // edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            LikeButton(
                likeCount = count,
                likeState = likeState,
                onClick = null,
            )
        }
    }
}

/**
 * Feed screen entry point. Each view-model flow is collected as State, and most of these are
 * passed to showFeedContent as State objects rather than plain values, so the content reads them
 * where they are used.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterialApi::class)
@Composable
fun showFeedScreen(navigator: Navigator, viewModel: GamificationViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val analyticsTracker = LocalAnalyticsTracker.current
    val accountState = viewModel.accountState.collectAsState()
    val feedItems = viewModel.feedItems.collectAsState()
    val featuredItems = viewModel.featuredItems.collectAsState()
    val headerState = viewModel.headerState.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Connected to the Scaffold through nestedScroll, so scrolling the list collapses the top bar
    // and scrolling back brings it out again.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    val currentUser = LocalUser.current
    // The value is read during composition, so the screen recomposes when the account's super-user
    // flag changes.
    val hasActiveSubscription = accountState.value.isSuperUser
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    // Pulling down calls loadFeed, and the refresh indicator follows the view model's isRefreshing
    // flow.
    val pullRefreshState = rememberPullRefreshState(isRefreshing.value, { viewModel.loadFeed() })
    val pagingState = viewModel.pagingState.collectAsState()

    // A constant key makes this run once each time the screen enters composition. markFeedAsSeen
    // is launched on viewModelScope, so it keeps running if the screen leaves composition and this
    // effect is cancelled.
    LaunchedEffect(true) {
        analyticsTracker.logScreenView(context, ScreenTag.FEED)
        viewModel.viewModelScope.launch {
            viewModel.markFeedAsSeen()
        }
    }

    // Separate effect, also with a constant key, so the initial load starts on each entry into
    // composition, independent of the analytics call.
    LaunchedEffect(Unit) {
        viewModel.loadFeed()
    }

    // The Scaffold's inner padding is passed to showFeedContent so the list is laid out below the
    // top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize(1f)
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            showFeedTopBar(scrollBehavior, navigator, headerState)
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { padding ->
        showFeedContent(
            padding,
            pullRefreshState,
            listState,
            viewModel,
            navigator,
            pagingState,
            feedItems,
            currentUser,
            hasActiveSubscription,
            featuredItems,
            scope,
            isRefreshing,
            accountState,
        )
    }
}

@Composable
fun showVideoFeed(
    feed: Feed,
    navigator: Navigator,
    showDialog: Boolean,
) {
    // The width fraction is worked out here, 0.6 on tablets in landscape and 1 otherwise, and
    // handed to showVideoContent instead of being applied to a modifier.
    val fraction = if (isTablet() && isLandscape()) 0.6f else 1f
    FeedItemContainer(
        {
            showVideoContent(fraction, feed, navigator)
        },
        showDialog,
        navigator,
    )
}

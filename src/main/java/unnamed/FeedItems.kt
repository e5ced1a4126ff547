/*
 * Draws the social feed in Compose and turns taps into navigation. The list and top bar are the
 * entry points, and each show*Content composable renders one kind of feed entry through shared
 * row, label and counter helpers. Navigator extensions map a Feed subtype or a user to a route.
 * Like counts live in a MutableState<Int> that the caller hands down, so a counter label and
 * LikeButton read and change the same value.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.ContentType
import com.jalrilia.feed.ActivitySessionCompletedFeed
import com.jalrilia.feed.BadgeFeed
import com.jalrilia.feed.EventCompletedFeed
import com.jalrilia.feed.EventSubscribedFeed
import com.jalrilia.feed.UserFollowedFeed
import com.jalrilia.feed.VideoCoachingAddedFeed
import com.jalrilia.feed.VideoScenicAddedFeed
import com.jalrilia.like.LikeState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.training.CompleteActivityInfo
import com.jalrilia.training.R
import com.jalrilia.training.Session
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope

/*
 * The feed's pieces that FeedCards.kt calls and no file holds, written from its calls (what they are
 * handed and what the feed shows; colours and texts chosen): the list with its pull to refresh and the
 * community banner (in the first commit the pending lowered RetryBanner.java draws the banner: its
 * strings, icon and click, which opens the community SDK's home), the top bar, each entry's content,
 * and the count and like buttons (the avatar is BrowseSections.kt's). The featured entries, the header's
 * state, the paging state, the current user and the account's subscription, which the feed hands its
 * list, draw nothing here.
 */

val ActionButtonColor = Color(0xFF1E2A3A)

/**
 * Secondary text colour for the action button's subtitle, and IconLabelButton's default tint for
 * both its icon and its text.
 */
val LightTextColor = Color(0xFFE6E6E6)

/**
 * Returns its argument unchanged; it does no lookup or formatting.
 */
fun uiTextOf(text: String): String = text

/** Opens what an entry is about: an activity's session in the training log, an event's details. */
fun Navigator.openFeedItem(feed: Feed) {
    // Entries of any other type match no branch, so tapping them opens nothing. Both event kinds
    // go to the same details route, keyed by the event's id with null as the first argument.
    when (feed) {
        is ActivitySessionCompletedFeed -> navigate(TrainingLogNavDestination.createRoute(feed.getSubject().activityId, null).route) {}
        is EventSubscribedFeed -> navigate(ChallengeDetailsDestination.createRoute(null, feed.subject.id).route) {}
        is EventCompletedFeed -> navigate(ChallengeDetailsDestination.createRoute(null, feed.subject.id).route) {}
    }
}

/** Opens the profile of the entry's author. */
fun Navigator.openFeedAuthor(feed: Feed) = openProfile(feed.user)

/**
 * This is private, so code outside this file opens an author through openFeedAuthor; the route is
 * built only from the user's id.
 */
private fun Navigator.openProfile(user: UserObject) = navigate(ProfileScreenDestination.buildRoute(user.id).route) {}

/**
 * The community banner is always the list's first item, so index 0 of listState is the banner and
 * never a feed entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showFeedContent(
    padding: PaddingValues,
    pullRefreshState: PullRefreshState,
    listState: LazyListState,
    viewModel: GamificationViewModel,
    navigator: Navigator,
    pagingState: State<Boolean>,
    feedItems: State<List<Feed>>,
    currentUser: UserObject?,
    hasActiveSubscription: Boolean,
    featuredItems: State<List<Feed>>,
    scope: CoroutineScope,
    isRefreshing: State<Boolean>,
    accountState: State<UserContext>,
) {
    // Putting pullRefresh on the Box lets a pull anywhere in the area drive pullRefreshState, not
    // only a pull on the list itself.
    Box(Modifier.padding(padding).fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(Modifier.fillMaxSize(), listState, verticalArrangement = Arrangement.spacedBy(12.dp)) {
            item {
                Box(Modifier.padding(16.dp)) {
                    showActionButton(
                        title = stringResource(R.string.community_banner_title),
                        subtitle = stringResource(R.string.community_banner_message),
                        icon = R.drawable.my_servers_icon,
                        onClick = { navigator.navigate(OctopusScreen.route) {} },
                    )
                }
            }
            // Each entry passes false as showFeedItem's third argument. These items have no key,
            // so item state follows position: inserting at the top shifts state onto other
            // entries.
            items(feedItems.value) { feed -> showFeedItem(feed, navigator, false) }
        }
        // The indicator is drawn after the list so it sits above it. It reads the caller's
        // isRefreshing state, not a flag inside pullRefreshState.
        PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}

/** The feed's top bar; its action opens the user's friends (ScreenNavigationAction's, whose caller is in no file). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showFeedTopBar(scrollBehavior: TopAppBarScrollBehavior, navigator: Navigator, headerState: State<Unit>) {
    // The title is the social tab's string. scrollBehavior ties the bar's collapse to the list's
    // scrolling, and the single text action opens the friends screen.
    TopAppBar(
        title = { Text(stringResource(R.string.home_tab_social)) },
        actions = {
            TextButton(onClick = { navigator.navigate(FriendsScreenEntry.route) {} }) {
                Text(stringResource(R.string.social_find_friends))
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Stacks content in a full-width column with 8dp vertical padding and 8dp between children.
 */
@Composable
fun FeedItemContainer(content: @Composable () -> Unit, showDialog: Boolean, navigator: Navigator) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        content()
    }
}

/**
 * A thin wrapper that passes the modifier and colours straight to the Material3 Card.
 */
@Composable
fun FeedCard(modifier: Modifier, colors: CardColors, content: @Composable () -> Unit) {
    Card(modifier, colors = colors) { content() }
}

/**
 * A full-width row with an optional white 32dp icon, then a title over a subtitle.
 */
@Composable
fun showActionButtonContent(icon: Int?, title: String, backgroundColor: Color, subtitle: String) {
    Row(
        Modifier.fillMaxWidth().background(backgroundColor).padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon, nothing takes its place, so the text starts at the row's left padding.
        if (icon != null) {
            Icon(painterResource(icon), null, Modifier.size(32.dp), tint = Color.White)
        }
        Column {
            Text(title, color = Color.White, style = MaterialTheme.typography.titleMedium)
            Text(subtitle, color = LightTextColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * clickable comes before padding, so the 8dp padding is part of the touch target.
 */
@Composable
fun LabeledIconRow(text: String, icon: Int, onClick: () -> Unit) {
    Row(
        Modifier.clickable(onClick = onClick).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), null, Modifier.size(20.dp), tint = Color.White)
        Text(text, color = Color.White, style = MaterialTheme.typography.labelLarge)
    }
}

/**
 * Unlike LabeledIconRow, the icon gets a content description from a resource, and color tints both
 * the icon and the text.
 */
@Composable
fun IconLabelButton(text: String, iconRes: Int, contentDescriptionRes: Int, color: Color = LightTextColor, onClick: () -> Unit) {
    Row(
        Modifier.clickable(onClick = onClick).padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(iconRes), stringResource(contentDescriptionRes), Modifier.size(20.dp), tint = color)
        Text(text, color = color, style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The like toggle: it moves the count it shares with its label, then gives the like of an activity's
 * session or takes it back (the view model's LikeActivityFlow; the other contents' likes are not built).
 */
@Composable
fun LikeButton(
    modifier: Modifier = Modifier,
    likeCount: MutableState<Int>,
    likeState: LikeState,
    onClick: (() -> Unit)? = null,
    viewModel: GamificationViewModel = hiltViewModel(),
) {
    // The caller's onClick runs first, for every content type. The count and the like change only
    // for a SESSION that has a secondary id.
    IconButton(
        onClick = {
            onClick?.invoke()
            val sessionId = likeState.secondaryContentId
            if (likeState.contentType == ContentType.SESSION && sessionId != null) {
                // The count moves before the view model call. A liked state with a count of 5
                // drops to 4 and calls like(contentId, sessionId, false); an unliked one rises to
                // 6 and sends true. likeState is not written here, so the icon follows whatever
                // stateValue the caller passes next.
                likeCount.value += if (likeState.stateValue) -1 else 1
                viewModel.like(likeState.contentId, sessionId, !likeState.stateValue)
            }
        },
        modifier,
    ) {
        // The tint is red when liked, and the description names the action a tap performs (unlike
        // or like).
        Icon(
            painterResource(R.drawable.ic_feed_like),
            stringResource(if (likeState.stateValue) R.string.social_unlike else R.string.social_like),
            tint = if (likeState.stateValue) Color.Red else Color.White,
        )
    }
}

/** An activity's session: its author, name and counts, the like, and the button that opens its training. */
@Composable
fun showActivitySessionContent(
    onDismiss: () -> Unit,
    session: Session,
    navigator: Navigator,
    liked: MutableState<Int>,
    likeState: LikeState,
    activityInfo: CompleteActivityInfo?,
) {
    // A null sport shows as an empty string. Tapping the row opens the session author's profile.
    showUserRow(false, session.user, session.sport.orEmpty(), null, { navigator.openProfile(session.user) })
    showUpperCaseLabel(session.name)
    // Comments are keyed by the activity id and the session id with the SESSION type; the last
    // callback does nothing.
    showLikeCounter(liked, session.commentsCount, likeState, {
        navigator.navigate(CommentsScreenDestination.createRoute(session.activityId, session.id, ContentType.SESSION).route) {}
    }, {})
    // This scope is tied to this composable, so work launched in it is cancelled when the entry
    // leaves composition.
    showDismissButton(rememberCoroutineScope(), onDismiss)
}

@Composable
fun showBadgeContent(navigator: Navigator, feed: BadgeFeed) {
    // The row shows the badge's title, or its name when the title is null; in that case the name
    // appears twice, in the row and in the label below.
    val badge = feed.getSubject()
    showUserRow(false, feed.user, badge.title ?: badge.name, null, { navigator.openFeedAuthor(feed) })
    showUpperCaseLabel(badge.name)
}

@Composable
fun showEventCompletedContent(feed: EventCompletedFeed, navigator: Navigator, counter: MutableState<Int>, likeState: LikeState) {
    // The row has two targets: the author opens their profile, and the second opens the event's
    // details.
    showUserRow(false, feed.user, feed.subject.titleEvent, null, { navigator.openFeedAuthor(feed) }, { navigator.openFeedItem(feed) })
    showUpperCaseLabel(feed.subject.titleEvent)
    showLikeCounter(counter, feed.comments, likeState, {
        // Event comments are keyed by the event id, with null as the second id and the EVENT type.
        navigator.navigate(CommentsScreenDestination.createRoute(feed.subject.id, null, ContentType.EVENT).route) {}
    }, {})
}

/**
 * The caller supplies both navigation actions as lambdas instead of a Navigator.
 */
@Composable
fun showEventSubscribedContent(feed: EventSubscribedFeed, navigateToEvent: () -> Unit, navigateToUser: () -> Unit) {
    showUserRow(false, feed.user, feed.subject.titleEvent, null, navigateToUser, navigateToEvent)
}

@Composable
fun showUserFollowedContent(navigator: Navigator, feed: UserFollowedFeed) {
    // The second target opens the profile of the user who was followed, not the author's.
    showUserRow(false, feed.user, feed.subject.displayName, null, { navigator.openFeedAuthor(feed) }, { navigator.openProfile(feed.subject) })
}

@Composable
fun showPlaylistContent(title: Int, navigator: Navigator, feed: Feed, playlist: PlaylistObject) {
    // title is a string resource id, resolved here for the row's text.
    showUserRow(false, feed.user, stringResource(title), null, { navigator.openFeedAuthor(feed) })
    showUpperCaseLabel(playlist.name)
}

@Composable
fun showVideoContent(fraction: Float, feed: Feed, navigator: Navigator) {
    // Only the two video entry types have a name; any other feed gives an empty row text.
    val name = when (feed) {
        is VideoScenicAddedFeed -> feed.subject.name
        is VideoCoachingAddedFeed -> feed.subject.name
        else -> ""
    }
    // fraction is the share of the parent's width, so 0.5f gives half.
    Column(Modifier.fillMaxWidth(fraction), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        showUserRow(false, feed.user, name, null, { navigator.openFeedAuthor(feed) })
    }
}

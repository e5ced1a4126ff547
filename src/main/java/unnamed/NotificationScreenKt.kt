/*
 * Shows the notifications list and routes each tapped notification to its screen.
 * NotificationScreen logs a view event, collects the view model's content and UI state, and sends
 * Event.Action when the user context changes or the list is scrolled to its end, and
 * Event.Unaction on refresh. handleNotification maps the notification's type string to a
 * destination, taking the id it needs from the sender, the notification data or the link.
 */
package unnamed

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.ContentType
import kotlinx.coroutines.launch

@Composable
fun NotificationScreen(
    navigator: Navigator,
    viewModel: NotificationsScreenViewModel = viewModel()
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current

    // Keyed on Unit, so the view event is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        AppTrackingManager(context).getViewedView(
            analytics = analytics,
            place = PLACE_MAIN_SCREEN,
            section = SECTION_NOTIFICATIONS,
            subSections = SECTION_NOTIFICATIONS,
        )
    }

    val contentState = viewModel.contentState.collectAsState()
    val state = viewModel.uiState.collectAsState()

    val listState = rememberLazyListState()

    val coroutineScope = rememberCoroutineScope()

    // Restarts and sends Event.Action each time userContext changes, including the first
    // composition.
    LaunchedEffect(contentState.value.userContext) {
        viewModel.state(Event.Action)
    }

    NotificationsContainer {
        NotificationsContent(
            state = state.value,
            listState = listState,
            onNotificationClick = { notification ->
                handleNotification(
                    notification = notification,
                    navigator = navigator
                )
            },
            onRefresh = {
                viewModel.state(Event.Unaction)
            },
            onScrolledToEnd = {
                coroutineScope.launch {
                    // The coroutine belongs to rememberCoroutineScope and is cancelled when the
                    // screen leaves composition.
                    viewModel.state(Event.Action)
                }
            }
        )
    }
}

fun handleNotification(
    notification: NotificationModel,
    navigator: Navigator,
) {
    // Types not listed here fall through without navigating; the when is a statement, so it needs
    // no else branch.
    when (notification.type) {
        NotificationModel.Type.FOLLOW.value -> {
            navigator.navigate(ProfileScreenDestination.buildRoute(notification.sender.id))
        }
        NotificationModel.Type.NEW_SCENIC_VIDEO.value,
        NotificationModel.Type.NEW_COMMENT_SCENIC_VIDEO.value,
        NotificationModel.Type.NEW_LIKE_SCENIC_VIDEO.value,
            -> {
            // When data or the id is null, the tap does nothing.
            notification.data?.scenicContentId?.let {
                navigator.navigate(
                    route = ContentDetailsDestination.createRoute(
                        contentId = it,
                        contentType = ContentType.SCENIC,
                    )
                )
            }
        }

        NotificationModel.Type.NEW_COACHING_VIDEO.value,
        NotificationModel.Type.NEW_COMMENT_COACHING_VIDEO.value,
        NotificationModel.Type.NEW_LIKE_COACHING_VIDEO.value,
            -> {
            notification.data?.coachingContentId?.let {
                navigator.navigate(
                    route = ContentDetailsDestination.createRoute(
                        contentId = it,
                        contentType = ContentType.COACHING,
                    )
                )
            }
        }
        NotificationModel.Type.NEW_COMMENT_PLAYLIST.value -> {
            notification.data?.playlistId?.let {
                navigator.navigate(
                    route = PlaylistDetailsDestination
                        .buildRoute(
                            playlistId = it,
                        )
                )
            }
        }

        NotificationModel.Type.JOIN_MULTI.value, NotificationModel.Type.INVITE_MULTI.value -> {
            try {
                // Strips the join_multi= prefix, so a link join_multi=42 gives room id 42; any
                // other leftover text makes toInt throw.
                val link = notification.link.replace("join_multi=", "")
                val roomId = link.toInt()
                navigator.navigate(
                    route = MultiplayerDetailsScreen.buildRoute(roomId)
                )
            } catch (e: NumberFormatException) {
                // A malformed link is logged and the tap is ignored.
                Logger.error("Can't get room id:", e)
            }
        }
    }
}

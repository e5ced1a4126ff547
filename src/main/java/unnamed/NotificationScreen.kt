package unnamed

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.jalrilia.AsyncState
import com.jalrilia.training.R
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The user's notifications ("notification_screen", the settings' Notifications entry), as the generator
 * writes a destination without arguments: the pending, lowered NotificationScreen.java's route and deep
 * links; its content is NotificationScreenKt.kt's NotificationScreen, called with the entry's navigator
 * as the lowered destination calls it.
 */
object NotificationScreen : NavDestination<Unit> {
    override val route: String = "notification_screen"
    override val baseRoute: String get() = route

    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink { uriPattern = "https://www.trainer.example/notifications" },
        navDeepLink { uriPattern = "com.example.training://notifications" },
        navDeepLink { uriPattern = "com.example.routes://notifications" },
    )

    override fun invoke(navArgs: Unit): Direction = Direction(route)

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ActivityViewModels {
            NotificationScreen(remember(navController) { RouteNavigator(navController) })
        }
    }
}

/** The text of a notification of [type] from [sender] (texts chosen, for review). */
@Composable
private fun notificationText(type: String, sender: String): String = stringResource(
    when (type) {
        NotificationModel.Type.FOLLOW.value -> R.string.notification_follow
        NotificationModel.Type.NEW_LIKE_SCENIC_VIDEO.value, NotificationModel.Type.NEW_LIKE_COACHING_VIDEO.value -> R.string.notification_like
        NotificationModel.Type.NEW_COMMENT_SCENIC_VIDEO.value, NotificationModel.Type.NEW_COMMENT_COACHING_VIDEO.value,
        NotificationModel.Type.NEW_COMMENT_PLAYLIST.value -> R.string.notification_comment
        NotificationModel.Type.JOIN_MULTI.value, NotificationModel.Type.INVITE_MULTI.value -> R.string.notification_multi
        else -> R.string.notification_other
    },
    sender,
)

/** The notifications screen's frame (in no file; written from its caller, NotificationScreen): its title over [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsContainer(content: @Composable () -> Unit) {
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(R.string.settings_notifications)) }) }) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

/**
 * The user's notifications, newest first, as the backend lists them (in no file; written from its caller,
 * NotificationScreen): a tap hands the notification to [onNotificationClick], a pull refreshes them, and
 * the list's end asks for the next page while pages remain.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NotificationsContent(
    state: AsyncState<ResourcePaginated<NotificationModel>>,
    listState: LazyListState,
    onNotificationClick: (NotificationModel) -> Unit,
    onRefresh: () -> Unit,
    onScrolledToEnd: () -> Unit,
) {
    val refresh = rememberPullRefreshState(state is AsyncState.LoadingState, onRefresh)
    val atEnd by remember(listState) {
        derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 }
    }
    val page = (state as? AsyncState.SuccessState)?.data
    LaunchedEffect(atEnd, page) {
        if (atEnd && page != null && page.currentPage * page.limit < page.totalItems) onScrolledToEnd()
    }
    Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), state = listState) {
            if (page != null) {
                items(page.data) { notification ->
                    Text(
                        notificationText(notification.type, notification.sender.username),
                        Modifier.fillMaxWidth().clickable { onNotificationClick(notification) }.padding(vertical = 8.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
                if (page.data.isEmpty()) item { Text(stringResource(R.string.notification_none), Modifier.padding(vertical = 16.dp)) }
            }
            if (state is AsyncState.ErrorState) item { Text(stringResource(R.string.settings_save_failed), Modifier.padding(vertical = 16.dp)) }
        }
        PullRefreshIndicator(state is AsyncState.LoadingState, refresh, Modifier.align(Alignment.TopCenter))
    }
}

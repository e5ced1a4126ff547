package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.jalrilia.AsyncState
import com.jalrilia.training.R
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction

/**
 * The user's notifications ("notification_screen", the settings' Notifications entry), as the generator
 * writes a destination without arguments: the pending, lowered NotificationScreen.java's route and deep
 * links; its content, NotificationScreenKt.kt's NotificationScreen, stays pending (see README), so
 * NotificationsList below shows the view model it is written for, NotificationsScreenViewModel.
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
            NotificationsList(remember(navController) { RouteNavigator(navController) })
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

/** The user's notifications, newest first, as the backend lists them. */
@Composable
fun NotificationsList(navigator: Navigator, viewModel: NotificationsScreenViewModel = hiltViewModel()) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    LaunchedEffect(Unit) { viewModel.loadNotifications(false) }
    ScreenScaffold(titleRes = R.string.settings_notifications, onBack = { navigator.navigateBack() }) {
        when (val current = state) {
            is AsyncState.SuccessState -> LazyColumn(Modifier.fillMaxWidth().padding(16.dp)) {
                items(current.data.data) { notification ->
                    Column(Modifier.padding(vertical = 8.dp)) {
                        Text(notificationText(notification.type, notification.sender.username), style = MaterialTheme.typography.bodyLarge)
                    }
                }
                if (current.data.data.isEmpty()) item { Text(stringResource(R.string.notification_none)) }
            }
            is AsyncState.ErrorState -> Text(stringResource(R.string.settings_save_failed), Modifier.padding(16.dp))
            else -> {}
        }
    }
}

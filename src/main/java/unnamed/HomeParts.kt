package unnamed

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.jalrilia.MainViewModel
import com.jalrilia.advertisement.AdvertisementItem
import com.jalrilia.training.R

// The home's pieces that HomeScreenKt names and no file holds, written from its calls.

/** A feature of the app that the build offers when its features list it (as LoginFeature). */
enum class AppFeature {
    NOTIFICATIONS,
    ADVERTISEMENT;

    fun isAvailable(context: BaseContext, user: UserContext?): Boolean = context.features.any { it == this }
}

/** The home's settings as it reads them: its appearance. */
data class HomeSettings(val appearance: Appearance = Appearance()) {
    /** The theme (dark when true) and whether the appearance's overlay is over the home. */
    data class Appearance(val theme: Boolean = false, val overlay: Boolean = false)
}

val LocalAppTheme = staticCompositionLocalOf { false }

val LocalEquipmentConnection = staticCompositionLocalOf { EquipmentConnectionState.DISCONNECTED }

/** The session handler the home hands to the screens below it. */
object SessionHandler

val LocalSessionHandler = staticCompositionLocalOf { SessionHandler }

/** The app's theme for the TV flavor's host: material3's dark or light colours. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = if (darkTheme) darkColorScheme() else lightColorScheme(), content = content)
}

/** Whether the campaign item with this id may be shown: a campaign is running and the item has an id. */
fun canShowAdvertisement(state: ApplicationState, id: Int?): Boolean = id != null && state.activeCampaign != null

object JsonAdapters {
    @JvmField
    val advertisementItem = Gson().getAdapter(AdvertisementItem::class.java)
}

/** The running campaign's banner: its title; a tap opens its announcement's advertisement screen. */
@Composable
fun AdvertisementBanner(navController: NavHostController) {
    val viewModel = viewModel<MainViewModel>(LocalActivity.current as ComponentActivity)
    val announcement = viewModel.uiState.collectAsState().value.activeCampaign?.announcement ?: return
    TextButton(
        onClick = { navController.navigate("show_advertisement/" + Uri.encode(JsonAdapters.advertisementItem.toJson(announcement))) },
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(announcement.title ?: "")
    }
}

/** The banner shown while the device is offline. */
@Composable
fun ConnectionOverlay(viewModel: MainViewModel) {
    Box(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).padding(8.dp)) {
        Text(stringResource(R.string.home_offline), color = MaterialTheme.colorScheme.onErrorContainer)
    }
}

/** The appearance's overlay: a dimmed layer over the home; a tap asks for its dialog. */
@Composable
fun HomeOverlay(showDialog: MutableState<Boolean>, viewModel: MainViewModel, navController: NavHostController) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)))
}

/** The messaging token the messaging service hands the app (none here: FcmTokenListener keeps it in the token store, so nothing sets it). */
class MessagingTokenHolder(var token: String? = null)

@Composable
fun NotificationsReminderDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.home_notifications_title)) },
        text = { Text(stringResource(R.string.home_notifications_text)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.home_notifications_enable)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.home_notifications_later)) } },
    )
}

/** Hands each lifecycle event of the composition's owner to [onEvent]. */
@Composable
fun ObserveLifecycleEvents(onEvent: (Lifecycle.Event) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.training.R
import com.jalrilia.training.user.UserRole

/*
 * The settings screen's pieces that no file holds, written from their callers in
 * MultiplayerScreenComposables.kt (ConnectionDiagnosticsScreen, the settings destination's screen)
 * and ErrorActionHandler.java (the settings items' click handler).
 */

/**
 * The settings screen's switch-user request, as StatusContent shows it: nothing, the message
 * dialog, the user dialog, done. MultiplayerScreenComposables.kt names it SettingsState, which
 * is TrainingUiState.kt's training settings state (and the pending SettingsState.kt's).
 */
enum class SwitchUserState { NONE, LOADING, ERROR, SUCCESS }

/** The technical data the settings screen shows to admins (UserRoleViewModel.refresh reads it). */
data class TechnicalData(val appUserId: String, val deviceApiId: String?, val activityCount: Int)

/** What the settings screen reads its technical data with: the screen's context. */
class DiagnosticsHelper(val context: Context)

/**
 * An entry of the settings screen: its title and what a click on it does (ErrorActionHandler:
 * a link, an action, a toggle, or the destination it opens).
 */
sealed class BadgeData(val textRes: Int, private val destination: Labeled?) {
    open fun hasLinkAction(): Boolean = false
    fun getTitleRes(): Int = textRes
    fun getDestination(): Labeled? = destination

    /** An entry that opens a destination of the app. */
    class NavItem(titleRes: Int, destination: Labeled) : BadgeData(titleRes, destination)
    class LinkItem(val resId: Int) : BadgeData(resId, null) {
        override fun hasLinkAction(): Boolean = true
    }
    class ActionItem(val resId: Int) : BadgeData(resId, null)
    class ToggleItem(textRes: Int) : BadgeData(textRes, null)
    class Error(val resId: Int) : BadgeData(resId, null)
}

/** A screen with its title and a back arrow over its content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(titleRes: Int, onBack: () -> Unit, content: @Composable () -> Unit) {
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(stringResource(titleRes)) },
            navigationIcon = { TextButton(onClick = onBack) { Text("\u2190") } },
        )
    }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) { content() }
    }
}

/** Runs [onResume] each time the screen's lifecycle resumes. */
@Composable
fun ScreenLifecycleObserver(onResume: () -> Unit) {
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onResume() }
}

@Composable
fun EmptyText(text: String, contentPadding: PaddingValues, modifier: Modifier = Modifier) {
    Text(text, modifier = modifier.padding(contentPadding), style = MaterialTheme.typography.titleMedium)
}

@Composable
fun LabeledText(label: String, value: String) {
    Text("$label : $value", style = MaterialTheme.typography.bodySmall)
}

@Composable
fun MessageDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, message: String, confirmColor: Color, dismissColor: Color) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.action_ok), color = confirmColor) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_cancel), color = dismissColor) } },
    )
}

/** The switch-user dialog: the user id and name to switch to, and the request's error. */
@Composable
fun ConfirmationDialogContent(
    state: AsyncState<Unit>,
    text: String?,
    onConfirm: (String, String) -> Unit,
    userId: MutableState<String>,
    username: MutableState<String>,
    onDismiss: () -> Unit,
) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (text != null) Text(text, style = MaterialTheme.typography.titleSmall)
        OutlinedTextField(userId.value, { userId.value = it }, label = { Text("UserId") })
        OutlinedTextField(username.value, { username.value = it }, label = { Text("Username") })
        if (state is AsyncState.ErrorState) Text(stringResource(R.string.settings_required_fields), color = MaterialTheme.colorScheme.error)
        Row {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.settings_cancel)) }
            TextButton(onClick = { onConfirm(userId.value, username.value) }) { Text(stringResource(R.string.action_ok)) }
        }
    }
}

/** The multiplayer state's display mode: a finished one leaves the screen. */
fun handleDisplayMode(displayMode: DisplayMode, context: Context, navigator: Navigator, state: BaseViewModel?) {
    if (displayMode.mode == "SUCCESS") navigator.navigateBack()
}

/** The settings screen's entries, by section (its destinations are the settings group's). */
fun settingsSections(): List<Pair<Int, List<BadgeData>>> = listOf(
    R.string.settings_section_account to listOf(
        BadgeData.NavItem(R.string.settings_profile, RouteDirection("profile_settings_screen")),
        BadgeData.NavItem(R.string.settings_account, RouteDirection("account_screen")),
        BadgeData.NavItem(R.string.settings_units, RouteDirection("units_settings_screen")),
        BadgeData.NavItem(R.string.settings_language, RouteDirection("settings_language_screen")),
        BadgeData.NavItem(R.string.settings_notifications, RouteDirection("notification_screen")),
        BadgeData.NavItem(R.string.settings_email, RouteDirection("email_settings_screen")),
    ),
    R.string.settings_section_training to listOf(
        BadgeData.NavItem(R.string.settings_preferences, RouteDirection("preferences_screen")),
        BadgeData.NavItem(R.string.settings_display, RouteDirection("display_settings_screen")),
        BadgeData.NavItem(R.string.settings_audio, RouteDirection("audio_settings_screen")),
        BadgeData.NavItem(R.string.settings_data, RouteDirection("data_settings_screen")),
        BadgeData.NavItem(R.string.settings_labo, RouteDirection("labo_screen")),
    ),
    R.string.settings_section_support to listOf(
        BadgeData.NavItem(R.string.settings_help, RouteDirection("help_screen")),
        BadgeData.NavItem(R.string.settings_feedback, RouteDirection("feedback_screen")),
        BadgeData.NavItem(R.string.settings_about, RouteDirection("about_screen")),
    ),
)

/**
 * The settings screen's body: its sections of entries (a click opens the entry's destination),
 * then, for admins, the technical data and the switch-user request.
 */
@Composable
fun DiagnosticsContent(
    viewModel: UserRoleViewModel,
    navigator: Navigator,
    context: Context,
    state: State<AsyncState<Any?>>,
    loadingState: State<AsyncState<Unit>>,
    switchState: MutableState<SwitchUserState>,
    diagnosticsHelper: MutableState<DiagnosticsHelper>,
    settingsState: State<AsyncState<Any?>>,
) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        for ((titleRes, items) in settingsSections()) {
            SectionTitle(titleRes = titleRes)
            for (item in items) {
                Text(
                    stringResource(item.getTitleRes()),
                    modifier = Modifier.fillMaxWidth().clickable {
                        item.getDestination()?.let { navigator.navigate(it.label) {} }
                    }.padding(vertical = 12.dp),
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
        val data = (state.value as? AsyncState.SuccessState)?.data as? TechnicalData
        if (data != null && viewModel.hasAnyRole(listOf(UserRole.ROLE_ADMIN))) {
            TechnicalDataSection(data.appUserId, data.deviceApiId, null, null, null, null, data.activityCount)
            TextButton(onClick = { switchState.value = SwitchUserState.ERROR }) { Text(stringResource(R.string.settings_switch_user)) }
        }
    }
    StatusContent(viewModel, switchState.value) { switchState.value = SwitchUserState.NONE }
}

/*
 * Builds the Compose screens and dialogs for settings and user switching, plus a technical data
 * panel and a network-error check. ConnectionDiagnosticsScreen collects the view model's user,
 * settings and status flows, keeps a local switch state and a DiagnosticsHelper, and passes a
 * refresh call to ScreenLifecycleObserver as its resume handler. It hands all of these to
 * DiagnosticsContent inside a scaffold. StatusContent chooses a dialog from the switch state.
 * ShowConfirmationDialog keeps the typed user id and name in remembered state.
 * DisplayMultiplayerState reacts to changes of display mode through a keyed effect.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.BaseViewModel
import com.jalrilia.AsyncState
import com.jalrilia.training.R
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.training.analytics.ScreenTag
import unnamed.SwitchUserState as SettingsState

@Composable
fun DisplayMultiplayerState(
    state: BaseViewModel?,
    displayMode: DisplayMode,
    navigator: Navigator
) {
    val context = LocalContext.current

    // The effect is keyed on displayMode. A different mode cancels any running handleDisplayMode
    // call and starts a new one; an equal mode on recomposition does nothing.
    LaunchedEffect(displayMode) {
        handleDisplayMode(displayMode, context, navigator, state)
    }

}


@Composable
fun StatusContent(
    viewModel: UserRoleViewModel,
    state: SettingsState,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    when (state) {
        SettingsState.NONE -> EmptyContent()
        SettingsState.LOADING -> {
            // The app name fills the placeholder in the message resource, and String.format uses
            // the default locale.
            val message = String.format(stringResource(R.string.settings_app_settings_message), stringResource(R.string.app_name))
            MessageDialog(
                onConfirm = { viewModel.confirm(context) },
                onDismiss = { onClick() },
                message = message,
                confirmColor = MaterialTheme.colorScheme.secondary,
                dismissColor = MaterialTheme.colorScheme.onSecondary
            )
        }
        SettingsState.ERROR -> {
            // This is collected only while the ERROR branch is composed, so leaving that state
            // stops the collection.
            val candidate = viewModel.statusFlow.collectAsState()
            // The value is read once per recomposition rather than collected. The cast throws
            // ClassCastException if the state flow holds anything other than ApplicationState, and
            // a missing loaded user yields null.
            val useName = (viewModel.applicationStateHandler.stateFlow.value as ApplicationState).userContext.apiLoadedUser?.username

            ShowConfirmationDialog(
                state = candidate.value,
                text = useName,
                onConfirm = { useId, username -> viewModel.submit(useId, username, onClick) },
                onDismiss = { onClick() }
            )

        }
        // Leaves the flow as soon as this state is reached.
        SettingsState.SUCCESS -> onClick()
    }

}

@Composable
fun ShowConfirmationDialog(
    state: AsyncState<Unit>,
    text: String?,
    onConfirm: (String, String) -> Unit,
    onDismiss: () -> Unit
) {
    val defaultUserId = stringResource(R.string.settings_switch_user_default_id)
    // remember keeps the typed id across recompositions. The resource default is read into it only
    // at first composition.
    val userId = remember { mutableStateOf(defaultUserId) }
    val username = remember { mutableStateOf("-") }

    Dialog(
        onDismissRequest = onDismiss,
    ) {

        ConfirmationDialogContent(
            state = state,
            text = text,
            onConfirm = onConfirm,
            userId = userId,
            username = username,
            onDismiss = onDismiss
        )
    }
}

@Composable
fun ConnectionDiagnosticsScreen(navigator: Navigator, viewModel: UserRoleViewModel = hiltViewModel()) {

    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // three values stay frozen in the background.
    val state = viewModel.userFlow.collectAsStateWithLifecycle()

        val settingsState=viewModel.settingsFlow.collectAsStateWithLifecycle()
      val loadingState=viewModel.statusFlow.collectAsStateWithLifecycle()
    // This starts at NONE, the state for which StatusContent draws only the empty placeholder.
    val   switchState = remember { mutableStateOf(SettingsState.NONE) }
    // Keyed on Unit, so the screen view is logged once each time the screen enters composition,
    // not on recomposition.
    LaunchedEffect(Unit) {
        tracker.logScreenView(context, ScreenTag.SETTINGS)
    }
    // One DiagnosticsHelper is kept per composition, built from the current context. The resume
    // refresh reads whichever helper the holder contains at that moment.
    val diagnosticsHelper = remember { mutableStateOf(DiagnosticsHelper(context)) }
    ScreenLifecycleObserver(
        onResume = { viewModel.refresh(diagnosticsHelper.value) }
    )
    ScreenScaffold(
        titleRes = R.string.settings_title,
        onBack = { navigator.navigateBack() },
    ) {
        DiagnosticsContent(
            viewModel,
            navigator,
            context,
            state,
            loadingState,
            switchState,
            diagnosticsHelper,
            settingsState
        )
    }
}

@Composable
fun TechnicalDataSection(
    appUserId: String,
    deviceApiId: String?,
    fcmToken: String?,
    advertisingId: String?,
    purchaseLivePayId: String?,
    batchInstallationId: String?,
    activtyCount: Int
) {
    // Width is held between 200 and 600 dp, and children are spaced 6 dp apart.
    Column(
        Modifier.widthIn(200.dp, 600.dp).padding(vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Text(
            "Technical data",
            modifier = Modifier.padding(end = 16.dp),
            style = MaterialTheme.typography.titleSmall
        )
        Text(
            "Activit\u00e9s non-synchronis\u00e9 : $activtyCount",
            style = MaterialTheme.typography.bodySmall
        )
        LabeledText("UserId",appUserId)
        // Null identifiers here and below are shown as empty strings rather than as the text null.
        LabeledText("DeviceId",deviceApiId?:"")
        LabeledText("PushToken (FCM)",fcmToken?:"")
        LabeledText("Purchase Token",purchaseLivePayId?:"")
        LabeledText("AdvertisingToken",advertisingId?:"")
        LabeledText("Batch : InstallationId",batchInstallationId?:"")
    }

}


@Composable
fun SectionTitle(modifier: Modifier = Modifier, titleRes: Int) {
    EmptyText(
        text = stringResource(titleRes),
            contentPadding = PaddingValues(top = 48.dp, bottom = 16.dp), modifier = modifier
    )

}
/**
 * Returns true only for a BadgeData.Error whose resource id is one of the two listed strings; null
 * or any other BadgeData gives false. For example, an Error built from multiplayer_error_network
 * returns true.
 */
fun isNetworkError(error: BadgeData?): Boolean {
    return when (error) {
        is BadgeData.Error -> error.resId in listOf(
            R.string.end_trial_subscribe,
            R.string.multiplayer_error_network,
        )

        else -> false
    }


}

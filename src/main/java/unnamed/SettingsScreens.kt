/*
 * Compose screens of the settings group, each drawn inside ScreenScaffold, whose back arrow calls
 * navigator.navigateBack, and each reading its view model's flows with
 * collectAsStateWithLifecycle. The units, display, audio, data and preferences screens share
 * SettingsViewModel. Each reads parametersFlow, writes by copying one section with one field
 * changed through an updateX call, then calls fetchTrainingSettings with its own key.
 * ParametersScreen holds back their controls until the load succeeds and shows the save's result.
 * The profile and account screens seed local text fields from AccountSettingsViewModel's profile,
 * save the raw text, and show the outcome through SaveStateText. The e-mail settings screen
 * follows NotificationSettingsViewModel, and the about screen reads the installed package.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalrilia.AsyncState
import com.jalrilia.BaseActivity
import com.jalrilia.metric.UnitType
import com.jalrilia.training.R

/*
 * The settings group's screens that no file holds (their destinations are in no file either),
 * written from the settings view models they show: the units, display, audio, data and training
 * preferences over SettingsViewModel (the account's parameters), the profile settings and the
 * account over AccountSettingsViewModel, and the about screen.
 */

/** A setting's row, turned on and off as a whole (its label and its switch). */
@Composable
private fun SettingSwitch(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    // toggleable on the whole row makes a tap anywhere on it call onChange with the opposite of
    // checked; for example, a tap while on passes false.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label), style = MaterialTheme.typography.bodyLarge)
        // A null onCheckedChange leaves the switch only showing the state, so the row's toggleable
        // is the one place a tap is handled.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * A parameters screen: its content once the account's parameters are loaded (a change made on the
 * placeholder model would be overwritten by the load, and would send the placeholder's values), then
 * the save's state (saved, or the backend's refusal).
 */
@Composable
private fun ParametersScreen(titleRes: Int, navigator: Navigator, viewModel: SettingsViewModel, content: @Composable () -> Unit) {
    val mode by viewModel.stateLiveData.collectAsStateWithLifecycle()
    val loaded by viewModel.loadStateFlow.collectAsStateWithLifecycle()
    ScreenScaffold(titleRes = titleRes, onBack = { navigator.navigateBack() }) {
        Column(Modifier.padding(16.dp)) {
            if (loaded is AsyncState.SuccessState) content()
            // Any mode other than SUCCESS or ERROR, such as the time before a save, shows no
            // message.
            when (mode) {
                DisplayMode.SUCCESS -> Text(stringResource(R.string.settings_saved))
                DisplayMode.ERROR -> Text(stringResource(R.string.settings_save_failed), color = MaterialTheme.colorScheme.error)
                else -> {}
            }
        }
    }
}

/**
 * Two radio rows, metric and imperial; the selected one is the unit held in the parameters' data
 * section.
 */
@Composable
fun UnitsSettingsScreen(navigator: Navigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val parameters by viewModel.parametersFlow.collectAsStateWithLifecycle()
    ParametersScreen(R.string.settings_units, navigator, viewModel) {
        for ((type, label) in listOf(UnitType.METRIC to R.string.settings_units_metric, UnitType.IMPERIAL to R.string.settings_units_imperial)) {
            Row(Modifier.fillMaxWidth().clickable {
                // parameters is a delegated State, so the click reads the current value and not
                // the one seen at composition; only unitType changes in the copied data section.
                viewModel.updateData(parameters.data.copy(unitType = type))
                // The running unit the screens format with, as the view model sets it from the account's parameters.
                MetricFormatter.getInstance().unitType = type
                viewModel.fetchTrainingSettings("units")
            }.padding(vertical = 8.dp)) {
                // onClick is null so that the row's clickable takes the tap for both the radio and
                // its label.
                RadioButton(selected = parameters.data.unitType == type, onClick = null)
                Text(stringResource(label), modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}

/**
 * Three switches over the display section. Each one copies that section with one flag changed, so
 * the other two flags keep their current values.
 */
@Composable
fun DisplaySettingsScreen(navigator: Navigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val parameters by viewModel.parametersFlow.collectAsStateWithLifecycle()
    val display = parameters.display
    ParametersScreen(R.string.settings_display, navigator, viewModel) {
        SettingSwitch(R.string.settings_display_immersion, display.immersiveModeByDefault) {
            viewModel.updateDisplay(display.copy(immersiveModeByDefault = it)); viewModel.fetchTrainingSettings("display")
        }
        SettingSwitch(R.string.settings_display_hide_others, display.hideOtherPerformance) {
            viewModel.updateDisplay(display.copy(hideOtherPerformance = it)); viewModel.fetchTrainingSettings("display")
        }
        SettingSwitch(R.string.settings_display_no_preview, display.disablePreviewVideo) {
            viewModel.updateDisplay(display.copy(disablePreviewVideo = it)); viewModel.fetchTrainingSettings("display")
        }
    }
}

/**
 * Three switches over the audio section, built the same way as the display screen: one flag per
 * copy, then fetchTrainingSettings with the key "audio".
 */
@Composable
fun AudioSettingsScreen(navigator: Navigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val parameters by viewModel.parametersFlow.collectAsStateWithLifecycle()
    val audio = parameters.audio
    ParametersScreen(R.string.settings_audio, navigator, viewModel) {
        SettingSwitch(R.string.settings_audio_mute_videos, audio.muteVideos) {
            viewModel.updateAudio(audio.copy(muteVideos = it)); viewModel.fetchTrainingSettings("audio")
        }
        SettingSwitch(R.string.settings_audio_mute_coaching, audio.muteCoachingVideos) {
            viewModel.updateAudio(audio.copy(muteCoachingVideos = it)); viewModel.fetchTrainingSettings("audio")
        }
        SettingSwitch(R.string.settings_audio_no_resistance_sound, audio.disableResistanceSound) {
            viewModel.updateAudio(audio.copy(disableResistanceSound = it)); viewModel.fetchTrainingSettings("audio")
        }
    }
}

/**
 * A single switch that picks the dashboard's main figure. It shows on only when the value is
 * SPEED. Turning it on stores SPEED and turning it off stores WATTS, so any other stored value is
 * shown as off.
 */
@Composable
fun DataSettingsScreen(navigator: Navigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val parameters by viewModel.parametersFlow.collectAsStateWithLifecycle()
    val data = parameters.data
    ParametersScreen(R.string.settings_data, navigator, viewModel) {
        SettingSwitch(R.string.settings_data_speed_first, data.mainDataDashboard == MainDataDashboard.SPEED) {
            viewModel.updateData(data.copy(mainDataDashboard = if (it) MainDataDashboard.SPEED else MainDataDashboard.WATTS))
            viewModel.fetchTrainingSettings("data")
        }
    }
}

/** The training preferences: the resistance changes and the discovery mode's steepest slope. */
@Composable
fun PreferencesScreen(navigator: Navigator, viewModel: SettingsViewModel = hiltViewModel()) {
    val parameters by viewModel.parametersFlow.collectAsStateWithLifecycle()
    val training = parameters.training
    ParametersScreen(R.string.settings_preferences, navigator, viewModel) {
        // The switch shows the inverse of disableResistance. Turning it on passes true, which
        // stores disableResistance = false.
        SettingSwitch(R.string.settings_preferences_resistance, !training.disableResistance) {
            viewModel.updateTraining(training.copy(disableResistance = !it)); viewModel.fetchTrainingSettings("preferences")
        }
        // Shown only, not editable. The value is clamped into slopeRange and then truncated by
        // toInt, so a value past the range's end shows that end, and 7.9 inside the range shows as
        // 7.
        Text(stringResource(R.string.settings_preferences_max_slope, training.maxSlopeInDiscovery.toFloat().coerceIn(viewModel.slopeRange).toInt()))
    }
}

/** The message of a refused change: the field the check refused, or the backend's refusal. */
@Composable
private fun SaveStateText(state: AsyncState<Unit>) {
    // Idle and loading states show nothing. An ErrorState whose exception is InvalidFieldException
    // picks its message by the field's name, and any other field or exception falls back to the
    // generic save failure.
    when (state) {
        is AsyncState.SuccessState -> Text(stringResource(R.string.settings_saved))
        is AsyncState.ErrorState -> {
            val field = (state.exception as? AccountSettingsViewModel.InvalidFieldException)?.field
            val message = when (field) {
                "fullName" -> R.string.settings_name_required
                "email" -> R.string.settings_email_invalid
                "height", "weight" -> R.string.settings_number_invalid
                else -> R.string.settings_save_failed
            }
            Text(stringResource(message), color = MaterialTheme.colorScheme.error)
        }
        else -> {}
    }
}

/** The profile settings: the name, height and weight the account's profile holds. */
@Composable
fun ProfileSettingsForm(navigator: Navigator, viewModel: AccountSettingsViewModel = hiltViewModel()) {
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    val saveState by viewModel.saveState.collectAsStateWithLifecycle()
    val name = remember { mutableStateOf("") }
    val height = remember { mutableStateOf("") }
    val weight = remember { mutableStateOf("") }
    // Runs again each time profile changes, and each non-null about replaces what the three fields
    // hold. A missing name, height or weight gives an empty field.
    LaunchedEffect(profile) {
        profile?.about?.let { about ->
            name.value = about.fullName ?: ""
            height.value = about.height?.toString() ?: ""
            weight.value = about.weight?.toString() ?: ""
        }
    }
    ScreenScaffold(titleRes = R.string.settings_profile, onBack = { navigator.navigateBack() }) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(name.value, { name.value = it }, label = { Text(stringResource(R.string.settings_profile_name)) })
            OutlinedTextField(height.value, { height.value = it }, label = { Text(stringResource(R.string.settings_profile_height)) })
            OutlinedTextField(weight.value, { weight.value = it }, label = { Text(stringResource(R.string.settings_profile_weight)) })
            // The fields' raw text goes to the view model unparsed. A refused field comes back
            // through saveState.
            Button(onClick = { viewModel.saveProfile(name.value, height.value, weight.value) }) { Text(stringResource(R.string.settings_save)) }
            SaveStateText(saveState)
        }
    }
}

/**
 * LocalContext can be a ContextWrapper around the activity, so this unwraps baseContext until it
 * finds a BaseActivity. It gives null when there is none, and the logout tap then does nothing.
 */
private fun Context.baseActivity(): BaseActivity? = when (this) {
    is BaseActivity -> this
    is ContextWrapper -> baseContext.baseActivity()
    else -> null
}

/** The account: its e-mail, changed here, and the logout. */
@Composable
fun AccountScreen(navigator: Navigator, viewModel: AccountSettingsViewModel = hiltViewModel()) {
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    val saveState by viewModel.saveState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val email = remember { mutableStateOf("") }
    // Only a non-null e-mail overwrites the field. A profile without one leaves whatever was
    // typed.
    LaunchedEffect(profile) { profile?.about?.email?.let { email.value = it } }
    ScreenScaffold(titleRes = R.string.settings_account, onBack = { navigator.navigateBack() }) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            profile?.about?.username?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
            OutlinedTextField(email.value, { email.value = it }, label = { Text(stringResource(R.string.settings_account_email)) })
            Button(onClick = { viewModel.saveEmail(email.value) }) { Text(stringResource(R.string.settings_account_change_email)) }
            SaveStateText(saveState)
            // The logout clears the stored session and starts the app's start-up again (BaseActivity.logoutUser).
            Button(onClick = { context.baseActivity()?.logoutUser(false) }) { Text(stringResource(R.string.settings_account_logout)) }
        }
    }
}

/** The app's name and version, as the installed package gives them. */
@Composable
fun AboutScreen(navigator: Navigator) {
    val context = LocalContext.current
    // remember reads the package info once while the screen stays composed. A null versionName
    // shows as an empty version.
    val version = remember {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
    ScreenScaffold(titleRes = R.string.settings_about, onBack = { navigator.navigateBack() }) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.app_name), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.settings_about_version, version))
        }
    }
}

/** A row that turns a setting on and off as a whole (its label and its switch). */
@Composable
private fun ToggleRow(label: Int, checked: Boolean, onChange: (Boolean) -> Unit) {
    // The same whole-row toggle as SettingSwitch: the Switch only shows the state and the row
    // handles the tap.
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(label), style = MaterialTheme.typography.bodyLarge)
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * The e-mail settings: the e-mail and mobile notifications, as the app's settings store keeps them
 * (the pending NotificationsDialogRenderer's switch and NotificationsUpdater's e-mail flag).
 */
@Composable
fun EmailSettingsScreen(navigator: Navigator, viewModel: NotificationSettingsViewModel = hiltViewModel()) {
    val notifications by viewModel.notifications.collectAsStateWithLifecycle()
    ScreenScaffold(titleRes = R.string.settings_email, onBack = { navigator.navigateBack() }) {
        Column(Modifier.padding(16.dp)) {
            // Nothing is shown until the view model gives a notifications value. Each switch then
            // follows that flow and does not hold its own state.
            notifications?.let {
                ToggleRow(R.string.settings_email_notifications, it.emailNotifications) { on -> viewModel.setEmailNotifications(on) }
                ToggleRow(R.string.settings_mobile_notifications, it.mobileNotifications) { on -> viewModel.setMobileNotifications(on) }
            }
        }
    }
}

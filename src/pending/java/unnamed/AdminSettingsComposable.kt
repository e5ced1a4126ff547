/*
 * Shows a status banner for the admin settings, marking unsaved changes whenever the current
 * settings differ from the saved ones.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.jalrilia.api.helper.model.me.AdminSettingsState

@Composable
internal fun ComposeScope.AdminSettingsComposable(
    settingsViewModel: SettingsViewModel,
    userState: MutableState<DisplayMode>,
    currentSettings: State<AdminSettingsState>,
    savedSettings: MutableState<AdminSettingsState>
) {
    // The save callback is remembered per view model, so recomposition reuses it.
    StatusBanner(
        userState.value,
        currentSettings.value != savedSettings.value,
        remember(settingsViewModel) { SaveCallback(settingsViewModel) },
    )
}

/*
 * Keeps download quality, auto-hide and training mode settings in a state flow. The values are
 * read from SharedPreferences at construction and written back only by saveSettings. The setters
 * change only the in-memory state, so edits are not written to the preferences unless saveSettings
 * runs afterward. keepVisible is kept as the inverse of the stored AUTO_HIDE flag.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsStore(
    private val prefs: SharedPreferences,
) : CloseableViewModel() {

    /**
     * Initial value, which the init block overwrites during construction.
     */
    private val state = MutableStateFlow(
        SettingsState(
            downloadId = -1,
            sportName = "",
            quality = DownloadQuality.SD,
            keepVisible = false,
            trainingMode = DeviceInfo3.DISCOVERY,
        )
    );

    init {
        val sportName = EquipmentManager.getInstance().currentProfileName
        val quality = DownloadQuality.fromValue(
            prefs.getString(
                PreferenceKeys.DOWNLOAD_QUALITY,
                DownloadQuality.DEFAULT.value
            )
        )

        // The preference stores auto-hide, so it is negated here. When nothing is stored,
        // keepVisible comes out true.
        val keepVisible = !prefs.getBoolean(PreferenceKeys.AUTO_HIDE, false)
        val trainingMode = DeviceInfo3.fromValue(
            prefs.getString("trainingMode", DeviceInfo3.DISCOVERY.value) ?: DeviceInfo3.DISCOVERY.value
        )

        state.value = SettingsState(
            downloadId = -1,
            sportName = sportName,
            quality = quality,
            keepVisible = keepVisible,
            trainingMode = trainingMode,
        )
    }

    val stateFlow = state.asStateFlow()

    fun saveSettings() {
        val stateValue = state.value

        // Two separate edit blocks are applied one after the other. Quality is written from the
        // stateValue snapshot, while the second block reads state.value again.
        prefs.edit {
            putString(PreferenceKeys.DOWNLOAD_QUALITY, stateValue.quality.value)
        }

        prefs.edit {
            // Negated again, so a true keepVisible is stored as an AUTO_HIDE value of false.
            putBoolean(PreferenceKeys.AUTO_HIDE, !state.value.keepVisible)
            putString("trainingMode", state.value.trainingMode.value)
        }
    }

    fun setTrainingMode(mode: DeviceInfo3) {
        state.update {
            it.copy(trainingMode = mode)
        }
    }

    fun setAutoHide(autoHide: Boolean) {
        state.update {
            // Stores the inverse, so setAutoHide(true) leaves keepVisible false.
            it.copy(keepVisible = autoHide.not())
        }
    }

    /**
     * Updates only the download quality in state.
     */
    fun setSportType(quality: DownloadQuality) {
        state.update {
            it.copy(quality = quality)
        }
    }
}

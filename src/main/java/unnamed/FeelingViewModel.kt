/*
 * Keeps the feeling screen's UI state in a MutableStateFlow, published read-only as uiState, and
 * saves a feeling entry. saveFeeling launches a coroutine on Dispatchers.Default that passes the
 * feeling's score (null when no feeling is chosen) and text to syncReminder, logging success or
 * failure without rethrowing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FeelingViewModel(
    context: Context,
    baseContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val preferences: SharedPreferences,
    private val feelingRepository: ReminderSyncer
) : BaseViewModel(baseContext, stateHandler) {
    private val feelingState = MutableStateFlow(FeelingState())
    val uiState = feelingState.asStateFlow()
    private val prefsListenerA = PrefsListenerA(this, 1)
    private val prefsListenerB = PrefsListenerB(this, 1)
    private val prefsListenerC = PrefsListenerC(this, 1)
    var saving = true

    fun saveFeeling(sessionId: Long?, id: Int?, feeling: FeelingState) {
        saving = false
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val intensity = feeling.feeling?.score
                val note = feeling.text
                feelingRepository.syncReminder(sessionId, id, intensity, note)
                AppLogger.logger.info("Feeling saved")
            } catch (e: Exception) {
                AppLogger.logger.error(e, "Error while saving feeling")
            }
        }
        saving = false

        // This write runs right after the launch, before the sync finishes, and takes the flag
        // from the held state rather than the feeling argument.
        preferences.edit {
            putBoolean("enable_feeling_screen", !feelingState.value.disabled)
        }
    }
}

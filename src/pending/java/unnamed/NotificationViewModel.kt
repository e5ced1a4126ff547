/*
 * Turns user actions into settings writes: performAction maps each Action to a repository call
 * launched in viewModelScope, so it returns at once and the write runs asynchronously. The exposed
 * state starts as a NotificationState holding null, and none of this class's methods update it.
 */
package unnamed

import android.content.Context
import com.jalrilia.content.VideoQuality

class NotificationViewModel(
    context: Context,
    repository: SettingsRepository
) : AppViewModel() {

    val context = context

    val repository = repository

    val stateFlow: MutableStateFlow<NotificationState> = MutableStateFlow(NotificationState(null))
    val state: StateFlow<NotificationState> = stateFlow.asStateFlow()

    fun performAction(action: Action) {
        when (action) {
            is Action.SaveMediaFormat -> {
                saveMediaFormat(action.mediaFormat)
            }
            is Action.SyncVideoQuality -> {
                syncVideoQuality(action.qualitiesAvailable)
            }
        }
    }

    private fun saveMediaFormat(mediaFormat: DownloadQuality) {
        viewModelScope.launch {
            repository.updateMediaFormat(mediaFormat)
        }
    }

    private fun syncVideoQuality(qualitiesAvailable: Set<VideoQuality>) {
        viewModelScope.launch {
            repository.syncVideoQualities(qualitiesAvailable)
        }
    }

    /**
     * Each subclass names one settings write; performAction's when covers both, so it needs no
     * else branch.
     */
    sealed class Action {
        data class SaveMediaFormat(val mediaFormat: DownloadQuality) : Action()

        data class SyncVideoQuality(
            val qualitiesAvailable: Set<VideoQuality>,
        ) : Action()
    }
}

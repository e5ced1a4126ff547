/*
 * Holds the settings state for a training screen in a single StateFlow that changes only through
 * onAction and the two reset helpers. Most actions copy one field into the state. LoadCategories
 * fetches categories from the repository in a coroutine and merges them in when they arrive.
 * ChangeCategory first clears toggles and selections, then marks the items of the requested type
 * as selected and all others as unselected. isSelectionSaved compares the selected type with the
 * one the repository holds.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope

import com.jalrilia.content.VideoQuality
import com.jalrilia.training.JalriliaSport

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TrainingViewModel(
    private val context: Context,
    private val appScope: Scope2,
    private val repository: SettingsRepository,
    private val settings: ApplicationStateHandler,
    private val sportsRepository: RemoteDisplayController,
    private val analytics: AnalyticsTracker2,
) : CloseableViewModel() {

    private val _state = MutableStateFlow(SettingsState())
    val state: StateFlow<SettingsState> = _state.asStateFlow()

    // Whether the selected category matches the one selected in the repository.
    val isSelectionSaved =
        combine(
            _state.map { it.categories }.distinctUntilChanged().map { categories ->
                categories.firstOrNull { it.selected }?.categoryType
            },
            repository.selection.map { it.categoryType },
        ) { selected, saved -> selected == saved }

    // Clears the selection of the first selectable category in every selectable category.
    fun resetSelection() {
        val value = _state.value
        // Only the first selectable category is read, and its withSelection(null) result becomes
        // the settings of every selectable category.
        val selectable = value.categories.firstOrNull { it.settings is SelectableSettings }?.settings as? SelectableSettings
        // State stays untouched when no selectable category exists or the first one's selection is
        // already null.
        if (selectable == null || selectable.selection == null) {
            return
        }
        _state.value = value.copy(
            categories = value.categories.map {
                if (it.settings is SelectableSettings) it.copy(settings = selectable.withSelection(null)) else it
            }
        )
    }

    // Switches off every toggle category, based on the first one found.
    fun resetToggle() {
        val value = _state.value
        // With no toggle category, the elvis return leaves the state as it is; otherwise the state
        // is rewritten even if the toggles are already off.
        val toggle = value.categories.firstOrNull { it.settings is ToggleSettings }?.settings as? ToggleSettings
            ?: return
        _state.value = value.copy(
            categories = value.categories.map {
                if (it.settings is ToggleSettings) it.copy(settings = toggle.withEnabled(false)) else it
            }
        )
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.ClearState -> _state.value = SettingsState()
            is Action.LoadTrainingMode -> _state.update {
                it.copy(trainingMode = action.mode)
            }
            is Action.LoadCategories -> {
                val settingsType = action.settingsType
                // The categories arrive asynchronously, and update merges them into whatever state
                // exists at that moment, so changes made in the meantime are kept.
                viewModelScope.launch(appScope) {
                    val categories = repository.getCategories(settingsType)
                    _state.update { it.copy(categories = categories) }
                }
            }
            is Action.LoadSport -> _state.update {
                it.copy(sport = action.sport)
            }
            is Action.LoadTrainingDetails -> _state.update {
                it.copy(videoUrls = action.videoUrls)
            }
            is Action.ChangeCategory -> {
                val categoryType = action.categoryType
                // Toggles and selections are cleared before the switch so the chosen category
                // starts without old values, and both resets write _state, so the state is read
                // again afterwards.
                resetToggle()
                resetSelection()
                val value = _state.value
                _state.value = value.copy(
                    categories = value.categories.map { item ->
                        when {
                            // With A selected and B not, ChangeCategory(B) unselects A and selects
                            // B, while items already in the right state are returned unchanged.
                            item.categoryType == categoryType && !item.selected -> item.copy(selected = true)
                            item.categoryType != categoryType && item.selected -> item.copy(selected = false)
                            else -> item
                        }
                    }
                )
            }
        }
    }

    /**
     * These are the state changes the screen can request, and onAction has one branch for each
     * subclass.
     */
    sealed class Action {
        data class ChangeCategory(val categoryType: CategoryType) : Action()

        data object ClearState : Action()

        data class LoadCategories(val settingsType: SettingsType) : Action()

        data class LoadSport(val sport: JalriliaSport) : Action()

        data class LoadTrainingDetails(val videoUrls: Map<VideoQuality, String>) : Action()

        data class LoadTrainingMode(val mode: TrainingMode) : Action()
    }
}

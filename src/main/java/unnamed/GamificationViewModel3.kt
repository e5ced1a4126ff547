/*
 * Holds the state for a gamification sheet screen in one StateFlow of UiState, which tracks the
 * community config and whether the sheet is shown. The init block collects the config in
 * viewModelScope and reports screen creation. onCleared reports destruction, so the two lifecycle
 * calls are paired over the ViewModel's life.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GamificationViewModel3(
    dependencies: CommunityActionViewModel.Dependencies,
    private val preferenceRepository: PreferenceRepository,
) : CommunityActionViewModel(dependencies) {

    data class UiState(
        val communityConfig: CommunityConfig? = null,
        val showGamificationSheet: Boolean = false,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces only communityConfig, so the sheet flag set by the methods
            // below survives config updates.
            communityConfigRepository.communityConfigFlow.collect { communityConfig ->
                _uiState.update { it.copy(communityConfig = communityConfig) }
            }
        }

        lifecycleEvents.onOctopusScreenCreated()
    }

    fun markGamificationSheetShown() {
        // The preference is stored before the sheet flag is raised in the state.
        preferenceRepository.hasDisplayedGamificationSheet = true
        _uiState.update { it.copy(showGamificationSheet = true) }
    }

    fun onRewardSheetDismiss() {
        _uiState.update { it.copy(showGamificationSheet = false) }
    }

    override fun onCleared() {
        lifecycleEvents.onOctopusScreenDestroyed()
        super.onCleared()
    }
}

/*
 * Keeps media UI state in a state flow that starts as loading with no medias.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Medias
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

open class MediaViewModel(dependencies: CommunityActionViewModel.Dependencies) :
    CommunityActionViewModel(dependencies) {

    data class MediaUiState(
        val isLoading: Boolean = true,
        val medias: Medias? = null,
    )

    private val mutableState = MutableStateFlow(MediaUiState())
    /**
     * Observers get a read-only view, and only setMedias writes to it.
     */
    val state = mutableState.asStateFlow()

    fun setMedias(medias: Medias?) {
        /**
         * Loading ends even when medias is null, so null means "loaded, nothing to show", not
         * "still loading".
         */
        mutableState.update { it.copy(isLoading = false, medias = medias) }
    }
}

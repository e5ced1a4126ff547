/*
 * View model that exposes the content loading state and launches LoadContentLambda in its scope to
 * fetch content.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.BaseViewModel

class ContentViewModel(
    baseContext: BaseContext,
    stateHandler: ApplicationStateHandler,
    val repository: TrainingPresenter
) : BaseViewModel(baseContext, stateHandler) {

    val contentState = StateMarkers.wrap<AsyncState<*>>(AsyncState.LoadingState)

    fun loadContent(index: Int, type: ContentType, isLoadMore: Boolean, mode: String) {
        // A load-more keeps the current state, which LoadContentLambda reads to build its paging
        // parameters.
        if (!isLoadMore) contentState.value = AsyncState.LoadingState

        getViewModelScope(this).launch(block = LoadContentLambda(this, index, type, isLoadMore, mode))
    }
}

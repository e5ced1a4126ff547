/*
 * Keeps this media view model in step with the locally stored reply for itemId. Each emission
 * passes its medias to setMedias, or null when no item is stored.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.repository.ReplyRepository
import kotlinx.coroutines.launch

internal class LocalReplyObserver(
    dependencies: CommunityActionViewModel.Dependencies,
    private val replyRepository: ReplyRepository,
    private val itemId: String
) : MediaViewModel(dependencies) {

    init {
        viewModelScope.launch {
            replyRepository.getLocalItemFlow(itemId).collect {
                setMedias(it?.medias)
            }
        }
    }
}

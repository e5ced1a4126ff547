/*
 * Media view model that, from construction, watches the repository flow for one local item and
 * pushes that comment's media into itself.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.repository.CommentRepository
import kotlinx.coroutines.launch

class LocalItemCollectorJob(
    dependencies: CommunityActionViewModel.Dependencies,
    val commentRepository: CommentRepository,
    val localItemId: String,
) : MediaViewModel(dependencies) {
    init {
        // This runs in viewModelScope, so collection ends when the view model is cleared.
        viewModelScope.launch {
            commentRepository.getLocalItemFlow(localItemId).collect(CommentMediaEmitter(this@LocalItemCollectorJob))
        }
    }
}

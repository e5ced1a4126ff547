package unnamed

import androidx.lifecycle.viewModelScope
import com.dalnoren.sdk.domain.repository.PostRepository
import kotlinx.coroutines.launch

/**
 * The post form of the media viewer's view model: the medias of the post [postId] as the post
 * repository keeps it.
 */
class PostMediaViewModel(
    dependencies: CommunityActionViewModel.Dependencies,
    private val postRepository: PostRepository,
    private val postId: String,
) : MediaViewModel(dependencies) {

    init {
        // Collection is tied to viewModelScope and stops when this view model is cleared.
        viewModelScope.launch {
            postRepository.getLocalItemFlow(postId).collect {
                // Each local change replaces the medias; a missing post passes null.
                setMedias(it?.medias)
            }
        }
    }
}

/*
 * Tells the holder a post left view when its display effect is disposed.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import com.dalnoren.sdk.domain.model.Post

class PostDisposable(
    private val state: PostItemHolder,
    private val post: Post,
) : DisposableEffectResult {
    override fun dispose() {
        state.onPostDisposed(post)
    }
}

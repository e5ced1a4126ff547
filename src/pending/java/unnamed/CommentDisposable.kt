/*
 * Disposal result that tells the view model the comment is gone when its DisposableEffect is
 * disposed or restarted.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import com.dalnoren.sdk.domain.model.Comment

internal class CommentDisposable(private val viewModel: OctopusItemViewModel<Comment>, private val comment: Comment) : DisposableEffectResult {
    override fun dispose() {
        viewModel.onCommentDisposed(comment)
    }
}

/*
 * Packs two unrelated callbacks into one single-argument function object. The id picks the branch,
 * and target and argument carry that branch's inputs, cast back to their types on each call.
 * Branch 0 attaches a picked media URI to a reply view model's state, and every other id opens a
 * playlist details route.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaContentCategory
import com.dalnoren.sdk.domain.model.Media
import kotlinx.coroutines.flow.update

class ActionDispatcher9(
    val id: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Unit {
    // id selects which captured action runs
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                val viewModel = this.target as ReplyViewModel
                val context = this.argument as Context
                val uri = p1 as Uri?

                viewModel.uiState.update { state ->
                    val media = uri?.let { Media(context, it) }
                    val item = state.item.copy(media = media)
                    val mediaSize = media?.imageSize
                    // Validation runs only when media exists and reports an image size, and its
                    // result is stored as mediaError.
                    val size = if (media != null && mediaSize != null) {
                        viewModel.eventSink.validate(mediaSize)
                    } else {
                        null
                    }

                    state.copy(item, mediaError = size)
                }
            }

            else -> {
                // Every id other than 0 lands here, so target, argument and p1 must be a
                // Navigator, a JalriliaContentCategory and a PlaylistState, or the casts throw
                // ClassCastException.
                val navigator = this.target as Navigator
                val category = this.argument as JalriliaContentCategory
                val playlist = p1 as PlaylistState
                navigator.navigate(
                    PlaylistDetailsDestination.buildRoute(
                        playlist,
                        playlist.id,
                        contentCategory = category,
                    )
                )
            }
        }
    }
}

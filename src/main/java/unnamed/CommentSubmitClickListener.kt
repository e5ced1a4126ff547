/*
 * Handles a tap on the comment send button. It always hides the keyboard, then acts only when the
 * input holds non-blank text: it marks the current video as commented, chooses the target id by
 * training mode, launches postComment in the view model's scope and clears the input. When
 * playListener is null, nothing is posted, but the input is still cleared.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CommentSubmitClickListener(
    private val fragment: TrainingOverlayFragment,
    private val inputRef: FragmentTrainingBinding
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = inputRef
        val root = binding.root

        val imm =
            fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(root.windowToken, 0)

        val commentInput = binding.commentSection.inputBar.commentInput

        if (!commentInput.text.toString().isBlank()) {
            fragment.playListener?.let { listener ->
                val trainingType = listener.trainingType
                listener.video?.let { video ->
                    video.hasCommented = true
                }

                val viewModel = fragment.viewModel

                val ownerId = listener.userContext.apiLoadedUser!!.id
                // WORKOUT and MAP take the id from lastValue, or 0 when that is null; any other
                // mode uses the video's id and throws if video is null.
                val videoId: Int = when (trainingType) {
                    TrainingMode.WORKOUT,
                    TrainingMode.MAP -> fragment.lastValue ?: 0
                    else -> listener.video!!.id
                }

                val content = commentInput.text.toString()

                val onSuccess = ShowToastAction(listener, fragment)
                val onError = ResultHandler2(0, listener, fragment)

                viewModel.viewModelScope.launch {
                    viewModel.postComment(
                        videoId = videoId,
                        comment = content,
                        videoOwnerId = ownerId,
                        showToast = onError,
                        serverResponse = onSuccess,
                        trainingType = trainingType
                    )
                }
            }
            // The input is cleared right after the launch, not when the post finishes. This is
            // safe for the post because content was read into a local value first.
            commentInput.text.clear()
        }
    }
}

package unnamed

import com.jalrilia.api.RemoteRepositoryException

/**
 * The warn callback of a posted comment (FetchCommentVideoCoroutine): a refused comment is handed on to
 * the post's collector, whose error handler (CommentSendAction's CommentPostErrorHandler) gets it with the
 * text that was sent. The kind (0) is the one the post gives.
 */
class CommentResultHandler(private val kind: Int) : (RemoteRepositoryException) -> Unit {
    override fun invoke(error: RemoteRepositoryException) {
        throw error
    }
}

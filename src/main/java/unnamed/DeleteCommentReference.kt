/*
 * Exposes DeleteCommentUseCase as a suspend (Comment) -> Any? function, forwarding each call and
 * returning the use case's result.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase

class DeleteCommentReference(private val receiver: DeleteCommentUseCase) : suspend (Comment) -> Any? {
    override suspend fun invoke(comment: Comment): Any? = receiver.invoke(comment)
}

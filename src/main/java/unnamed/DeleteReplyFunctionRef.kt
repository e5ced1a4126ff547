/*
 * Wraps a DeleteReplyUseCase as a suspending function value that forwards each Comment.Reply to
 * the use case's invoke and returns its result.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.usecase.DeleteReplyUseCase

class DeleteReplyFunctionRef(
    private val receiver: DeleteReplyUseCase
) : suspend (Comment.Reply) -> Any? {

    override suspend fun invoke(reply: Comment.Reply): Any? {
        return receiver.invoke(reply)
    }
}

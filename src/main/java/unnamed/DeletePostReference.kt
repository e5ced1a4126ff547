/*
 * Forwards a post to DeletePostUseCase and returns whatever it returns.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.usecase.DeletePostUseCase

class DeletePostReference(private val useCase: DeletePostUseCase) {
    suspend fun invoke(post: Post) = useCase.invoke(post)
}

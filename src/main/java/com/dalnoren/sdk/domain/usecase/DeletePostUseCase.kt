package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.PostRepository

/**
 * Use case for deleting an existing post.
 */
class DeletePostUseCase internal constructor(
    val postRepository: PostRepository,
    val octopusEvents: OctopusEvents
) {
    /**
     * Deletes an existing post.
     *
     * @param post The post to delete
     * @return Unit on success or an error
     */
    suspend operator fun invoke(
        post: Post
    ): OctopusResult<Unit, *> {
        val result = postRepository.deletePost(post)
        // PostDeleted fires only on success, so listeners never remove a post whose deletion
        // failed.
        if (result is OctopusResult.Success) {
            octopusEvents.emitEvent(OctopusEvents.Event.PostDeleted(post))
        }
        return result
    }
}

package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository

/**
 * Use case for deleting an existing comment.
 */
class DeleteCommentUseCase internal constructor(
    val commentRepository: CommentRepository,
    val octopusEvents: OctopusEvents
) {
    /**
     * Deletes an existing comment.
     *
     * @param comment The comment to delete
     * @return Unit on success or an error
     */
    suspend operator fun invoke(
        comment: Comment
    ): OctopusResult<Unit, *> {
        val result = commentRepository.deleteComment(comment)
        // Listeners hear of the deletion only after the repository succeeds. A failed delete emits
        // nothing, and its error is returned unchanged.
        if (result is OctopusResult.Success) {
            octopusEvents.emitEvent(OctopusEvents.Event.CommentDeleted(comment))
        }
        return result
    }
}

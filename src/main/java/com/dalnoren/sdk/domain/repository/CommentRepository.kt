/*
 * Comment repository contract that adds sending a draft, given whether its parent is translated,
 * and deleting a comment.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult

interface CommentRepository : OctopusItemRepository<Comment, Comment.Draft, Comment.CreationError> {
    suspend fun sendComment(draftComment: Comment.Draft, isParentTranslated: Boolean): OctopusResult<Comment, Comment.CreationError>
    /**
     * The error type is left open with a star projection.
     */
    suspend fun deleteComment(comment: Comment): OctopusResult<Unit, *>
}

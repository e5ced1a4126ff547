/*
 * Declares the reply contract: the generic item repository bound to reply, reply draft and reply
 * creation-error types, plus sending a draft and deleting a reply.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult

interface ReplyRepository : OctopusItemRepository<Comment.Reply, Comment.Reply.Draft, Comment.Reply.CreationError> {
    suspend fun sendReply(draftItem: Comment.Reply.Draft, isParentTranslated: Boolean): OctopusResult<Comment.Reply, Comment.Reply.CreationError>

    suspend fun deleteReply(reply: Comment.Reply): OctopusResult<Unit, *>
}

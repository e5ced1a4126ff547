/*
 * Deletes a reply through the reply repository and emits a ReplyDeleted event only when the delete
 * succeeds.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ReplyRepository

class DeleteReplyUseCase(
    val replyRepository: ReplyRepository,
    val octopusEvents: OctopusEvents,
) {
    /**
     * Because of also, the caller gets back exactly the result that deleteReply returned.
     */
    suspend operator fun invoke(reply: Comment.Reply) =
        replyRepository.deleteReply(reply)
            .also {
                if (it is OctopusResult.Success) {
                    octopusEvents.emitEvent(OctopusEvents.Event.ReplyDeleted(reply))
                }
            }
}

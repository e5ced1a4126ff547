/*
 * Sends a reply draft through the reply repository, telling it whether the parent item is
 * currently translated. A success is wrapped in a Result with the gamification toast for the REPLY
 * action, and a ReplyCreated event is emitted with that same reply and toast before returning. A
 * failure is returned as the repository's own creation error, with no toast lookup and no event.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class SendReplyUseCase(
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val octopusEvents: OctopusEvents,
) {
    suspend operator fun invoke(draftItem: Comment.Reply.Draft): OctopusResult<Result, Comment.Reply.CreationError> {
        // The translation state of the parent is read by draftItem.parentId before the send, so it
        // reflects the moment of sending.
        val sendResult = replyRepository
            .sendReply(
                draftItem = draftItem,
                isParentTranslated = translationRepository.isTranslated(draftItem.parentId)
            )
        val result: OctopusResult<Result, Comment.Reply.CreationError> = when (sendResult) {
            is OctopusResult.Success -> {
                // The toast is fetched only when the send succeeded and may be null.
                val gamificationToast =
                    configRepository.getGamificationToast(Gamification.Action.REPLY)
                OctopusResult.Success(Result(reply = sendResult.data, gamificationToast = gamificationToast))
            }
            is OctopusResult.Failure -> sendResult
        }
        // The event is only emitted on success, after the toast is known, so listeners get the
        // same data the caller receives.
        if (result is OctopusResult.Success) {
            octopusEvents.emitEvent(
                OctopusEvents.Event.ReplyCreated(
                    item = result.data.reply,
                    gamificationToast = result.data.gamificationToast,
                )
            )
        }
        return result
    }

    /**
     * The caller's view of a sent reply: the created reply plus an optional toast to show.
     */
    data class Result(
        val reply: Comment.Reply,
        val gamificationToast: Gamification.Toast?
    )
}

/*
 * Sends a comment draft and tells the repository whether the draft's parent item is translated. On
 * success, it wraps the created comment and the gamification toast for commenting in a Result. A
 * CommentCreated event is emitted only on success, and failures come back unchanged with their
 * Comment.CreationError.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class SendCommentUseCase(
    val commentRepository: CommentRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val octopusEvents: OctopusEvents,
) {
    /**
     * Holds the created comment together with the toast to show, which is null whenever
     * getGamificationToast returns null.
     */
    data class Result(val comment: Comment, val gamificationToast: Gamification.Toast?)

    suspend operator fun invoke(draftItem: Comment.Draft): OctopusResult<Result, Comment.CreationError> {
        val sendResult = commentRepository
            .sendComment(draftItem, isParentTranslated = translationRepository.isTranslated(draftItem.parentId))
        val result: OctopusResult<Result, Comment.CreationError> = when (sendResult) {
            is OctopusResult.Success -> {
                // The toast is fetched only after the send succeeds, so a failed send never
                // queries the config repository.
                val toast = configRepository.getGamificationToast(Gamification.Action.COMMENT)
                OctopusResult.Success(Result(sendResult.data, toast))
            }
            is OctopusResult.Failure -> sendResult
        }
        if (result is OctopusResult.Success) {
            // The destructuring uses the component functions that the data class Result provides.
            val (comment, toast) = result.data
            octopusEvents.emitEvent(OctopusEvents.Event.CommentCreated(comment, toast))
        }
        return result
    }
}

/*
 * Sets or clears the current user's reaction on a post, comment or reply by sending it, with the
 * item's translated state, to the repository for that item type. On success it works out an
 * optional gamification toast, emits an ItemReaction event and returns both in Result. On failure
 * the repository's error goes back to the caller unchanged, with no event and no toast.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.network.ServerError
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class SetReactionUseCase(
    val postRepository: PostRepository,
    val commentRepository: CommentRepository,
    val replyRepository: ReplyRepository,
    val configRepository: CommunityConfigRepository,
    val translationRepository: TranslationRepository,
    val octopusEvents: OctopusEvents,
    val trackerRepository: TrackerRepository,
) {
    /**
     * Holds the reaction the repository returned, plus a toast that is set only when points were
     * awarded.
     */
    data class Result(
        val reaction: OctopusItem.Reaction?,
        val gamificationToast: Gamification.Toast?
    )

    /**
     * A null reactionKind means the reaction is being removed, which is why the points rule below
     * requires it to be non-null.
     */
    suspend operator fun invoke(item: OctopusItem, reactionKind: OctopusItem.Reaction.Kind?): OctopusResult<Result, ServerError> {
        /**
         * Any item that is not a Post, Comment or Comment.Reply throws instead of returning an
         * error result.
         */
        val returnReaction = when(item) {
            is Post -> {
                val isTranslated = translationRepository.isTranslated(item)
                postRepository.setReaction(item, reactionKind, isTranslated)
            }
            is Comment -> {
                val isTranslated = translationRepository.isTranslated(item)
                commentRepository.setReaction(item, reactionKind, isTranslated)
            }
            is Comment.Reply -> {
                val isTranslated = translationRepository.isTranslated(item)
                replyRepository.setReaction(item, reactionKind, isTranslated)
            }
            else -> throw Exception()
        }

        if (returnReaction is OctopusResult.Success) {
            val reaction = returnReaction.data

            // Points are only awarded for a first reaction, not for changing or removing one
            val gamificationToast = if (item.userReaction == null && reactionKind != null) {
                // For example, a first reaction whose config gives points yields a toast, but a
                // null from the config means no toast even on a first reaction.
                configRepository.getGamificationPoints(Gamification.Action.REACTION)?.let {
                    Gamification.Toast(Gamification.Action.REACTION, it)
                }
            } else null

            val result = Result(reaction, gamificationToast)
            // The event is emitted before returning, so listeners receive the same reaction and
            // toast that the caller does.
            octopusEvents.emitEvent(OctopusEvents.Event.ItemReaction(item, reaction, gamificationToast))
            return OctopusResult.Success(result)
        } else {
            // The failure result carries only its ServerError, so it is passed back unchanged
            // under the Result success type.
            @Suppress("UNCHECKED_CAST")
            return returnReaction as OctopusResult<Result, ServerError>
        }
    }
}

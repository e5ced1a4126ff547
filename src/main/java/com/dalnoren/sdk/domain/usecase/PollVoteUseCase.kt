/*
 * Records a vote on a poll answer and tells the repository whether the post is currently
 * translated. On success, it pairs the updated post with the gamification toast for voting. A
 * PollVote event is emitted only after a successful vote, and the combined result is returned.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.PollVoteError
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository

class PollVoteUseCase(
    val postRepository: PostRepository,
    val translationRepository: TranslationRepository,
    val configRepository: CommunityConfigRepository,
    val octopusEvents: OctopusEvents,
) {
    suspend operator fun invoke(
        post: Post,
        answer: Post.Poll.Answer,
    ): OctopusResult<Pair<Post, Gamification.Toast?>, PollVoteError> {
        val voteResult = postRepository
            .pollVote(post, answer, isPostTranslated = translationRepository.isTranslated(post))
        val result: OctopusResult<Pair<Post, Gamification.Toast?>, PollVoteError> = when (voteResult) {
            is OctopusResult.Success -> {
                // The toast is fetched only after a successful vote, so a failed vote never
                // queries the config repository; the toast may be null.
                val toast = configRepository.getGamificationToast(Gamification.Action.VOTE)
                OctopusResult.Success(voteResult.data to toast)
            }
            is OctopusResult.Failure -> voteResult
        }
        if (result is OctopusResult.Success) {
            // The first value is the post returned by the repository and the second is the
            // possibly null toast.
            octopusEvents.emitEvent(OctopusEvents.Event.PollVote(result.data.first, result.data.second))
        }
        return result
    }
}

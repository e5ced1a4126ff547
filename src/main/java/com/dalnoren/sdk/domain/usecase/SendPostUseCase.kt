/*
 * Sends a post draft through the post repository and returns either the repository's failure
 * unchanged or a Result that pairs the created post with a gamification toast. The toast lookup
 * for the POST action and the PostCreated event both happen only after a successful send. The
 * event is emitted before the result is returned, so listeners see the same post and toast the
 * caller receives.
 */
package com.dalnoren.sdk.domain.usecase

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.PostCreationError
import com.dalnoren.sdk.domain.repository.PostRepository

class SendPostUseCase(
    val postRepository: PostRepository,
    val configRepository: CommunityConfigRepository,
    val octopusEvents: OctopusEvents,
) {
    suspend operator fun invoke(draftItem: Post.Draft): OctopusResult<Result, PostCreationError> {
        val result: OctopusResult<Result, PostCreationError> =
            when (val sendResult = postRepository.sendPost(draftItem)) {
                is OctopusResult.Success -> {
                    // The toast is looked up only after the send succeeds, so a failed send never
                    // touches the config repository; the toast may be null.
                    val gamificationToast = configRepository.getGamificationToast(Gamification.Action.POST)
                    OctopusResult.Success(Result(post = sendResult.data, gamificationToast = gamificationToast))
                }
                is OctopusResult.Failure -> sendResult
            }
        // Building the full result first lets the event carry the toast as well as the post; a
        // failure emits nothing.
        if (result is OctopusResult.Success) {
            octopusEvents.emitEvent(
                OctopusEvents.Event.PostCreated(
                    item = result.data.post,
                    gamificationToast = result.data.gamificationToast,
                )
            )
        }
        return result
    }

    /**
     * The toast is nullable, so callers must handle a post that comes with no toast.
     */
    data class Result(
        val post: Post,
        val gamificationToast: Gamification.Toast?
    )
}

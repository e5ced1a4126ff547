/*
 * Declares the post operations added on top of the generic item repository: sending drafts,
 * getting or creating posts tied to a client object, voting in polls, deleting, and fetching
 * counters. Each call that can fail returns an OctopusResult carrying its own error type. The
 * default fetchCounters turns posts into id lists and passes them to an id-based overload.
 */
package com.dalnoren.sdk.domain.repository

import com.dalnoren.sdk.domain.model.ClientPost
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.Flow

interface PostRepository: OctopusItemRepository<Post, Post.Draft, PostCreationError> {

    // Fetches counters for the posts and for their featured comments, if any
    suspend fun fetchCounters(posts: Collection<Post>, incrementViewCount: Boolean = false) = fetchCounters(
        posts.map { it.id },
        mutableListOf<String>().apply {
            // Posts without a featured comment add nothing, so with three posts and one featured
            // comment the call gets three post ids and one comment id.
            for (post in posts) {
                post.featuredComment?.id?.let { add(it) }
            }
        },
        incrementViewCount
    )

    suspend fun sendPost(draftItem: Post.Draft): OctopusResult<Post, PostCreationError>

    /**
     * Failure is reported as a ClientPostError rather than a PostCreationError.
     */
    suspend fun fetchOrCreateClientObjectPost(
        clientPost: ClientPost
    ): OctopusResult<Post, ClientPostError>

    fun getClientObjectPostFlow(clientObjectId: String): Flow<Post?>

    suspend fun pollVote(post: Post, answer: Post.Poll.Answer, isPostTranslated: Boolean): OctopusResult<Post, PollVoteError>

    suspend fun deletePost(post: Post): OctopusResult<Unit, GenericError>
}

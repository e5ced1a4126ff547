/*
 * Declares suspend writes and Flow-based reads for locally stored posts, comments, counters and
 * related rows; two default methods run pairs of the abstract calls in a fixed order.
 */
package unnamed

import com.dalnoren.sdk.data.local.entity.PostEntity
import kotlinx.coroutines.flow.Flow

/**
 * The posts table (with the comments' and posts' counters); OctopusDatabase_Impl builds it as
 * ContentDaoImpl.
 */
interface PostDataSource {
    fun observePosts(postLocalIds: ArrayList<String>): Flow<List<PostEntityHolder>>
    fun observePostById(postLocalId: String): Flow<PostEntityHolder?>
    suspend fun getPostsByQuery(feed: String): PostEntityHolder?
    fun observePostsByUser(userId: String): Flow<List<PostEntityHolder>>
    suspend fun insertPost(post: PostEntity)
    suspend fun insertPosts(comments: List<CommentEntity>)
    suspend fun upsertPosts(postLocalIds: List<String>)
    /**
     * Writes the post counter updates through insertMedia before the comment counter updates
     * through insertTags, one after the other in the caller's coroutine.
     */
    suspend fun replacePostTags(postCounters: ArrayList<PostEntity.CountersUpdate>, commentCounters: ArrayList<CommentEntity.CountersEntity.Update>) {
        insertMedia(postCounters)
        insertTags(commentCounters)
    }
    suspend fun insertTags(tags: List<CommentEntity.CountersEntity.Update>)
    suspend fun deletePostById(id: String)
    suspend fun deletePosts(posts: List<PostEntity>)
    suspend fun insertMedia(media: List<PostEntity.CountersUpdate>)
    /**
     * Inserts the given comments first and only then deletes the given posts, so an exception from
     * insertPosts leaves the posts in place.
     */
    suspend fun replaceAllTags(comments: ArrayList<CommentEntity>, posts: ArrayList<PostEntity>) {
        insertPosts(comments)
        deletePosts(posts)
    }
    suspend fun updatePostStatus(counters: PostEntity.CountersUpdate)
}

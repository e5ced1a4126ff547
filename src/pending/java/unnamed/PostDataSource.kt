package unnamed

import com.dalnoren.sdk.data.local.entity.PostEntity

interface PostDataSource {
    fun observePosts(authorIds: ArrayList<*>): TransformingFlow<*>
    fun observePostById(id: String): TransformingFlow<*>
    suspend fun getPostsByQuery(query: String): Any?
    fun observePostsByUser(userId: String): TransformingFlow<*>
    suspend fun insertPost(post: PostEntity): Any?
    suspend fun insertPosts(posts: List<*>): Any?
    suspend fun upsertPosts(entity: List<*>): Any?
    suspend fun replacePostTags(authorIds: ArrayList<*>, entity: ArrayList<*>) {
        insertMedia(authorIds)
        insertTags(entity)
    }
    suspend fun insertTags(tags: List<*>): Any?
    suspend fun deletePostById(postId: String): Any?
    suspend fun deletePosts(postIds: List<*>): Any?
    suspend fun insertMedia(entity: List<*>): Any?
    suspend fun replaceAllTags(authorIds: ArrayList<*>, entity: ArrayList<*>) {
        insertPosts(authorIds)
        deletePosts(entity)
    }
    suspend fun updatePostStatus(counters: PostEntity.CountersUpdate): Any?
}

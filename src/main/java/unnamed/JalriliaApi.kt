package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.comment.CommentsObject
import com.jalrilia.training.user.UserObject
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The REST service of the catalogue's contents and favourites, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them (their paths are those the first commit's UserInfoApi gives).
 */
interface JalriliaApi {

    /** The comments on one session of an activity, a page at a time; with a root comment id, its replies. */
    @GET("activities/{activity}/sessions/{session}/comments")
    suspend fun getComments(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Query("page") page: Int?,
        @Query("root_comment_id") rootCommentId: Int?
    ): Result4<JalriliaApiResponse<List<CommentsObject>>>

    /** The signed-in user comments on one session of an activity; with a root comment id, answers that comment. */
    @POST("activities/{activity}/sessions/{session}/comments")
    suspend fun postSessionComment(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Query("body") body: String?,
        @Query("root_comment_id") rootCommentId: Int?
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    /** The signed-in user deletes one of their comments on a session of an activity. */
    @DELETE("activities/{activity}/sessions/{session}/comments/{comment}")
    suspend fun deleteSessionComment(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Path("comment") commentId: Int
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    @GET("me")
    suspend fun getMe(): Result4<JalriliaApiResponse<UserObject>>

    /** The signed-in user likes a scenic video (or a section of it). */
    @POST("scenic/{video}/likes")
    suspend fun likeScenic(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    /** The signed-in user takes back a like of a scenic video. */
    @DELETE("scenic/{video}/likes")
    suspend fun unlikeScenic(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>
}

package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.comment.CommentsObject
import com.jalrilia.content.MapModeObject
import com.jalrilia.content.Workout
import com.jalrilia.video.ScenicObject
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

    /** The signed-in user's social feed, a page at a time. */
    @GET("me/feed")
    suspend fun getFeed(@Query("page") page: Int?, @Query("limit") limit: Int?): Result4<JalriliaApiResponse<List<Feed>>>

    /** The users whose names hold the term. */
    @GET("users/search/elastic")
    suspend fun searchUsers(@Query("term") term: String): Result4<JalriliaApiResponse<List<UserObject>>>

    /** The signed-in user follows a user, or stops following them (one path, two verbs). */
    @POST("users/{user}/followers")
    suspend fun followUser(@Path("user") userId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("users/{user}/followers")
    suspend fun unfollowUser(@Path("user") userId: Int): Result4<JalriliaApiResponse<Unit>>

    /** The users following the signed-in user, a page at a time. */
    @GET("me/followers")
    suspend fun getMyFollowersPage(@Query("page") page: Int): Result4<JalriliaApiResponse<List<UserObject>>>

    /** The users the signed-in user follows, a page at a time. */
    @GET("me/followings")
    suspend fun getMyFollowings(@Query("page") page: Int): Result4<JalriliaApiResponse<List<UserObject>>>

    /** Another user's profile (the first commit's UserInfoApi path). */
    @GET("users/{userId}")
    suspend fun getUser(@Path("userId") userId: Int): Result4<JalriliaApiResponse<UserObject>>

    /** The signed-in user likes a scenic video (or a section of it). */
    @POST("scenic/{video}/likes")
    suspend fun likeScenic(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    /** The signed-in user takes back a like of a scenic video. */
    @DELETE("scenic/{video}/likes")
    suspend fun unlikeScenic(@Path("video") videoId: Int): Result4<JalriliaApiResponse<Unit>>

    /** The signed-in user keeps a content among their favourites, or takes it out (paths as UserInfoApi gives them). */
    @POST("me/favorites/scenics/{contentId}")
    suspend fun addFavoriteScenic(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/scenics/{contentId}")
    suspend fun removeFavoriteScenic(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/coachings/{contentId}")
    suspend fun addFavoriteCoaching(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/coachings/{contentId}")
    suspend fun removeFavoriteCoaching(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/workouts/{contentId}")
    suspend fun addFavoriteWorkout(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/workouts/{contentId}")
    suspend fun removeFavoriteWorkout(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/mapmodes/{contentId}")
    suspend fun addFavoriteMapMode(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/mapmodes/{contentId}")
    suspend fun removeFavoriteMapMode(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @POST("me/favorites/playlists/{contentId}")
    suspend fun addFavoritePlaylist(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    @DELETE("me/favorites/playlists/{contentId}")
    suspend fun removeFavoritePlaylist(@Path("contentId") contentId: Int): Result4<JalriliaApiResponse<Unit>>

    /** The scenic videos the user uploaded, a page at a time. */
    @GET("me/scenics")
    suspend fun getMyScenics(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /** The workouts the user made, a page at a time. */
    @GET("me/workouts")
    suspend fun getMyWorkouts(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /** The map modes the user made, a page at a time. */
    @GET("me/mapmodes")
    suspend fun getMyMapModes(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>

    /** The videos the user keeps as favourites (without the coaching ones if asked), a page at a time. */
    @GET("me/favorites/videos")
    suspend fun getFavoriteVideos(
        @Query("withoutCoaching") withoutCoaching: Boolean,
        @Query("page") page: Int?,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>
}

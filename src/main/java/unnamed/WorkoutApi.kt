/*
 * Declares the workout HTTP endpoints as Retrofit suspend functions, each sending one request and
 * returning the parsed body as a JalriliaApiResponse wrapped in Result4. Paths are relative to the
 * base URL of whatever Retrofit instance creates this interface. Retrofit leaves any @Query
 * argument passed as null out of the URL, so callers can skip filters and paging by passing null.
 * Some list endpoints add a Cache-Control header, which lets an HTTP cache answer repeated calls
 * for a fixed time.
 */
package unnamed

import retrofit2.http.DELETE
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.comment.CommentsObject
import com.jalrilia.content.Workout
import com.jalrilia.training.user.UserObject
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WorkoutApi {
    @DELETE("workout/{video}/comments/{comment}")
    suspend fun getComment(
            @Path("video") videoId: Int,
            @Path("comment") commentId: Int
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any>>>

    /**
     * Both the root comment id and the text travel as query parameters rather than a request body,
     * and a null value for either drops that parameter from the URL.
     */
    @POST("workout/{video}/comments")
    suspend fun postComment(
            @Path("video") videoId: Int,
            @Query("root_comment_id") commentId: Int?,
            @Query("body") body: String?
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any>>>

    /**
     * page and root_comment_id are added to the URL only when they are non-null.
     */
    @GET("workout/{video}/comments")
    suspend fun getComments(
            @Path("video") videoId: Int,
            @Query("page") page: Int?,
            @Query("root_comment_id") rootCommentId: Int?
    ): Result4<JalriliaApiResponse<List<CommentsObject>>>

    @GET("me/followings/workouts")
    suspend fun getFollowingWorkouts(
            @Query("sport") sport: String?,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * The {workout} path segment is filled from the parameter named videoId.
     */
    @GET("workout/{workout}")
    suspend fun getWorkout(
            @Path("workout") videoId: Int
    ): Result4<JalriliaApiResponse<Workout>>

    /**
     * max-age=86400 is in seconds, so a cache may reuse this response for up to 24 hours.
     */
    @GET("workout/weekly")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getWeeklyWorkouts(
            @Query("sport") sport: String?,
            @Query("machineType") machineType: String?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * max-age=3600 allows reuse for one hour, a shorter window than the weekly, themed and newest
     * lists.
     */
    @GET("workout/recommended")
    @Headers("Cache-Control: public, max-age=3600")
    suspend fun getRecommendedWorkouts(
            @Query("sport") sport: String?,
            @Query("machineType") machineType: String?,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * Retrofit repeats a List query once per element, so listOf(3, 7) sends
     * idEquipments[]=3&idEquipments[]=7, and null omits it.
     */
    @GET("workout/econnected")
    suspend fun getEconnectedWorkouts(
            @Query("machineType") machineType: String?,
            @Query("idEquipments[]") idEquipments: List<Int>?,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    @GET("workout/by-themes")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getWorkoutsByThemes(
            @Query("theme") theme: String?,
            @Query("sport") sport: String?,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * No Cache-Control header is set here, and there is no page parameter, only a limit.
     */
    @GET("me/lastTrained/workouts")
    suspend fun getLastTrainedWorkouts(
            @Query("sport") sport: String?,
            @Query("machineType") machineType: String?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * Same one-day cache window as the weekly and themed lists.
     */
    @GET("workout/newest")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getNewestWorkouts(
            @Query("sport") sport: String?,
            @Query("machineType") machineType: String?,
            @Query("page") page: Int?,
            @Query("limit") limit: Int?
    ): Result4<JalriliaApiResponse<List<Workout>>>

    /**
     * Only the page is optional here. The workout id is always part of the path.
     */
    @GET("workout/{workout}/likes")
    suspend fun getWorkoutLikes(
            @Path("workout") workoutId: Int,
            @Query("page") page: Int?
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Every filter is optional. Arrays are expanded like lists, giving one difficulties[] or
     * modes[] pair per element. A null onlyRecommended omits the parameter, while false is sent as
     * false.
     */
    @GET("workout")
    suspend fun searchWorkouts(
            @Query("term") term: String?,
            @Query("sport") sport: String?,
            @Query("machineType") machineType: String?,
            @Query("limit") limit: Int?,
            @Query("page") page: Int?,
            @Query("sortType") sortType: String?,
            @Query("sortDirection") sortDirection: String?,
            @Query("minDuration") minDuration: Int?,
            @Query("maxDuration") maxDuration: Int?,
            @Query("difficulties[]") difficulties: Array<String>?,
            @Query("modes[]") modes: Array<String>?,
            @Query("onlyRecommended") onlyRecommended: Boolean?
    ): Result4<JalriliaApiResponse<List<Workout>>>
}

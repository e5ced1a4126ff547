/*
 * Declares the suspend HTTP calls for activities and their sessions, likes, rankings and feelings,
 * and Retrofit builds each call from the path, query and body annotations. The two
 * activity-creation calls and the two session-posting calls return the response wrapper directly,
 * so callers must handle their failures themselves. Every other call comes back wrapped in
 * Result4.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.ranking.RankObject
import com.jalrilia.training.TrainingDetailsModel
import com.jalrilia.training.user.UserObject
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints with paths relative to the base URL. Methods returning a bare
 * JalriliaApiResponse are not wrapped in Result4.
 */
interface ActivityApi {
    /**
     * Serializes the typed request through the configured converter.
     */
    @POST("activities")
    suspend fun postActivity(@Body request: PostActivityRequest): JalriliaApiResponse<ActivityResponse>

    /**
     * Posts to the same path as postActivity but sends a RequestBody the caller has already built,
     * so the caller controls the encoding and content type.
     */
    @POST("activities")
    suspend fun postActivityBody(@Body requestBody: RequestBody): JalriliaApiResponse<ActivityResponse>

    @POST("activities/outdoor")
    suspend fun postOutdoorActivity(@Body request: PostOutdoorActivityRequest): Result4<JalriliaApiResponse<ActivityResponse>>

    /**
     * idTraining fills the placeholder, so 42 requests activities/42.
     */
    @GET("activities/{idTraining}")
    suspend fun getActivity(@Path("idTraining") idTraining: Int): Result4<JalriliaApiResponse<TrainingDetailsModel>>

    @GET("activities/{idTraining}/details")
    suspend fun getDetails(@Path("idTraining") idTraining: Int): Result4<JalriliaApiResponse<OptionSource>>

    @DELETE("activities/{idTraining}")
    suspend fun deleteActivity(@Path("idTraining") idTraining: Int): Result4<JalriliaApiResponse<Unit>>

    /**
     * Takes the same request type as postActivity but nests the new session under the activity
     * given in the path.
     */
    @POST("activities/{activityId}/sessions")
    suspend fun postSessions(@Path("activityId") activityId: Int, @Body request: PostActivityRequest): JalriliaApiResponse<ActivityResponse>

    @POST("activities/{activityId}/sessions")
    suspend fun postSessionsBody(@Path("activityId") activityId: Int, @Body requestBody: RequestBody): JalriliaApiResponse<ActivityResponse>

    /**
     * The status travels as a query parameter, not in the body, so Retrofit URL-encodes it into
     * the request line.
     */
    @POST("activities/{idTraining}/status")
    suspend fun updateStatus(
        @Path("idTraining") idTraining: Int,
        @Query("status") status: String,
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * Retrofit repeats the query once per array element, so two platforms produce two platforms[]
     * entries.
     */
    @POST("activities/{activityId}/sessions/{sessionId}/share")
    suspend fun shareSession(
        @Path("activityId") idActivity: Int,
        @Path("sessionId") idSession: Int,
        @Query("platforms[]") platforms: Array<String>,
    ): Result4<JalriliaApiResponse<Any>>

    /**
     * A null page leaves the page parameter out of the URL.
     */
    @GET("activities/{activity}/sessions/{session}/likes")
    suspend fun getLikes(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
        @Query("page") page: Int?,
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Shares its path with deleteLike, and the HTTP method alone decides whether the like is added
     * or removed.
     */
    @POST("activities/{activity}/sessions/{session}/likes")
    suspend fun postLike(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
    ): Result4<JalriliaApiResponse<Unit>>

    @DELETE("activities/{activity}/sessions/{session}/likes")
    suspend fun deleteLike(
        @Path("activity") activityId: Int,
        @Path("session") sessionId: Int,
    ): Result4<JalriliaApiResponse<Unit>>

    /**
     * The onlyMySession flag is sent as an integer, not a boolean.
     */
    @GET("activities/{activityId}/ranking")
    suspend fun getRanking(
        @Path("activityId") activityId: Int,
        @Query("onlyMySession") onlyMySessionIntBoolean: Int,
        @Query("page") page: Int?,
    ): Result4<JalriliaApiResponse<List<RankObject>>>

    /**
     * Same flag as getRanking, but returns a single rank with no paging.
     */
    @GET("activities/{activityId}/my-ranking")
    suspend fun getMyRanking(
        @Path("activityId") activityId: Int,
        @Query("onlyMySession") onlyMySessionIntBoolean: Int,
    ): Result4<JalriliaApiResponse<RankObject>>

    /**
     * Score and comment are both optional, and a null value is left out of the query.
     */
    @POST("activities/{activityId}/feelings")
    suspend fun postFeeling(
        @Path("activityId") activityId: Int,
        @Query("score") score: Int?,
        @Query("comment") comment: String?,
    ): Result4<JalriliaApiResponse<FeelingResponse>>
}

package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.comment.CommentsObject
import com.jalrilia.content.MapModeObject
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The REST service of the map-mode trainings, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface MapModeApi {
    /**
     * The route of one map mode, at most limit points.
     */
    @GET("mapmode/{id}/coordinates")
    suspend fun fetchCoordinate(
        @Path("id") id: Int,
        @Query("limit") limit: Int,
    ): Result4<JalriliaApiResponse<List<Coordinate>>>

    /**
     * The comments on one map mode, a page at a time (the path follows the scenic, coaching and
     * workout services' comment paths and the map modes' like path, mapmode/{id}/likes).
     */
    @GET("mapmode/{video}/comments")
    suspend fun getComments(
        @Path("video") videoId: Int,
        @Query("page") page: Int?,
        @Query("root_comment_id") rootCommentId: Int?,
    ): Result4<JalriliaApiResponse<List<CommentsObject>>>

    /**
     * The map modes recommended for a sport, a page at a time (the path follows the scenic, coaching
     * and workout services' recommended lists; RecommendedForMeLoader names the call).
     */
    @GET("mapmode/recommended")
    suspend fun getRecommendations(
        @Query("sport") sportType: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>

    /** The map modes of the week (as scenic/weekly and workout/weekly). */
    @GET("mapmode/weekly")
    suspend fun getWeeklyMapModes(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>

    /** The map modes the user trained on last (as me/lastTrained/scenics and workouts). */
    @GET("me/lastTrained/mapmodes")
    suspend fun getLastTrainedMapModes(
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>

    /** A search of the map modes, a page at a time (as the scenic and workout searches). */
    @GET("mapmode")
    suspend fun searchMapModes(
        @Query("term") term: String?,
        @Query("sport") sport: String?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?,
        @Query("sortType") sortType: String?,
        @Query("sortDirection") sortDirection: String?,
    ): Result4<JalriliaApiResponse<List<MapModeObject>>>
    /** The signed-in user comments on one map mode (the path of its comments); with a root comment id, answers that comment. */
    @POST("mapmode/{video}/comments")
    suspend fun postComment(
        @Path("video") videoId: Int,
        @Query("root_comment_id") rootCommentId: Int?,
        @Query("body") body: String?,
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    /** The signed-in user deletes one of their comments on a map mode. */
    @DELETE("mapmode/{video}/comments/{comment}")
    suspend fun deleteComment(
        @Path("video") videoId: Int,
        @Path("comment") commentId: Int,
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>
}

/*
 * Declares the Retrofit endpoints for events: event lists, completed events, winners, a single
 * event's details, rankings, comments, likes, subscription and opt-in. Each suspend method maps
 * its arguments onto path, query or form parameters and returns a Result4 wrapping a
 * JalriliaApiResponse of the decoded body. Retrofit leaves out query parameters whose value is
 * null, so callers can omit any optional filter by leaving its default.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.comment.CommentsObject
import com.jalrilia.event.Event
import com.jalrilia.event.WinnerEvent
import com.jalrilia.training.user.UserObject
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EventApi {

    /**
     * The "types[]" and "states[]" arrays are sent as one repeated query parameter per element.
     * manId has no default, so every caller must pass it explicitly, even when it is null.
     */
    @GET("events")
    suspend fun getEvents(
        @Query("sport") sport: String? = null,
        @Query("types[]") type: Array<String?>? = null,
        @Query("states[]") state: Array<String?>? = null,
        @Query("manId") manId: Int?,
    ): Result4<JalriliaApiResponse<EventListResponse?>?>

    /**
     * page and limit are forwarded as given, so paging rules come from the server.
     */
    @GET("events/completed")
    suspend fun getCompletedEvents(
        @Query("sport") sport: String? = null,
        @Query("types[]") type: Array<String?>? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
    ): Result4<JalriliaApiResponse<List<Event?>?>?>

    @GET("events/{id}/winners")
    suspend fun getWinners(@Path("id") idEvent: Int): Result4<JalriliaApiResponse<List<WinnerEvent?>?>?>

    @GET("events/{idEvent}")
    suspend fun getEvent(
        @Path("idEvent") idEvent: Int,
    ): Result4<JalriliaApiResponse<EventDetails?>?>


    /**
     * ageMin and ageMax are independent filters, so either bound can be sent without the other.
     */
    @GET("events/{id}/ranking")
    suspend fun getRanking(
        @Path("id") idEvent: Int,
        @Query("sex") gender: String? = null,
        @Query("page") page: Int? = null,
        @Query("limit") limit: Int? = null,
        @Query("ageMin") ageMin : Int? = null,
        @Query("ageMax") ageMax: Int? = null,
    ): Result4<JalriliaApiResponse<List<RankingEntry?>?>?>

    /**
     * The comment body travels as a query parameter rather than as a form field. A rootCommentId
     * marks the new comment as a reply.
     */
    @POST("events/comments")
    suspend fun postComment(
        @Query("event_id") eventId: Int,
        @Query("user_id") userId: Int,
        @Query("body") body: String? = null,
        @Query("root_comment_id") rootCommentId: Int? = null,
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>?>>

    @GET("events/comments")
    suspend fun getComments(
        @Query("event_id") eventId: Int,
        @Query("user_id") userId: Int,
        @Query("page") page: Int? = null,
        @Query("root_comment_id") rootCommentId: Int? = null
    ): Result4<JalriliaApiResponse<List<CommentsObject?>?>?>

    /**
     * Despite its name, this method issues a DELETE on the comment's path. The event and user ids
     * are still required as query parameters.
     */
    @DELETE("events/comments/{comment}")
    suspend fun getEventComment(
        @Path("comment") commentId: Int,
        @Query("event_id") eventId: Int,
        @Query("user_id") userId: Int,
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>?>>


    @GET("events/likes")
    suspend fun getLikes(
        @Query("event_id") eventId: Int,
        @Query("user_id") userId: Int,
        @Query("page") page: Int? = null,
    ): Result4<JalriliaApiResponse<List<UserObject?>?>?>

    @POST("events/{id}/subscribe")
    suspend fun subscribeToEvent(
        @Path("id") idEvent: Int
    ):Result4<JalriliaApiResponse<List<Event?>?>?>

    /**
     * Form encoding puts optin in the request body, unlike the query-based calls above.
     */
    @POST("events/{id}/optin")
    @FormUrlEncoded
    suspend fun setOptIn (
        @Path("id") eventId: Int,
        @Field("optin") optin: String? = null,
    ): Result4<JalriliaApiResponse<Any?>?>

}

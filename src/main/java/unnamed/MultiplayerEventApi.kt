/*
 * Declares Retrofit suspend endpoints for listing, creating and fetching multiplayer events, and
 * for posting a date with user ids to one session. Each call returns its JalriliaApiResponse
 * wrapped in Result4. Query and field parameters whose names end in [] are repeated once per
 * element, and null values are left out of the request.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent

interface MultiplayerEventApi {
    @GET("multiplayers")
    suspend fun listEvents(
        @Query("scenicId") videoId: Int?,
        @Query("target") target: String,
        @Query("sports[]") sports: Array<String>,
        @Query("status[]") statuses: Array<String>,
        @Query("options[]") options: Array<String>,
        @Query("equipmentTypes[]") equipmentTypes: Array<String>,
    ): Result4<JalriliaApiResponse<List<MultiplayerEvent>>>

    @POST("multiplayers/events")
    @FormUrlEncoded
    suspend fun createEvent(
        @Field("scenicId") videoId: Int?,
        @Field("date") date: Long,
        @Field("sport") sports: String?,
        @Field("target") target: String,
        @Field("usersId[]") usersIds: List<Int>,
        @Field("equipmentType") equipmentType: String?,
    ): Result4<JalriliaApiResponse<Unit>>

    @GET("multiplayers/events/{event}")
    suspend fun fetchEvent(
        @Path("event") eventId: Int,
        @Query("options[]") options: Array<String>,
    ): Result4<JalriliaApiResponse<MultiplayerEvent>>

    /**
     * Sends a POST whose date and user ids travel as query parameters rather than as a form body,
     * and whose response carries no payload.
     */
    @POST("multiplayers/events/{session}")
    suspend fun getEventUsers(
        @Path("session") sessionId: Int,
        @Query("date") date: Long,
        @Query("usersId[]") usersIds: List<Int>,
    ): Result4<JalriliaApiResponse<Unit>>
}

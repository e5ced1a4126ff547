package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent

interface MultiplayerEventApi {
    /**
     * The Kotlin parameter videoId is sent under the name scenicId.
     */
    @GetRoute("multiplayers")
    suspend fun listEvents(
        @QueryParam("scenicId") videoId: Int?,
        @QueryParam("target") target: String,
        @QueryParam("sports[]") sports: Array<String>,
        @QueryParam("status[]") statuses: Array<String>,
        @QueryParam("options[]") options: Array<String>,
        @QueryParam("equipmentTypes[]") equipmentTypes: Array<String>,
    ): Result4<JalriliaApiResponse<List<MultiplayerEvent>>>

    /**
     * Values are sent as form fields, and the response body carries no data.
     */
    @PostRoute("multiplayers/events")
    @FormEncoded
    suspend fun createEvent(
        @FormField("scenicId") videoId: Int?,
        @FormField("date") date: Long,
        @FormField("sport") sports: String,
        @FormField("target") target: String,
        @FormField("usersId[]") usersIds: List<Int>,
        @FormField("equipmentType") equipmentType: String,
    ): Result4<JalriliaApiResponse<Unit>>

    @GetRoute("multiplayers/events/{event}")
    suspend fun fetchEvent(
        @PathParam("event") eventId: Int,
        @QueryParam("options[]") options: Array<String>,
    ): Result4<JalriliaApiResponse<MultiplayerEvent>>

    /**
     * Sends a POST to the session path with date and user ids as query parameters rather than form
     * fields. The response carries no data.
     */
    @PostRoute("multiplayers/events/{session}")
    suspend fun getEventUsers(
        @PathParam("session") sessionId: Int,
        @QueryParam("date") date: Long,
        @QueryParam("usersId[]") usersIds: List<Int>,
    ): Result4<JalriliaApiResponse<Unit>>
}

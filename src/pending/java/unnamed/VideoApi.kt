package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.mate.MateV3
import com.jalrilia.content.VideoQuality
import java.util.EnumMap

interface VideoApi {
    /**
     * Both URL endpoints return at most one URL per VideoQuality, keyed in an EnumMap.
     */
    @HttpGet("videos/{videoId}/urls")
    suspend fun fetchVideoUrls(
        @PathParam("videoId") videoId: Int
    ): JalriliaApiResponse<EnumMap<VideoQuality, String>>

    @HttpGet("videos/coaching/{videoId}/urls")
    suspend fun fetchCoachingVideoUrls(
        @PathParam("videoId") videoId: Int
    ): JalriliaApiResponse<EnumMap<VideoQuality, String>>

    /**
     * The video id goes in the path; the limit and the type and equipment filters are sent as
     * query parameters.
     */
    @HttpGet("mates/{video}")
    suspend fun fetchMates(
        @PathParam("video") videoId: Int,
        @QueryParam("limit") limit: Int,
        @QueryParam("types") types: String,
        @QueryParam("video_type") videoType: String,
        @QueryParam("equipment_id") equipmentId: Int,
        @QueryParam("equipment_type") equipmentType: String,
    ): JalriliaApiResponse<List<MateV3>>

    @HttpGet("mates/details")
    suspend fun fetchMateDetails(
        @QueryParam("data") data: String,
        @QueryParam("interval") interval: String,
    ): JalriliaApiResponse<List<MateDetails>>

    /**
     * This is sent as a POST, and the response body is left untyped.
     */
    @HttpPost("users/{userId}/followers")
    suspend fun fetchFollowers(
        @PathParam("userId") userId: Int
    ): JalriliaApiResponse<Any?>

}

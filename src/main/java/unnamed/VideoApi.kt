/*
 * Declares suspending Retrofit endpoints for video URL lookups, mate lists and mate details, and a
 * followers call, each wrapping its payload in a JalriliaApiResponse.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.mate.MateV3
import com.jalrilia.content.VideoQuality
import java.util.EnumMap

interface VideoApi {
    /**
     * Yields one URL per video quality, keyed in an EnumMap; the id fills the path segment.
     */
    @GET("videos/{videoId}/urls")
    suspend fun fetchVideoUrls(
        @Path("videoId") videoId: Int
    ): JalriliaApiResponse<EnumMap<VideoQuality, String>>

    /**
     * Same response shape as fetchVideoUrls, under the coaching path.
     */
    @GET("videos/coaching/{videoId}/urls")
    suspend fun fetchCoachingVideoUrls(
        @Path("videoId") videoId: Int
    ): JalriliaApiResponse<EnumMap<VideoQuality, String>>

    /**
     * The video id fills the path segment; every other argument becomes a query parameter.
     */
    @GET("mates/{video}")
    suspend fun fetchMates(
        @Path("video") videoId: Int,
        @Query("limit") limit: Int,
        @Query("types") types: String,
        @Query("video_type") videoType: String,
        @Query("equipment_id") equipmentId: Int,
        @Query("equipment_type") equipmentType: String,
    ): JalriliaApiResponse<List<MateV3>>

    @GET("mates/details")
    suspend fun fetchMateDetails(
        @Query("data") data: String,
        @Query("interval") interval: String,
    ): JalriliaApiResponse<List<MateDetails>>

    @POST("users/{userId}/followers")
    suspend fun fetchFollowers(
        @Path("userId") userId: Int
    ): JalriliaApiResponse<Any?>

}

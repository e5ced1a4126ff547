/*
 * Declares Retrofit endpoints for mates: a suspend call that lists mates for one video id, and a
 * details call keyed by data and interval. Both return a Result4 wrapping a JalriliaApiResponse
 * list.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.mate.MateV3

interface MateApi {

    @GET("mates/{id}")
    suspend fun fetchMates(
        @Path("id")
        videoId: Int,
        @Query("limit")
        limit: Int,
        @Query("types")
        types: String,
        @Query("video_type")
        videoType: String,
        @Query("equipment_id")
        equipmentId: Int?,
        @Query("equipment_type")
        equipmentType: String
    ): Result4<JalriliaApiResponse<List<MateV3>>>

    /**
     * Results come wrapped twice: ApiResponse around JalriliaApiResponse.
     */
    @GET("mates/details")
    suspend fun fetchDetails(
        @Query("data")
        data: String,
        @Query("interval")
        interval: String
    ): Result4<JalriliaApiResponse<List<MateDetails>>>

}

package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.mate.MateV3

interface MateApi {

    /**
     * videoId fills the {id} path segment; equipmentId is the only parameter that may be null.
     */
    @ar9("mates/{id}")
    suspend fun fetchMates(
        @ixg("id")
        videoId: Int,
        @bdi("limit")
        limit: Int,
        @bdi("types")
        types: String,
        @bdi("video_type")
        videoType: String,
        @bdi("equipment_id")
        equipmentId: Int?,
        @bdi("equipment_type")
        equipmentType: String
    ): ApiResponse<JalriliaApiResponse<List<MateV3>>>

    /**
     * Results come wrapped twice: ApiResponse around JalriliaApiResponse.
     */
    @ar9("mates/details")
    suspend fun fetchDetails(
        @bdi("data")
        data: String,
        @bdi("interval")
        interval: String
    ): ApiResponse<JalriliaApiResponse<List<MateDetails>>>

}

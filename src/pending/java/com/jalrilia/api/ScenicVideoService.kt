package com.jalrilia.api

import com.google.gson.annotations.SerializedName
import com.jalrilia.api.helper.Coordinate
import com.jalrilia.api.helper.Section
import com.jalrilia.comment.CommentsObject
import com.jalrilia.common.Country
import com.jalrilia.content.VideoQuality
import com.jalrilia.equipment.EquipmentModel
import com.jalrilia.ranking.RankObject
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ScenicObject
import com.jalrilia.video.Treasure
import unnamed.ApiPath
import unnamed.DELETE
import unnamed.MethodAnnotation
import unnamed.NamedParam
import unnamed.ParameterName
import unnamed.RequestHeaders
import unnamed.Result
import unnamed.UserData2

interface ScenicVideoService {

    /**
     * Payload of getPopularForEquipment: the equipment together with its scenic items.
     */
    data class PopularForEquipmentApiResponse(

        @SerializedName("equipment")
        val equipment: EquipmentModel,

        @SerializedName("items")
        val items: List<ScenicObject>
    )

    /**
     * The payload is itself a JalriliaApiResponse, so data nests a second envelope.
     */
    @DELETE(value = "scenic/{video}/comments/{comment}")
    suspend fun deleteComment(
        @NamedParam("video")
        videoId: Int,

        @NamedParam("comment")
        commentId: Int
    ): Result<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    /**
     * commentId is sent as "root_comment_id".
     */
    @ApiPath("scenic/{video}/comments")
    suspend fun createComment(
        @NamedParam("video")
        videoId: Int,

        @ParameterName("root_comment_id")
        commentId: Int? = null,

        @ParameterName("body")
        body: String? = null,
    ): Result<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    @MethodAnnotation("scenic/{video}/comments")
    suspend fun getComments(
        @NamedParam("video")
        videoId: Int,

        @ParameterName("page")
        page: Int? = null,

        @ParameterName("root_comment_id")
        rootCommentId: Int? = null,
    ): Result<JalriliaApiResponse<List<CommentsObject>>>

    @MethodAnnotation("me/lastTrained/scenics")
    suspend fun getLastTrainedScenics(
        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("limit")
        limit: Int? = null,
    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * limit is required, and the payload is a single UserData2 rather than a list.
     */
    @MethodAnnotation("scenic/{video}/activities/top3")
    suspend fun getTopActivities(
        @NamedParam("video")
        videoId: Int,

        @ParameterName("limit")
        limit: Int,
    ): Result<JalriliaApiResponse<UserData2>>

    /**
     * max-age=3600 lets responses be cached for one hour.
     */
    @MethodAnnotation("scenic/{video}")
    @RequestHeaders("Cache-Control: public, max-age=3600")
    suspend fun getScenic(
        @NamedParam("video")
        videoId: Int?,
    ): Result<JalriliaApiResponse<ScenicObject>>

    /**
     * limit and page have no defaults. Array parameters such as "equipmentIds[]" carry a bracket
     * suffix in their wire name.
     */
    @MethodAnnotation("scenic/{video}/activities/ranking")
    suspend fun getRanking(
        @NamedParam("video")
        videoId: Int,

        @ParameterName("limit")
        limit: Int,

        @ParameterName("page")
        page: Int,

        @ParameterName("sex")
        sex: String? = null,

        @ParameterName("ageMin")
        ageMin: Int? = null,

        @ParameterName("ageMax")
        ageMax: Int? = null,

        @ParameterName("manufacturer")
        manufacturer: String? = null,

        @ParameterName("equipment_type")
        equipmentType: String? = null,

        @ParameterName("equipmentIds[]")
        equipmentIds: Array<Int?>? = null,

        ): Result<JalriliaApiResponse<List<RankObject>>>

    /**
     * max-age=86400 seconds allows caching for 24 hours.
     */
    @MethodAnnotation("scenic/recommended")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getRecommendedScenics(
        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("equipmentId")
        equipmentId: Int? = null,

        @ParameterName("page")
        page: Int? = null,

        @ParameterName("limit")
        limit: Int? = null,

        ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Changed for getTreasureList
     * */
    @Deprecated("")
    @MethodAnnotation("scenic/{video-section}/treasure")
    suspend fun getTreasures(
        @NamedParam("video-section")
        videoSection: Int,
    ): JalriliaApiResponse<List<Treasure>>

    /**
     * The placeholder is {video-section} while the parameter is named videoId. URLs are keyed by
     * VideoQuality.
     */
    @MethodAnnotation("scenic/{video-section}/urls")
    suspend fun getVideoUrls(
        @NamedParam("video-section")
        videoId: Int,
    ): Result<JalriliaApiResponse<Map<VideoQuality, String>>>

    @MethodAnnotation("scenic/{video}/sections")
    suspend fun getScenicSections(
        @NamedParam("video")
        videoId: Int,
    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Same path as getTrainingSectionList, which returns ArrayList instead of List.
     */
    @MethodAnnotation("scenic/{video}/training-sections")
    suspend fun getTrainingSections(
        @NamedParam("video")
        videoId: Int,
    ): Result<JalriliaApiResponse<List<Section>>>

    /**
     * equipmentId is a nullable String here, whereas other calls take equipment ids as Int.
     */
    @MethodAnnotation("scenic/popular/equipment/{equipmentId}")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getPopularForEquipment(
        @NamedParam("equipmentId")
        equipmentId: String?,
    ): Result<JalriliaApiResponse<PopularForEquipmentApiResponse>>

    /**
     * Cached for 24 hours, like the other popularity and listing calls.
     */
    @MethodAnnotation("scenic/weekly")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getWeeklyScenics(
        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("limit")
        limit: Int? = null,
    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Cached for 24 hours; sport is optional.
     */
    @MethodAnnotation("scenic/countries")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getCountries(
        @ParameterName("sport")
        sport: String? = null,
    ): Result<JalriliaApiResponse<List<Country>>>

    /**
     * limit has no default and follows defaulted parameters, so callers skipping sport or page
     * must name it.
     */
    @MethodAnnotation("scenic/novelties")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getNewScenics(

        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("page")
        page: Int? = null,

        @ParameterName("limit")
        limit: Int,


        ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Returns ArrayList rather than List.
     */
    @MethodAnnotation("scenic/{video-section}/coordinates")
    suspend fun getCoordinates(
        @NamedParam("video-section")
        videoId: Int,
    ): Result<JalriliaApiResponse<ArrayList<Coordinate>>>

    /**
     * Cached for 24 hours.
     */
    @MethodAnnotation("scenic/popular")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getPopularScenics(
        @ParameterName("sport")
        sport: String? = null,
    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * withoutCoaching has no default and must always be given.
     */
    @MethodAnnotation("me/favorites/videos")
    suspend fun getFavoriteVideos(
        @ParameterName("withoutCoaching")
        withoutCoaching: Boolean,

        @ParameterName("page")
        page: Int? = null,
    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Takes no parameters and is cached for 24 hours.
     */
    @MethodAnnotation("scenic/popular/terms")
    @RequestHeaders("Cache-Control: public, max-age=86400")
    suspend fun getPopularTerms(): Result<JalriliaApiResponse<List<String>>>

    /**
     * videoSection fills {video-section}; page is optional.
     */
    @MethodAnnotation("scenic/{video-section}/likes")
    suspend fun getScenicLikes(
        @NamedParam("video-section")
        videoSection: Int,
        @ParameterName("page")
        page: Int? = null,
    ): Result<JalriliaApiResponse<List<UserObject>>>

    /**
     * Several wire names differ from the Kotlin names: hideFinished is sent as "excludeComplete"
     * and hideStarted as "excludeStarted". Array filters use a "[]" suffix. Average speed bounds
     * are Float, while the other bounds are Int.
     */
    @MethodAnnotation("scenic")
    suspend fun searchScenics(
        @ParameterName("term")
        term: String? = null,

        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("limit")
        limit: Int? = null,

        @ParameterName("page")
        page: Int? = null,

        @ParameterName("sortType")
        sortType: String? = null,

        @ParameterName("sortDirection")
        sortDirection: String? = null,

        @ParameterName("minDuration")
        minDuration: Int? = null,

        @ParameterName("maxDuration")
        maxDuration: Int? = null,

        @ParameterName("minDistance")
        minDistance: Int? = null,

        @ParameterName("maxDistance")
        maxDistance: Int? = null,

        @ParameterName("minAvgSpeed")
        minAvgSpeed: Float? = null,

        @ParameterName("maxAvgSpeed")
        maxAvgSpeed: Float? = null,

        @ParameterName("minAvgPower")
        minAvgPower: Int? = null,

        @ParameterName("maxAvgPower")
        maxAvgPower: Int? = null,

        @ParameterName("minPositiveSlope")
        minPositiveSlope: Int? = null,

        @ParameterName("maxPositiveSlope")
        maxPositiveSlope: Int? = null,


        @ParameterName("qualities[]")
        qualities: Array<String?>? = null,

        @ParameterName("difficulties[]")
        difficulties: Array<String?>? = null,

        @ParameterName("climbCategories[]")
        climbCategories: Array<String?>? = null,

        @ParameterName("tagIds[]")
        tagIds: Array<String?>? = null,

        @ParameterName("hd")
        hd: Int? = null,

        @ParameterName("excludeComplete")
        hideFinished: Int? = null,

        @ParameterName("excludeStarted")
        hideStarted: Int? = null,

        @ParameterName("radius")
        radius: Int? = null,

        @ParameterName("slopeStatus")
        slopeStatus: Int? = null,

        @ParameterName("soundAvailable")
        soundAvailable: String? = null,

        @ParameterName("locationType")
        locationType: String? = null,

        @ParameterName("location")
        location: String? = null,

        @ParameterName("codeCountry[]")
        codeCountry: Array<String?>? = null, //Filter with code country

        @ParameterName("vehicle")
        vehicle: String? = null

    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * limit is optional, unlike getNewScenics.
     */
    @MethodAnnotation("scenic/top10")
    @RequestHeaders("Cache-Control: public, max-age=86400") // Cache for 1 day
    suspend fun getTop10Scenics(
        @ParameterName("sport")
        sport: String? = null,

        @ParameterName("limit")
        limit: Int? = null
    ): Result<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Same path as getTrainingSections, with an ArrayList payload.
     */
    @MethodAnnotation("scenic/{videoId}/training-sections")
    suspend fun getTrainingSectionList(
        @NamedParam("videoId")
        videoId: Int
    ): Result<JalriliaApiResponse<ArrayList<Section>>>

    /**
     * Same path as getTreasures, but wrapped in Result.
     */
    @MethodAnnotation("scenic/{video-section}/treasure")
    suspend fun getTreasureList(
        @NamedParam("video-section")
        videoSection: Int
    ): Result<JalriliaApiResponse<List<Treasure>>>
}

/*
 * Retrofit declaration of the scenic video endpoints: search, detail, sections, comments,
 * rankings, treasures, coordinates and curated lists. Every method is a suspend call returning
 * Result4 around JalriliaApiResponse, except the deprecated getTreasures, which returns the
 * envelope directly. Nullable query arguments default to null, and Retrofit leaves null queries
 * out of the URL, so only the filters a caller sets are sent. Parameters whose names end in [] are
 * arrays that Retrofit expands into one repeated query pair per non-null element. Several list
 * endpoints add a request Cache-Control header that lets an HTTP cache answer with a stored copy.
 */
package com.jalrilia.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.Result4
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.Path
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
import unnamed.UserData2

interface ScenicVideoService {

    /**
     * Payload of getPopularForEquipment, pairing the equipment with its popular videos.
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
        @Path("video")
        videoId: Int,

        @Path("comment")
        commentId: Int
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    /**
     * Has the same nested envelope as deleteComment; root_comment_id is sent only when commentId
     * is non-null, and body is optional.
     */
    @POST("scenic/{video}/comments")
    suspend fun createComment(
        @Path("video")
        videoId: Int,

        @Query("root_comment_id")
        commentId: Int? = null,

        @Query("body")
        body: String? = null,
    ): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    /**
     * Paged comments of a video; rootCommentId, when given, narrows the query to the thread under
     * that comment.
     */
    @GET("scenic/{video}/comments")
    suspend fun getComments(
        @Path("video")
        videoId: Int,

        @Query("page")
        page: Int? = null,

        @Query("root_comment_id")
        rootCommentId: Int? = null,
    ): Result4<JalriliaApiResponse<List<CommentsObject>>>

    /**
     * Scenics the current user trained on most recently, optionally filtered by sport and capped
     * by limit.
     */
    @GET("me/lastTrained/scenics")
    suspend fun getLastTrainedScenics(
        @Query("sport")
        sport: String? = null,

        @Query("limit")
        limit: Int? = null,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * The payload is a single UserData2 rather than a list, and limit must always be given.
     */
    @GET("scenic/{video}/activities/top3")
    suspend fun getTopActivities(
        @Path("video")
        videoId: Int,

        @Query("limit")
        limit: Int,
    ): Result4<JalriliaApiResponse<UserData2>>

    /**
     * videoId is nullable in the signature, but Retrofit rejects a null path value, so callers
     * must pass an id; max-age=3600 accepts a cached copy up to one hour old.
     */
    @GET("scenic/{video}")
    @Headers("Cache-Control: public, max-age=3600")
    suspend fun getScenic(
        @Path("video")
        videoId: Int?,
    ): Result4<JalriliaApiResponse<ScenicObject>>

    /**
     * limit and page are required; for equipmentIds, for example [3, 7], the URL gets
     * equipmentIds[]=3&equipmentIds[]=7.
     */
    @GET("scenic/{video}/activities/ranking")
    suspend fun getRanking(
        @Path("video")
        videoId: Int,

        @Query("limit")
        limit: Int,

        @Query("page")
        page: Int,

        @Query("sex")
        sex: String? = null,

        @Query("ageMin")
        ageMin: Int? = null,

        @Query("ageMax")
        ageMax: Int? = null,

        @Query("manufacturer")
        manufacturer: String? = null,

        @Query("equipment_type")
        equipmentType: String? = null,

        @Query("equipmentIds[]")
        equipmentIds: Array<Int?>? = null,

        ): Result4<JalriliaApiResponse<List<RankObject>>>

    /**
     * max-age=86400 accepts a cached response up to one day old; the list can be narrowed by sport
     * and equipmentId.
     */
    @GET("scenic/recommended")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getRecommendedScenics(
        @Query("sport")
        sport: String? = null,

        @Query("equipmentId")
        equipmentId: Int? = null,

        @Query("page")
        page: Int? = null,

        @Query("limit")
        limit: Int? = null,

        ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Changed for getTreasureList
     * */
    @Deprecated("")
    @GET("scenic/{video-section}/treasure")
    suspend fun getTreasures(
        @Path("video-section")
        videoSection: Int,
    ): JalriliaApiResponse<List<Treasure>>

    /**
     * The payload maps each VideoQuality to a URL string.
     */
    @GET("scenic/{video-section}/urls")
    suspend fun getVideoUrls(
        @Path("video-section")
        videoId: Int,
    ): Result4<JalriliaApiResponse<Map<VideoQuality, String>>>

    /**
     * Returns the sections as ScenicObject items, whereas getTrainingSections on a sibling path
     * returns Section objects.
     */
    @GET("scenic/{video}/sections")
    suspend fun getScenicSections(
        @Path("video")
        videoId: Int,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Same path as getTrainingSectionList, which differs only in declaring an ArrayList payload.
     */
    @GET("scenic/{video}/training-sections")
    suspend fun getTrainingSections(
        @Path("video")
        videoId: Int,
    ): Result4<JalriliaApiResponse<List<Section>>>

    /**
     * equipmentId is a nullable String, but as a path value it must be non-null for Retrofit to
     * build the request.
     */
    @GET("scenic/popular/equipment/{equipmentId}")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getPopularForEquipment(
        @Path("equipmentId")
        equipmentId: String?,
    ): Result4<JalriliaApiResponse<PopularForEquipmentApiResponse>>

    /**
     * Weekly selection, cached up to one day and optionally filtered by sport and limit.
     */
    @GET("scenic/weekly")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getWeeklyScenics(
        @Query("sport")
        sport: String? = null,

        @Query("limit")
        limit: Int? = null,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Countries offering scenics, optionally for one sport.
     */
    @GET("scenic/countries")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getCountries(
        @Query("sport")
        sport: String? = null,
    ): Result4<JalriliaApiResponse<List<Country>>>

    /**
     * Here limit is mandatory while sport and page stay optional.
     */
    @GET("scenic/novelties")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getNewScenics(

        @Query("sport")
        sport: String? = null,

        @Query("page")
        page: Int? = null,

        @Query("limit")
        limit: Int,


        ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Coordinates come back as a mutable ArrayList.
     */
    @GET("scenic/{video-section}/coordinates")
    suspend fun getCoordinates(
        @Path("video-section")
        videoId: Int,
    ): Result4<JalriliaApiResponse<ArrayList<Coordinate>>>

    /**
     * Popular scenics, cached up to one day, with sport as the only filter.
     */
    @GET("scenic/popular")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getPopularScenics(
        @Query("sport")
        sport: String? = null,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * withoutCoaching is required and always sent; page is optional.
     */
    @GET("me/favorites/videos")
    suspend fun getFavoriteVideos(
        @Query("withoutCoaching")
        withoutCoaching: Boolean,

        @Query("page")
        page: Int? = null,
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Takes no arguments and returns plain search terms.
     */
    @GET("scenic/popular/terms")
    @Headers("Cache-Control: public, max-age=86400")
    suspend fun getPopularTerms(): Result4<JalriliaApiResponse<List<String>>>

    /**
     * Paged list of the users who liked the video or section.
     */
    @GET("scenic/{video-section}/likes")
    suspend fun getScenicLikes(
        @Path("video-section")
        videoSection: Int,
        @Query("page")
        page: Int? = null,
    ): Result4<JalriliaApiResponse<List<UserObject>>>

    /**
     * Full scenic search: each min/max pair bounds a range, the average speed bounds are Floats,
     * and hd, excludeComplete, excludeStarted and slopeStatus take Int values; hideFinished and
     * hideStarted are sent under the exclude names.
     */
    @GET("scenic")
    suspend fun searchScenics(
        @Query("term")
        term: String? = null,

        @Query("sport")
        sport: String? = null,

        @Query("limit")
        limit: Int? = null,

        @Query("page")
        page: Int? = null,

        @Query("sortType")
        sortType: String? = null,

        @Query("sortDirection")
        sortDirection: String? = null,

        @Query("minDuration")
        minDuration: Int? = null,

        @Query("maxDuration")
        maxDuration: Int? = null,

        @Query("minDistance")
        minDistance: Int? = null,

        @Query("maxDistance")
        maxDistance: Int? = null,

        @Query("minAvgSpeed")
        minAvgSpeed: Float? = null,

        @Query("maxAvgSpeed")
        maxAvgSpeed: Float? = null,

        @Query("minAvgPower")
        minAvgPower: Int? = null,

        @Query("maxAvgPower")
        maxAvgPower: Int? = null,

        @Query("minPositiveSlope")
        minPositiveSlope: Int? = null,

        @Query("maxPositiveSlope")
        maxPositiveSlope: Int? = null,


        @Query("qualities[]")
        qualities: Array<String?>? = null,

        @Query("difficulties[]")
        difficulties: Array<String?>? = null,

        @Query("climbCategories[]")
        climbCategories: Array<String?>? = null,

        @Query("tagIds[]")
        tagIds: Array<String?>? = null,

        @Query("hd")
        hd: Int? = null,

        @Query("excludeComplete")
        hideFinished: Int? = null,

        @Query("excludeStarted")
        hideStarted: Int? = null,

        @Query("radius")
        radius: Int? = null,

        @Query("slopeStatus")
        slopeStatus: Int? = null,

        @Query("soundAvailable")
        soundAvailable: String? = null,

        @Query("locationType")
        locationType: String? = null,

        @Query("location")
        location: String? = null,

        @Query("codeCountry[]")
        codeCountry: Array<String?>? = null, //Filter with code country

        @Query("vehicle")
        vehicle: String? = null

    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    @GET("scenic/top10")
    @Headers("Cache-Control: public, max-age=86400") // Cache for 1 day
    suspend fun getTop10Scenics(
        @Query("sport")
        sport: String? = null,

        @Query("limit")
        limit: Int? = null
    ): Result4<JalriliaApiResponse<List<ScenicObject>>>

    /**
     * Same endpoint as getTrainingSections with the path parameter named videoId.
     */
    @GET("scenic/{videoId}/training-sections")
    suspend fun getTrainingSectionList(
        @Path("videoId")
        videoId: Int
    ): Result4<JalriliaApiResponse<ArrayList<Section>>>

    /**
     * Result4-wrapped form of the treasure request used by the deprecated getTreasures.
     */
    @GET("scenic/{video-section}/treasure")
    suspend fun getTreasureList(
        @Path("video-section")
        videoSection: Int
    ): Result4<JalriliaApiResponse<List<Treasure>>>
}

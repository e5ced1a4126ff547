/*
 * Declares Retrofit endpoints for coaching videos, their languages, intervals, comments, likes,
 * favorites and last-trained lists. Each call is a suspend function that returns a Result4
 * wrapping a JalriliaApiResponse. Some read endpoints send a Cache-Control header so a cached
 * response of a bounded age is acceptable. Query parameters left null are omitted from the URL by
 * Retrofit, so callers pass only the filters they need.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.CoachingInterval
import com.jalrilia.comment.CommentsObject
import com.jalrilia.common.GroupLang
import com.jalrilia.content.VideoQuality
import com.jalrilia.training.user.UserObject
import com.jalrilia.video.ScenicObject
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoachingApi {

    @GET("coaching/{videoId}/urls") suspend fun getCoachingUrls(@Path("videoId") videoId: Int): Result4<JalriliaApiResponse<Map<VideoQuality, String>>>

    @GET("coaching/langs") suspend fun getCoachingLangs(): Result4<JalriliaApiResponse<List<GroupLang>?>>

    @GET("coaching/{videoId}/interval") suspend fun getCoachingIntervals(@Path("videoId") videoId: Int): Result4<JalriliaApiResponse<ArrayList<CoachingInterval>?>>

    /**
     * max-age=86400 accepts a cached response up to 24 hours old (86400 s = 24 × 3600).
     */
    @GET("coaching/weekly") @Headers("Cache-Control: public, max-age=86400") suspend fun getWeeklyCoachings(@Query("machineType") kMachineType: String?, @Query("sport") kTrainingSport: String?, @Query("limit") limit: Int?): Result4<JalriliaApiResponse<List<ScenicObject>?>>

    /**
     * Retrofit expands an array query into one repeated key per element, e.g.
     * machineTypes[]=a&machineTypes[]=b. A null array drops the key entirely. Cached answers up to
     * one hour old are accepted here.
     */
    @GET("coaching/recommended") @Headers("Cache-Control: public, max-age=3600") suspend fun getRecommendedCoachings(@Query("sport") kTrainingSport: String?, @Query("machineTypes[]") kMachineTypes: Array<String>?, @Query("page") page: Int?, @Query("limit") limit: Int?): Result4<JalriliaApiResponse<List<ScenicObject>?>>

    @GET("coaching/coachs") @Headers("Cache-Control: public, max-age=86400") suspend fun getCoaches(@Query("sport") kTrainingSport: String?, @Query("machineType") kMachineType: String?, @Query("page") page: Int?, @Query("limit") limit: Int?): Result4<JalriliaApiResponse<List<UserObject>?>?>

    /**
     * Every filter is optional. Null elements inside the difficulties, machineTypes and langGroup
     * arrays are skipped rather than sent. An empty array adds no key.
     */
    @GET("coaching") suspend fun searchCoachings(@Query("term") term: String?, @Query("sport") sport: String?, @Query("limit") limit: Int?, @Query("page") page: Int?, @Query("sortType") sortType: String?, @Query("sortDirection") sortDirection: String?, @Query("hd") hd: Int?, @Query("minDuration") minDuration: Int?, @Query("maxDuration") maxDuration: Int?, @Query("difficulties[]") difficulties: Array<String?>?, @Query("machineTypes[]") machineTypes: Array<String?>?, @Query("langGroup[]") langGroup: Array<String?>?, @Query("soundAvailable") soundAvailable: Boolean?): Result4<JalriliaApiResponse<List<ScenicObject>?>>

    /**
     * videoId is nullable in the signature, but a path value is required. Callers must pass a
     * non-null id, since Retrofit rejects a null path parameter.
     */
    @GET("coaching/{video}") @Headers("Cache-Control: public, max-age=3600") suspend fun getCoaching(@Path("video") videoId: Int?): Result4<JalriliaApiResponse<ScenicObject?>>

    @GET("me/favorites/videos/coaching") suspend fun getFavoriteCoachings(): Result4<JalriliaApiResponse<List<ScenicObject>?>>

    @GET("me/lastTrained/coachings") suspend fun getLastTrainedCoachings(@Query("sport") sport: String?, @Query("limit") limit: Int?): Result4<JalriliaApiResponse<List<ScenicObject>?>>

    /**
     * page and root_comment_id are both left out of the query when null.
     */
    @GET("coaching/{video}/comments") suspend fun getComments(@Path("video") video: Int, @Query("page") page: Int?, @Query("root_comment_id") root_comment_id: Int?): Result4<JalriliaApiResponse<List<CommentsObject>?>>

    /**
     * The comment text travels as the body query parameter, not as a request body. The reply wraps
     * a JalriliaApiResponse inside another.
     */
    @POST("coaching/{video}/comments") suspend fun postComment(@Path("video") video: Int, @Query("root_comment_id") root_comment_id: Int?, @Query("body") body: String?): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>

    /**
     * Despite the get prefix, this issues an HTTP DELETE addressed by both the video id and the
     * comment id.
     */
    @DELETE("coaching/{video}/comments/{comment}") suspend fun getCoachingComment(@Path("video") video: Int, @Path("comment") comment: Int): Result4<JalriliaApiResponse<JalriliaApiResponse<Any?>>>


    @GET("coaching/{video}/likes") suspend fun getCoachingLikes(@Path("video") videoId: Int, @Query("page") page: Int?): Result4<JalriliaApiResponse<List<UserObject>?>>
}

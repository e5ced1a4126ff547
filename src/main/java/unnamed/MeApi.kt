/*
 * Retrofit service interface for account, profile, settings, notification and summary endpoints,
 * all on relative me/ paths except auth/octopus/token, so each path is resolved against the base
 * URL of the Retrofit instance that creates the service. Every method except updateAvatar is a
 * suspend function returning Result4 around a JalriliaApiResponse envelope, while updateAvatar
 * returns a plain Call. GET methods send no body; POST methods send a converter-serialized @Body,
 * form fields or query parameters, as each is annotated.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.api.helper.model.me.AuthCodeModel
import com.jalrilia.api.helper.model.me.HeartRateDataModel
import com.jalrilia.api.helper.model.me.HeartRateZoneModel
import com.jalrilia.api.helper.model.me.NotificationsModel
import com.jalrilia.api.helper.model.me.ParametersModel
import com.jalrilia.api.helper.model.me.PrivacyModel
import com.jalrilia.training.user.UserObject
import java.util.Date
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MeApi {

    @GET("me/getOauthCode")
    suspend fun getOauthCode(): Result4<JalriliaApiResponse<AuthCodeModel>>

    @POST("me/feedback")
    suspend fun sendFeedback(@Body feedback: FeedBackModel): Result4<JalriliaApiResponse<Any>>

    /**
     * The flag goes in the query string, so this POST has no body; passing 1 requests
     * me/account/autoshare/decathlon?is_autoshare=1.
     */
    @POST("me/account/autoshare/decathlon")
    suspend fun setDecathlonAutoShare(@Query("is_autoshare") isAutoShare: Int): Result4<JalriliaApiResponse<Any>>

    @POST("me/account/disconnect/decathlon")
    suspend fun disconnectDecathlon(): Result4<JalriliaApiResponse<Any>>

    @POST("me/updateAvatar")
    @Multipart
    fun updateAvatar(@Part file: MultipartBody.Part): Call<JalriliaApiResponse<Any>>

    @DELETE("me/account/delete")
    suspend fun deleteAccount(): Result4<JalriliaApiResponse<Unit>>

    @GET("me/account/profile")
    suspend fun getProfile(): Result4<JalriliaApiResponse<Profile2>>

    /**
     * Retrofit leaves out any form field whose value is null, so null keeps that field off the
     * request. birthdate becomes text through the instance's string converter, by default
     * Date.toString. Each non-null element of environments becomes a repeated field:
     * arrayOf("road", "gravel") sends environments[]=road&environments[]=gravel.
     */
    @POST("me/account/profile")
    @FormUrlEncoded
    suspend fun updateProfile(
        @Field("fullName") fullName: String?,
        @Field("countryId") countryId: Int?,
        @Field("email") email: String?,
        @Field("gender") gender: String?,
        @Field("height") height: Int?,
        @Field("weight") weight: Int?,
        @Field("birthdate") birthdate: Date?,
        @Field("environments[]") environments: Array<out String?>?,
        @Field("sessionPerWeek") sessionPerWeek: Int?,
        @Field("averageSessionDuration") averageSessionDuration: String?,
        @Field("ftp") ftp: Int?
    ): Result4<JalriliaApiResponse<Profile2>>

    @GET("me/account/confidentiality")
    suspend fun getPrivacy(): Result4<JalriliaApiResponse<PrivacyModel>>

    @POST("me/notifications/mark-as-read")
    suspend fun markNotificationsAsRead(): Result4<JalriliaApiResponse<Array<Unit>>>

    @GET("me/account/parameters")
    suspend fun getParameters(): Result4<JalriliaApiResponse<ParametersModel>>

    @POST("me/account/parameters")
    suspend fun updateParameters(@Body parametersModel: ParametersModel): Result4<JalriliaApiResponse<ParametersModel>>

    @POST("me/account/confidentiality")
    suspend fun updatePrivacy(@Body newPrivacy: PrivacyModel): Result4<JalriliaApiResponse<PrivacyModel>>

    @GET("me/account/performances/heartrate")
    suspend fun getHeartRateData(): Result4<JalriliaApiResponse<HeartRateDataModel>>

    @POST("me/account/performances/heartrate")
    suspend fun updateHeartRateZones(@Body toJson: HeartRateZoneModel): Result4<JalriliaApiResponse<HeartRateZoneModel>>

    /**
     * A null username sends the form with no username field.
     */
    @POST("me/username")
    @FormUrlEncoded
    suspend fun updateUsername(
        @Field("username") username: String?
    ): Result4<JalriliaApiResponse<UserObject>>

    /**
     * A null limit or page is dropped from the query string, so limit=20 with page=null requests
     * me/notifications?limit=20.
     */
    @GET("me/notifications")
    suspend fun getNotificationList(
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Result4<JalriliaApiResponse<List<NotificationModel>>>

    @GET("me/account/notifications")
    suspend fun getNotificationSettings(): Result4<JalriliaApiResponse<NotificationsModel>>

    @POST("me/account/notifications")
    suspend fun updateNotificationSettings(
        @Body newUpdatedSettings: NotificationsModel
    ): Result4<JalriliaApiResponse<NotificationsModel>>

    @GET("me/account/sharing")
    suspend fun getSharingSettings(): Result4<JalriliaApiResponse<AccountSharingPlatforms>>

    @GET("auth/octopus/token")
    suspend fun getOctopusToken(): Result4<JalriliaApiResponse<Token>>

    @POST("me/econnected/activities")
    suspend fun postEconnectedActivities(): Result4<JalriliaApiResponse<Any>>

    @GET("me/account/econnected/hasEconnectedActivities")
    suspend fun hasEconnectedActivities(): Result4<JalriliaApiResponse<ActivityDetails>>

    /**
     * year is a non-null Int, so it is sent on every call.
     */
    @GET("me/rewind")
    suspend fun getRewind(@Query("year") year: Int): Result4<JalriliaApiResponse<RewindModel>>

    @GET("me/monthlySummary")
    suspend fun getMonthlySummary(): Result4<JalriliaApiResponse<MonthlySummaryResponse>>
}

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

/**
 * Routes here are relative paths under the API base; most are under "me/" and act on the signed-in
 * account.
 */
interface MeApi2 {

    @ReadRoute("me/getOauthCode")
    suspend fun getOauthCode(): ApiResponse<JalriliaApiResponse<AuthCodeModel>>

    @WriteRoute("me/feedback")
    suspend fun sendFeedback(@ParameterMarker feedback: FeedbackModel): ApiResponse<JalriliaApiResponse<Any>>

    /**
     * The flag goes as an Int query parameter named is_autoshare, not as a body field.
     */
    @WriteRoute("me/account/autoshare/decathlon")
    suspend fun setDecathlonAutoShare(@QueryParam("is_autoshare") isAutoShare: Int): ApiResponse<JalriliaApiResponse<Any>>

    @WriteRoute("me/account/disconnect/decathlon")
    suspend fun disconnectDecathlon(): ApiResponse<JalriliaApiResponse<Any>>

    /**
     * This is the only call here that is not suspend: it returns an ApiCall that the caller must
     * run itself, sending the file as a multipart part.
     */
    @WriteRoute("me/updateAvatar")
    @MultiPart
    fun updateAvatar(@Part file: MultipartBody.FilePart): ApiCall<JalriliaApiResponse<Any>>

    @DeleteRoute("me/account/delete")
    suspend fun deleteAccount(): ApiResponse<JalriliaApiResponse<Unit>>

    @ReadRoute("me/account/profile")
    suspend fun getProfile(): ApiResponse<JalriliaApiResponse<Profile>>

    /**
     * Every field is nullable, so a caller can send only the values it wants to change.
     */
    @WriteRoute("me/account/profile")
    @MethodMarker
    suspend fun updateProfile(
        @FormField("fullName") fullName: String?,
        @FormField("countryId") countryId: Int?,
        @FormField("email") email: String?,
        @FormField("gender") gender: String?,
        @FormField("height") height: Int?,
        @FormField("weight") weight: Int?,
        @FormField("birthdate") birthdate: Date?,
        @FormField("environments[]") environments: Array<String>?,
        @FormField("sessionPerWeek") sessionPerWeek: Int?,
        @FormField("averageSessionDuration") averageSessionDuration: String?,
        @FormField("ftp") ftp: Int?
    ): ApiResponse<JalriliaApiResponse<Profile>>

    @ReadRoute("me/account/confidentiality")
    suspend fun getPrivacy(): ApiResponse<JalriliaApiResponse<PrivacyModel>>

    @WriteRoute("me/notifications/mark-as-read")
    suspend fun markNotificationsAsRead(): ApiResponse<JalriliaApiResponse<Array<Unit>>>

    @ReadRoute("me/account/parameters")
    suspend fun getParameters(): ApiResponse<JalriliaApiResponse<ParametersModel>>

    @WriteRoute("me/account/parameters")
    suspend fun updateParameters(@ParameterMarker parametersModel: ParametersModel): ApiResponse<JalriliaApiResponse<ParametersModel>>

    @WriteRoute("me/account/confidentiality")
    suspend fun updatePrivacy(@ParameterMarker newPrivacy: PrivacyModel): ApiResponse<JalriliaApiResponse<PrivacyModel>>

    @ReadRoute("me/account/performances/heartrate")
    suspend fun getHeartRateData(): ApiResponse<JalriliaApiResponse<HeartRateDataModel>>

    @WriteRoute("me/account/performances/heartrate")
    suspend fun updateHeartRateZones(@ParameterMarker toJson: HeartRateZoneModel): ApiResponse<JalriliaApiResponse<HeartRateZoneModel>>

    @WriteRoute("me/username")
    @MethodMarker
    suspend fun updateUsername(
        @FormField("username") username: String?
    ): ApiResponse<JalriliaApiResponse<UserObject>>

    /**
     * Both paging values are nullable, so a caller can leave either one to the server.
     */
    @ReadRoute("me/notifications")
    suspend fun getNotificationList(
        @QueryParam("limit") limit: Int?,
        @QueryParam("page") page: Int?
    ): ApiResponse<JalriliaApiResponse<List<NotificationModel>>>

    @ReadRoute("me/account/notifications")
    suspend fun getNotificationSettings(): ApiResponse<JalriliaApiResponse<NotificationsModel>>

    @WriteRoute("me/account/notifications")
    suspend fun updateNotificationSettings(
        @ParameterMarker newUpdatedSettings: NotificationsModel
    ): ApiResponse<JalriliaApiResponse<NotificationsModel>>

    @ReadRoute("me/account/sharing")
    suspend fun getSharingSettings(): ApiResponse<JalriliaApiResponse<AccountSharingPlatforms>>

    /**
     * This route sits under "auth/" rather than "me/", unlike the other routes here.
     */
    @ReadRoute("auth/octopus/token")
    suspend fun getOctopusToken(): ApiResponse<JalriliaApiResponse<Token>>

    @WriteRoute("me/econnected/activities")
    suspend fun postEconnectedActivities(): ApiResponse<JalriliaApiResponse<Any>>

    @ReadRoute("me/account/econnected/hasEconnectedActivities")
    suspend fun hasEconnectedActivities(): ApiResponse<JalriliaApiResponse<ActivityDetails>>

    /**
     * The year is required and goes as a query parameter.
     */
    @ReadRoute("me/rewind")
    suspend fun getRewind(@QueryParam("year") year: Int): ApiResponse<JalriliaApiResponse<RewindModel>>

    @ReadRoute("me/monthlySummary")
    suspend fun getMonthlySummary(): ApiResponse<JalriliaApiResponse<MonthlySummaryResponse>>
}

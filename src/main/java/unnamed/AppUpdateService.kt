/*
 * Declares the Retrofit endpoints for version checks, APK downloads and issue reports. getVersion
 * reads the forced and recommended version strings as VersionInfo, the two download methods stream
 * an APK body, and reportIssue posts the device and comment details as form fields. Each suspend
 * method performs a single HTTP call when awaited.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import com.google.gson.annotations.SerializedName
import com.jalrilia.api.JalriliaApiResponse

interface AppUpdateService {
    @GET("application/getVersion")
    suspend fun getVersion(): Result4<VersionInfo>

    @GET("https://downloads.example/android/training/app.apk")
    @Streaming
    suspend fun downloadTrainingApk(): ResponseBody

    @GET("https://downloads.example/android/tv/app_tv.apk")
    @Streaming
    suspend fun downloadTvApk(): ResponseBody

    @POST("users/reportIssue")
    @MethodMarker
    suspend fun reportIssue(
        @Field("title") title: String,
        @Field("platform") platform: String,
        @Field("version") version: String,
        @Field("deviceId") deviceId: String,
        @Field("deviceModel") deviceModel: String,
        @Field("primaryEquipment") primaryEquipment: String,
        @Field("additionalSensors") additionalSensors: String,
        @Field("userComment") userComment: String
    ): Result4<JalriliaApiResponse<Unit?>>

    data class VersionInfo(
        @SerializedName("forced")
        val forced: String,
        @SerializedName("recommended")
        val recommended: String
    ) {
        override fun toString() =
            "GetVersionResponse(forcedVersion=$forced, recommendedVersion=$recommended)"
    }
}

package unnamed

import com.google.gson.annotations.SerializedName
import com.jalrilia.api.JalriliaApiResponse

interface AppUpdateService {
    /**
     * Relative path; the two APK downloads below give full URLs instead.
     */
    @HttpGet("application/getVersion")
    suspend fun getVersion(): Result4<VersionInfo>

    @HttpGet("https://downloads.example/android/training/app.apk")
    @StreamingBody
    suspend fun downloadTrainingApk(): t9j

    @HttpGet("https://downloads.example/android/tv/app_tv.apk")
    @StreamingBody
    suspend fun downloadTvApk(): t9j

    @HttpPost("users/reportIssue")
    @MethodMarker
    suspend fun reportIssue(
        @FormField("title") title: String,
        @FormField("platform") platform: String,
        @FormField("version") version: String,
        @FormField("deviceId") deviceId: String,
        @FormField("deviceModel") deviceModel: String,
        @FormField("primaryEquipment") primaryEquipment: String,
        @FormField("additionalSensors") additionalSensors: String,
        @FormField("userComment") userComment: String
    ): Result4<JalriliaApiResponse<Unit?>>

    data class VersionInfo(
        @SerializedName("forced")
        val forced: String,
        @SerializedName("recommended")
        val recommended: String
    ) {
        // The log text uses the labels GetVersionResponse, forcedVersion and recommendedVersion,
        // not the Kotlin names.
        override fun toString() =
            "GetVersionResponse(forcedVersion=$forced, recommendedVersion=$recommended)"
    }
}

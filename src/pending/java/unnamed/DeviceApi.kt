package unnamed

import com.jalrilia.api.JalriliaApiResponse

/**
 * Parameters are sent form-encoded under the annotation names. platformType goes out as "type" and
 * deviceName as "name".
 */
interface DeviceApi {

    /**
     * Register the device
     */
    @Endpoint("me/register/device")
    @FormEncoded
    suspend fun registerDevice(
        @FormField("token") token: String,
        @FormField("deviceModel") deviceModel: String,
        @FormField("type") platformType: String,
        @FormField("adjustId") adjustId: String,
        @FormField("lang") lang: String,
        @FormField("userId") userId: String,
        @FormField("deviceId") deviceId: String,
        @FormField("versionApp") versionApp: String,
        @FormField("versionOS") versionOS: String,
        @FormField("name") deviceName: String,
    ): ApiResponse<JalriliaApiResponse<Unit>>
}

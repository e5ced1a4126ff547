/*
 * Retrofit endpoint that posts the device's details as URL-encoded form fields to
 * me/register/device and returns the API response wrapped in Result4; most fields are nullable,
 * and Retrofit leaves out a form field whose value is null.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import com.jalrilia.api.JalriliaApiResponse

interface DeviceApi {

    /**
     * Register the device
     */
    @POST("me/register/device")
    @FormUrlEncoded
    suspend fun registerDevice(
        @Field("token") token: String?,
        @Field("deviceModel") deviceModel: String,
        @Field("type") platformType: String,
        @Field("adjustId") adjustId: String?,
        @Field("lang") lang: String?,
        @Field("userId") userId: String?,
        @Field("deviceId") deviceId: String?,
        @Field("versionApp") versionApp: String?,
        @Field("versionOS") versionOS: String,
        @Field("name") deviceName: String,
    ): Result4<JalriliaApiResponse<Unit>>
}

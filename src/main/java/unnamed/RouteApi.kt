package unnamed

import com.jalrilia.api.JalriliaApiResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The REST service of the equipment and sensors registered to a user, as the app component creates it on the app's Retrofit client; its
 * endpoints come with the callers that use them.
 */
interface RouteApi {

    /**
     * Registers a sensor of a profile (DeviceRegistrar). No file gives the endpoint's path: it is
     * named after DeviceApi's me/register/device; the fields go out under the caller's names.
     */
    @POST("me/register/sensor")
    @FormUrlEncoded
    suspend fun register(
        @Field("profileId") profileId: String,
        @Field("label") label: String,
        @Field("deviceId") deviceId: String?,
        @Field("weight") weight: String?,
        @Field("deviceTime") deviceTime: String,
        @Field("serviceIdentifier") serviceIdentifier: String?,
        @Field("manufacturerIdentifier") manufacturerIdentifier: String?,
    ): Result4<JalriliaApiResponse<Unit>>
}

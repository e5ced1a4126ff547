/*
 * Declares the HTTP sign-in and sign-up calls: the credential calls send form-encoded fields,
 * while each third-party login sends a single payload as a URL query parameter. Callers must
 * invoke them from a coroutine.
 */
package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.training.user.UserObject

/**
 * Retrofit auth endpoints. Each suspend call returns the response wrapped in Result4 around
 * JalriliaApiResponse.
 */
interface UserAuthApi {
    /**
     * Retrofit leaves any null argument out of the form body instead of sending an empty field.
     */
    @POST("auth/signIn")
    @FormUrlEncoded
    suspend fun signIn(
        @Field("login") login: String?,
        @Field("password") password: String?,
        @Field("deviceId") deviceId: String?
    ): Result4<JalriliaApiResponse<UserObject>>

    /**
     * newsletterSubscribe is the only non-nullable field here and is sent as an integer.
     */
    @POST("auth/signUp")
    @FormUrlEncoded
    suspend fun signUp(
        @Field("userName") username: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("newsletterSubscribe") newsletterSubscribe: Int,
        @Field("lang") lang: String?,
        @Field("countryId") countryId: Int?,
        @Field("fullName") fullName: String?,
        @Field("deviceId") deviceId: String?
    ): Result4<JalriliaApiResponse<UserObject>>

    @POST("auth/loginStrava")
    suspend fun signInWithStrava(@Query("strava_data") stravaData: String): Result4<JalriliaApiResponse<UserObject>>

    @POST("auth/loginDecathlon")
    suspend fun signInWithDecathlon(@Query("decathlon_data") decathlon_data: String): Result4<JalriliaApiResponse<UserObject>>

    @POST("auth/loginTechnogym")
    suspend fun signInWithTechnogym(@Query("code") code: String): Result4<JalriliaApiResponse<UserObject>>

    /**
     * The parameter is named decathlon_data, but the query key actually sent is google_data.
     */
    @POST("auth/loginGoogle")
    suspend fun signInWithGoogle(@Query("google_data") decathlon_data: String): Result4<JalriliaApiResponse<UserObject>>

    @POST("auth/sharing/decathlon")
    suspend fun shareDecathlonAccount(@Query("decathlon_data") decathlonData: String): Result4<JalriliaApiResponse<UserObject>>
}

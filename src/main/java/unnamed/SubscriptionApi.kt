/*
 * Retrofit endpoints for the account's subscription: registering an Android purchase token,
 * redeeming a voucher, fetching the current subscription for a device, and listing active offers.
 * Every call suspends and returns the server's JalriliaApiResponse wrapped in Result4.
 */
package unnamed

import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.subscription.ActiveOffer
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {

    /**
     * All three values go as URL query parameters despite the POST, and the purchase token is sent
     * under the name receipt.
     */
    @POST("me/subscription/createAndroidSubscription")
    suspend fun createAndroidSubscription(
        @Query("receipt") purchaseToken: String,
        @Query("duration") duration: Int,
        @Query("deviceId") deviceId: String,
    ): Result4<JalriliaApiResponse<CreateSubscriptionResponse>>

    @FormUrlEncoded
    @POST("me/subscription/useVoucher")
    suspend fun useVoucher(
        @Field("code") code: String
    ): Result4<JalriliaApiResponse<Unit>>

    @GET("me/subscription/getV2")
    suspend fun getSubscription(@Query("deviceId") deviceId: String): Result4<JalriliaApiResponse<Subscription>>

    @GET("offers/active")
    suspend fun getActiveOffers(): Result4<JalriliaApiResponse<ActiveOffer>>
}

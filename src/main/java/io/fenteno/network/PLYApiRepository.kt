package io.fenteno.network

import io.fenteno.ext.Fenteno
import io.fenteno.managers.PLYManager
import io.fenteno.models.PLYConfiguration
import io.fenteno.models.PLYError
import io.fenteno.models.PLYPurchaseResponse
import io.fenteno.storage.internal.StorageJson
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Query
import retrofit2.http.Path
import io.fenteno.models.PLYReceiptResponse
import io.fenteno.models.PLYWebCheckoutReceiptBody
import io.fenteno.network.dto.PresentationResponseWrapper

/**
 * The SDK's server API. Its base URL is the setting `io.fenteno.server` (a system property ending
 * in `/`); each request carries the app's API key and the user's ids.
 */
internal class PLYApiRepository {

    interface Api {
        @GET("configuration")
        suspend fun configuration(): Response<PLYConfiguration>

        @POST("events")
        suspend fun events(@Body events: List<JsonObject>): Response<EventResponse>

        @GET("presentations")
        suspend fun presentation(@QueryMap query: Map<String, String>): Response<PresentationResponseWrapper>

        @POST("receipts/web_checkout")
        suspend fun verifyWebCheckout(@Query("provider") provider: String, @Body body: PLYWebCheckoutReceiptBody): Response<PLYReceiptResponse>

        @GET("receipts/{id}")
        suspend fun checkReceipt(@Path("id") id: String, @Query("provider") provider: String): Response<PLYReceiptResponse>

        @GET("users/subscriptions")
        suspend fun subscriptions(): Response<PLYPurchaseResponse>
    }

    private val api: Api by lazy {
        val baseUrl = System.getProperty(SERVER_SETTING)
            ?: throw PLYError.Configuration.apply { message = "No server set: the setting $SERVER_SETTING is empty" }
        val client = OkHttpClient.Builder()
            .proxySelector(SafeProxySelector.instance)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(NetworkLimitationInterceptor())
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                    .header("X-Api-Key", Fenteno.apiKey.orEmpty())
                    .header("X-Anonymous-User-Id", PLYManager.storage.anonymousUserId)
                PLYManager.storage.vendorUserId?.let { request.header("X-Vendor-User-Id", it) }
                chain.proceed(request.build())
            }
            .addInterceptor(TimeoutInterceptor())
            .build()
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(StorageJson.json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(Api::class.java)
    }

    /**
     * Fetches the configuration; a successful answer becomes PLYManager's configuration.
     */
    suspend fun getConfiguration(): Response<PLYConfiguration> =
        api.configuration().also { response ->
            if (response.isSuccessful) response.body()?.let { PLYManager.configuration = it }
        }

    suspend fun sendEvents(events: List<JsonObject>): Response<EventResponse> = api.events(events)

    /**
     * The presentation for a placement, a screen, a presentation id or a flow's next step.
     */
    suspend fun getPresentation(query: Map<String, String?>): Response<PresentationResponseWrapper> =
        api.presentation(query.filterValues { it != null }.mapValues { it.value!! })

    suspend fun verifyWebCheckout(provider: String, body: PLYWebCheckoutReceiptBody): Response<PLYReceiptResponse> =
        api.verifyWebCheckout(provider, body)

    suspend fun checkReceipt(receiptId: String, provider: String): Response<PLYReceiptResponse> = api.checkReceipt(receiptId, provider)

    suspend fun getUserSubscriptions(): Response<PLYPurchaseResponse> = api.subscriptions()

    companion object {
        const val SERVER_SETTING = "io.fenteno.server"
    }
}

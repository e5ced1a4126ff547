/*
 * Fetches one channel's brand list with a suspending GET to an absolute path.
 */
package unnamed

import retrofit2.http.GET
import retrofit2.http.Query


internal interface BrandsApi {
    @GET(value = "/embeddable/brands.json")
    suspend fun fetchBrands(
        @Query("channel_id") channelId: String
    ): BrandsResponse
}

/*
 * Declares a Retrofit service with two suspending GET calls, the leaderboard for one event and the
 * active campaign, each returning its response wrapped in Result4.
 */
package unnamed

import com.jalrilia.advertisement.Advertisement
import com.jalrilia.advertisement.CountryRanking
import com.jalrilia.api.JalriliaApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface CampaignApi2 {

    /**
     * The eventId argument is sent as the event_id query parameter.
     */
    @GET("campaigns/paris2024/leaderboard")
    suspend fun fetchLeaderboard(
        @Query("event_id") eventId: Int
    ): Result4<JalriliaApiResponse<CountryRanking>>


    @GET("campaigns/active")
    suspend fun activeCampaign(): Result4<JalriliaApiResponse<Advertisement>>
}

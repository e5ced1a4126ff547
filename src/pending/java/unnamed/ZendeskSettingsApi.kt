package unnamed

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url


/**
 * API responsible for fetching the Zendesk settings.
 */
interface ZendeskSettingsApi {
    /**
     * The full settings URL comes from the caller, and every request sends the fixed version
     * header.
     */
    @GET
    @Headers("X-Zendesk-Api-Version:2021-01-01")
    suspend fun fetchSettings(@Url settingsUrl: String): SettingsResponseDto
}

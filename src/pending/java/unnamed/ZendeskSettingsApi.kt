package unnamed

/**
 * API responsible for fetching the Zendesk settings.
 */
interface ZendeskSettingsApi {
    /**
     * The full settings URL comes from the caller, and every request sends the fixed version
     * header.
     */
    @GetRequest
    @RequestHeaders("X-Zendesk-Api-Version:2021-01-01")
    suspend fun fetchSettings(@TargetUrl settingsUrl: String): SettingsResponseDto
}

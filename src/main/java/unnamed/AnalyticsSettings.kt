/*
 * Groups analytics settings; client id and threshold fall back to defaults when omitted.
 */
package unnamed

data class AnalyticsSettings(
    val baseUrl: String,
    val integrationId: String?,
    val clientId: String = "YOUR_CLIENT_ID",
    val threshold: Int = 10
)

/*
 * Groups app info, two base URLs, integration settings and the REST retry policy.
 */
package unnamed

data class Config(
    val app: AppInfo,
    val baseUrl: String,
    val settingsBaseUrl: String,
    val integration: Integration,
    val restRetryPolicy: RetryPolicy
)

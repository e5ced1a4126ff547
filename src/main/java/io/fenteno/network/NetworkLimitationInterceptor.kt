package io.fenteno.network

import io.fenteno.common.ExcludeGenerated
import io.fenteno.ext.LogLevel
import io.fenteno.ext.PLYLogger
import io.fenteno.managers.PLYManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that rate-limits specific endpoints to prevent excessive calls:
 * - Blocks a repeated request to the same limited URL within the threshold
 *
 * Configuration:
 * - Set `requestLimitationThreshold` in the PLYManager configuration to adjust throttle duration
 */
@ExcludeGenerated
class NetworkLimitationInterceptor : Interceptor {
    companion object {
        const val DEFAULT_REQUEST_THRESHOLD = 1.0

        // Store (URL string, timestamp) for most recent limited request
        var lastRequest: Pair<String, Long>? = null
    }

    // Replaced by the configured threshold on interception while still at the default value
    private var limitationThreshold = DEFAULT_REQUEST_THRESHOLD

    /**
     * Whether the request repeats the last limited URL within the threshold
     */
    private fun blockRequest(chain: Interceptor.Chain): Boolean {
        val currentRequest = chain.request()
        // If explicit no-cache is present, don't block
        val noCache =
            currentRequest.header("Cache-Control")?.contains("no-cache") == true
        // With no earlier limited request, the null URL never matches, so nothing is blocked.
        val (lastRequestUrl, lastRequestTimestamp) = lastRequest ?: (null to 0L)

        // Elapsed time is in milliseconds, so the threshold in seconds is converted to milliseconds. No-cache
        // requests pass but still refresh lastRequest.
        return !noCache
                && lastRequestUrl == currentRequest.url.toString()
                && System.currentTimeMillis() - lastRequestTimestamp < limitationThreshold * 1000
    }

    /**
     * Check if URL matches our rate-limited endpoints
     * @return The matched endpoint pattern or null if no match
     */
    private fun urlWithRestriction(url: String): String? {
        // Check against our list of limited endpoints
        // Only intercept configuration calls, presentations and transfers. Other requests won't be
        // rate limited
        val limitedEndpoints = listOf(
            "configuration",
            "/presentations/",
            "users/transfers"
        )

        // The first case-insensitive substring match in list order wins.
        for (endpoint in limitedEndpoints) {
            if (url.contains(endpoint, ignoreCase = true)) {
                return endpoint
            }
        }
        return null
    }

    /**
     * Intercept network requests and apply rate limiting
     * @throws TooManyRequestException when rate limit is exceeded
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        // Use custom threshold if not already set
        if (limitationThreshold == DEFAULT_REQUEST_THRESHOLD) {
            limitationThreshold = PLYManager.configuration.requestLimitationThreshold
        }

        if (blockRequest(chain)) {
            // Throw exception if the same limited URL was requested recently
            val endpoint = urlWithRestriction(chain.request().url.toString())
            // For example, "/presentations/" becomes "presentations". A null match stays null and
            // prints as "null".
            val endpointName = endpoint?.replace("/", "")

            val message = "Too many calls on $endpointName"

            PLYLogger.internalLog(message, null, LogLevel.ERROR)

            // The request is never sent and lastRequest is not refreshed, so the window counts
            // from the last request that went out.
            throw TooManyRequestException(message)
        }

        val urlWithRestriction = urlWithRestriction(chain.request().url.toString())
        // Remember when limited endpoints were requested
        if (urlWithRestriction != null) {
            // The full URL, query included, is stored in the shared companion, so only an
            // identical URL is blocked. Any later limited request replaces it.
            lastRequest = Pair(chain.request().url.toString(), System.currentTimeMillis())
        }

        // Otherwise just pass the request on
        return chain.proceed(builder.build())
    }
}

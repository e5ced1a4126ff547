/*
 * Retry decision: an HTTP 429 or 500 error returns true after a delay while pendingCount is below
 * maxRetries; any other case resets the banner state and returns false.
 */
package unnamed

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

class RetryOnHttpErrorSuspendLambda(val conversation: WaitTimeBannerViewModel) :
    suspend (w89, Throwable, Long) -> Boolean {
    override suspend fun invoke(
        collector: w89,
        cause: Throwable,
        attempt: Long,
    ): Boolean {
        with(conversation) {
            val repository = this.repository

            if (cause is HttpException) {
                val retryPolicy = repository.config().restRetryPolicy

                when (cause.code()) {
                    429, 500 ->
                        if (pendingCount < retryPolicy.maxRetries) {
                            val currentPolicy = repository.config().restRetryPolicy
                            // Truncated product of base delay, pendingCount and backoff factor:
                            // base 2, count 1, factor 1.5 gives 3 seconds; count 0 gives none.
                            val delaySeconds =
                                (currentPolicy.baseDelaySeconds * pendingCount * currentPolicy.backoffFactor).toLong()
                            Logger.d(
                                "Retrying in $delaySeconds seconds for\n                                |conversation ID: $conversationId, retry: $pendingCount",
                            )
                            cu6.b(TimeUnit.SECONDS.toMillis(delaySeconds))
                            // Raised after the wait, so the next check and delay use the higher
                            // count.
                            pendingCount++
                            return true
                        }
                }
            }
            // no further retry: reset the banner state
            val bannerState = state
            // Calls e with the value just read until it succeeds, storing the reset state.
            do {
                val current = bannerState.value
            } while (!bannerState.e(current, zendesk.ui.android.conversation.waittimebanner.d.b.a))
            return false
        }
    }
}

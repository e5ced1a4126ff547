/*
 * Logs a subscription-flow error under the InAppSubscription tag, then rethrows it unchanged.
 */
package unnamed

class SubscriptionErrorHandler {

    operator fun invoke(error: Throwable): Nothing {
        AppLogger.setTag("InAppSubscription")
        AppLogger.error(error, "Error during the subscription flow")
        // Propagate exception
        throw error
    }

}

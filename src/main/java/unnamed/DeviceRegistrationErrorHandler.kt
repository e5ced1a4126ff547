/*
 * Logs a device registration failure under the InAppSubscription tag, then rethrows the same cause
 * so the flow still ends with that error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DeviceRegistrationErrorHandler {
    suspend fun handle(collector: FlowCollector<Any?>, cause: Throwable) {
        val logger = AppLogger.instance
        logger.tag("InAppSubscription")
        logger.error(cause, "Error during device registration")
        throw cause
    }
}

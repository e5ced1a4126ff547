/*
 * Sends the message to every logger in the registry as an EventLogger.Message, one call per
 * logger.
 */
package unnamed

import java.util.Objects

public class CrashReportLambda : suspend (LaunchScope) -> Unit {
    public val message: String

    constructor(message: String) {
        this.message = message
    }

    public override suspend fun invoke(scope: LaunchScope) {
        for (logger in LoggerRegistry.getLoggers().values) {
            logger.log(EventLogger.Message(message))
            Objects.toString(EventLogger.Destination.CRASHLYTICS)
        }
    }
}

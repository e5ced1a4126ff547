package unnamed

/**
 * Reports a throwable caught from a flow to the host's error target.
 */
class ErrorHandlerLambda5(
    val host: ErrorReportingHost
) : suspend (ValueCollector, Throwable) -> Unit {

    override suspend fun invoke(collector: ValueCollector, error: Throwable) {
        // The error is only reported, not rethrown, and the collector is left unused.
        ErrorLogger.reportError(error, host.errorTarget, null)
    }
}

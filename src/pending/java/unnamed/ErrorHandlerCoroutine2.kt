/*
 * Reports each received error to BatchHelper along with the view model's scenicState; the first
 * argument is ignored.
 */
package unnamed

internal class ErrorHandlerCoroutine2(
    private val scope: TrainingContentViewModel2,
) : suspend (w89<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: w89<Any?>, error: Throwable) {
        BatchHelper.reportError(
            error,
            scope.scenicState,
            null,
        )
    }
}

/*
 * Dispatches a Named event with s for each false evaluation while reporting is enabled.
 */
package unnamed

internal suspend fun collectAndReport(ke: DialogContentLambda3, s: String) {
    ke.state.evaluationStateFlow.collect { value ->
        if (!value) {
            if (ke.isReportEnabled()) {
                ke.dispatch(ContentEvent.Named(s))
            }
        }
    }
}

/*
 * Hands one request to loadSeries with callbacks that feed progress and errors back into the held
 * config and screen state. The session id is read once at the start, while the progress lambda
 * reads stateHolder.value at each call, so it follows later replacements of the config.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Loads the series for the session id of the held config.
 */
internal class SessionCollectLambda(
    private val session: SeriesController,
    private val stateHolder: ValueHolder<ChartConfig>,
    private val repository: ConfigSource,
    private val scope: ExtraStore,
    private val statusRef: Ref.ObjectRef<CoroutineContextKey?>,
    private val errorRef: Ref.ObjectRef<CoroutineContextKey?>,
    private val resultRef: Ref.ObjectRef<CoroutineContextKey?>,
    private val loadingFlag: Ref.BooleanRef,
    private val refreshFlag: Ref.BooleanRef,
    private val screenState: ScreenState2,
    private val syncParams: ChartProducerHolder,
) {

    suspend fun run() {
        val id = stateHolder.value.sessionId

        session.loadSeries(
            id,
            {
                // Calls awaitJob on each non-null ref in the order status, error, result, then
                // clears both flags; the refs are read when this lambda runs, not when run starts.
                statusRef.element?.let { AwaitUtils.awaitJob(it) }
                errorRef.element?.let { AwaitUtils.awaitJob(it) }
                resultRef.element?.let { AwaitUtils.awaitJob(it) }
                loadingFlag.element = false
                refreshFlag.element = false
            },
            repository,
            ProgressCallback(stateHolder, 0),
            { progressItem, progress -> 
                stateHolder.value.updateProgress(progressItem, progress) 
            },
            scope,
            ErrorCallback(screenState, stateHolder),
            ParamsProvider(syncParams)
        )
    }
}

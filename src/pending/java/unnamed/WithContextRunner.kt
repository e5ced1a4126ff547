/*
 * Runs a database callback on a given coroutine context and can load the data source first. run
 * switches context. RunInScope decides whether a load is needed and enters actionSource.withLoad.
 * AwaitLoad then either calls the callback directly on the connection or sends it through load in
 * immediate or deferred mode.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class WithContextRunner(
    private val context: CoroutineContext,
    private val actionSource: ActionSource,
    private val preload: Boolean,
    private val retry: Boolean,
    private val callback: (DbConnection) -> Any,
) {
    class RunInScope(
        private val actionSource: ActionSource,
        private val preload: Boolean,
        private val retry: Boolean,
        private val callback: (DbConnection) -> Any,
    ) {
        class AwaitLoad(
            private val actionSource: ActionSource,
            private val callback: (DbConnection) -> Any,
            private val needsLoad: Boolean,
            private val retry: Boolean,
        ) {
            class FetchState(
                private val callback: (DbConnection) -> Any,
            ) {
                suspend fun run(scope: TypedMarker): Any = callback((scope as DataSourceImpl).connection())
            }

            suspend fun run(dataSource: DataSource): Any {
                if (!needsLoad) {
                    val db = (dataSource as DataSourceImpl).connection()
                    return callback(db)
                }
                // retry picks DEFERRED mode and skips both the wait before the load and the
                // readiness check after it.
                val loadMode = if (retry) DataSource.LoadMode.DEFERRED else DataSource.LoadMode.IMMEDIATE
                if (!retry && !dataSource.isReady()) {
                    actionSource.invalidationTracker().awaitRefresh()
                }
                val result = dataSource.load(loadMode, FetchState(callback)::run)
                if (retry) {
                    return result
                }
                // Readiness is read again after the load rather than reused from before it. The
                // result is returned whether or not a refresh is started.
                var ready = dataSource.isReady()
                if (!ready) {
                    // Schedule a refresh of the tracker once the load is done
                    val tracker = actionSource.invalidationTracker()
                    tracker.delegate.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
                }
                return result
            }
        }

        suspend fun run(): Any {
            // A load is needed only when preload is set and the source has no pending work or is
            // not synced. For example, preload true with pending work and synced gives false, so
            // the callback runs directly.
            val shouldPreload = (!actionSource.hasPendingWork() || !actionSource.isSynced()) && preload
            val awaitLoad = AwaitLoad(
                actionSource,
                callback,
                shouldPreload,
                retry,
            )
            return actionSource.withLoad(retry, awaitLoad::run)
        }
    }

    suspend fun run(): Any {
        val result = RunInScope(
            actionSource,
            preload,
            retry,
            callback,
        )
        return CoroutineLauncher3.withContext(context) { result.run() }
    }
}

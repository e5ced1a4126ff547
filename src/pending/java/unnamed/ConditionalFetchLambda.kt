/*
 * Runs the block on a DbConnection, directly when lazy is false and otherwise inside
 * withTransaction, whose mode prefetch picks; only non-prefetch calls refresh the tracker around
 * it.
 */
package unnamed

class ConditionalFetchLambda(private val pipeline: ActionSource, private val block : (DbConnection) -> Any?,private val lazy: Boolean, private val prefetch: Boolean) {
    suspend operator fun invoke(dataSource : DataSource): Any? {

        if(!lazy){
            return block((dataSource as ConnectionWrapper).connection())
        }

        val loadMode = if (prefetch) DataSource.LoadMode.DEFERRED else DataSource.LoadMode.IMMEDIATE

        // Non-prefetch calls outside an open transaction wait for the tracker refresh before
        // running.
        if (!prefetch && !dataSource.inTransaction()) pipeline.tracker().awaitRefresh()

        val userResult = dataSource.withTransaction(loadMode) {
            block((it as ConnectionWrapper).connection())
        }

        if (prefetch) return userResult

        if (!dataSource.inTransaction()) {
            val tracker = pipeline.tracker()
            tracker.refresher.refreshAsync(tracker.beforeRefresh, tracker.afterRefresh)
        }

        return userResult

    }
}

/*
 * Runs the block through the data source in immediate load mode. Outside a transaction it calls
 * the tracker's awaitRefresh first and schedules an asynchronous refresh afterwards. Inside one it
 * does neither.
 */
package unnamed

class StartModeRunner<T>(
    private val lock: ActionSource,
    private val block: suspend () -> T?,
) {
    suspend operator fun invoke(dataSource: DataSource<*, *>): T? {
        val startMode: DataSource.LoadMode = DataSource.LoadMode.IMMEDIATE
        if (!dataSource.isInTransaction()) {
            lock.tracker().awaitRefresh()
        }
        val result = dataSource.execute(startMode) { block() }
        if (!dataSource.isInTransaction()) {
            val tracker = lock.tracker()
            // If execute throws, this step is skipped, so a failed block schedules no refresh.
            tracker.delegate.refreshAsync(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
        }
        return result
    }
}

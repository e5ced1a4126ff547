package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The start-up's attributes migration, beside TokenMigrationFlow: emits whether it moved user
 * attributes stored under an older form. No file tells of such attributes, so there is nothing to
 * move: it logs so to the tracker and emits false, as the token migration does when no migration
 * is needed.
 */
internal class AttributesFlow(private val tracker: AnalyticsTracker2) {

    suspend fun migrate(collector: FlowCollector<Boolean>) {
        tracker.logMessage("[Initialization] Attributes migration not needed", LogLevel.INFO)
        collector.emit(false)
    }
}

/*
 * Passes table invalidations from a StateMachine2 to registered observers. The machine is built
 * with notifyInvalidatedObservers as its callback and reports changed table sets through it.
 * awaitRefresh suspends on the machine's refresh.
 */
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Tracks table invalidations on the database.
 */
class InvalidationTracker(
    private val database: ActionSource,
    tableName: HashMap<String, Set<String>>,
    shadowTablesMap: HashMap<String, Set<String>>,
    vararg viewTables: String
) {

    private val tracker: StateMachine2 =
        StateMachine2(database, tableName, shadowTablesMap, viewTables, database.trackingConfig, ::notifyInvalidatedObservers)

    /**
     * Keys are the observers, and their insertion order sets the order in which they are notified.
     */
    private val observerMap = LinkedHashMap<InvalidationObserver, Any>()

    private val lock = ReentrantLock()

    private val invalidateTask = InvalidateTask(this)
    private val refreshTask = RefreshTask(this)

    internal val lockObject: Any = Any()

    init {
        tracker.callback = ActionRunner2(this, 1)
        Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }

    abstract class InvalidationObserver {
        abstract fun onInvalidated(tables: Set<String>)
    }

    internal fun notifyInvalidatedObservers(tables: Set<String>) {
        // Every observer receives the same table set, one after another on the calling thread.
        observerMap.forEach { (observer, _) ->
                observer.onInvalidated(tables)
        }
    }

    suspend fun awaitRefresh() {
        tracker.refresh()
    }
}

/*
 * Under the syncer's mutex, refreshes every registration in parallel when the sources or the
 * consumer have changed, and then records them as current.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

 suspend fun SessionSyncer.reload(
        scope: CoroutineScope,
        sources: List<ISessionEvent<BusEvent?>?>,
        updates: SyncRequestConsumer
    ) {
        mutex.lock()
        try {
            // Takes a snapshot copy, so a later change to the caller's list does not affect the
            // stored sources or the comparison.
            val consolidated = sources.toList()
            val shouldRefresh = consolidated != this.sources || updates != this.updates
            if (shouldRefresh) {
                // Waits for every refresh before storing the new values. If an exception
                // propagates out of the wait, the old sources and updates are kept.
                CollectionUtils.awaitAll(
                    this.entries.values.map { registration: Registration<BusEvent?> ->
                        CoroutineLauncher.async(scope) {
                            registration.refresh(consolidated, updates)
                        }
                    })

                this.sources = consolidated
                this.updates = updates
            }
        } finally {
            mutex.unlock(null)
        }
    }

/*
 * Collapses every saved event that shares a payload into one summary event and sends the summaries
 * in batches. It holds the sync mutex for both the read and the send.
 */
package unnamed

private suspend fun PostSyncManager.finishCoroutine() {
        // The mutex is held across the read and the send, so no other holder of the lock can run
        // between them.
        syncMutex.lock()
        try {
            val eventsDao = savedEventsDao
            // Map each payload with all pending events
            val summarizedEvents = CoroutineLauncher.withContext(eventsDao.dispatcher, {
                // For example, three events with one payload, counts null, 2 and null, and times
                // 5, 9 and 7 become one event with count 4 and time 9, because a null count counts
                // as 1.
                eventsDao.getAllOnce()
                    .groupBy { it.payload }
                    .map { (eventPayload, items) ->
                        SavedEvent(
                            payload = eventPayload,
                            lastEventTime = items.maxOf { item -> item.lastEventTime },
                            eventsNumber = items.sumOf { item -> item.eventsNumber ?: 1 }
                        )
                    }
            })

            sendBatches(
                savedEventModels = summarizedEvents,
                forceSchedule2s = true
            )
        } finally {
            // The unlock runs even if the read or the send throws.
            syncMutex.unlock(null)
        }
    }

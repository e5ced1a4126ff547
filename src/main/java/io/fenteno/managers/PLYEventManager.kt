/*
 * Sends the SDK's events to its server in batches, one batch at a time under a mutex. Each new
 * event joins an ordered map of pending events, and the whole map is sent. The server's reply
 * clears the ones it took.
 */
package io.fenteno.managers

import io.fenteno.common.fentenoScope
import io.fenteno.ext.PLYEvent
import io.fenteno.ext.PLYLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sends the SDK's events to its server. Every event is kept until the server acknowledges it:
 * those it names as unacknowledged, and all of a batch that failed, go again with the next one.
 */
internal object PLYEventManager {
    /**
     * Kept in insertion order, keyed by event id; guarded by its own lock because pendingEvents
     * reads it without the mutex.
     */
    private val unacknowledged = LinkedHashMap<String, PLYEvent>()
    private val mutex = Mutex()

    fun newEvent(event: PLYEvent) {
        fentenoScope.launch { send(event) }
    }

    val pendingEvents: List<PLYEvent>
        get() = synchronized(unacknowledged) { unacknowledged.values.toList() }

    suspend fun send(event: PLYEvent) = mutex.withLock {
        if (!PLYManager.isInitialized()) return@withLock
        val tracked = PLYManager.storage.trackedEvents
        // An empty tracked list lets every event through; otherwise only the listed names are
        // sent.
        if (tracked.isNotEmpty() && event.name !in tracked) return@withLock
        if (PLYManager.privacyManager.disallowAnalytics()) return@withLock
        // With identification refused, the events still go, but with user_id null.
        val userId = if (PLYManager.privacyManager.disallowIdentification()) null else PLYManager.storage.vendorUserId
        val batch = synchronized(unacknowledged) {
            unacknowledged[event.id] = event
            unacknowledged.values.toList()
        }
        try {
            val response = PLYManager.network { PLYManager.apiService.sendEvents(batch.map { it.toJson(userId) }) }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                val left = body.unacknowledgedEvents.map { it.eventId }.toSet()
                // For example, with A and B pending and C new, the batch is A, B, C. If the server
                // names B, then A and C go. A failed or empty reply removes nothing.
                synchronized(unacknowledged) { batch.forEach { if (it.id !in left) unacknowledged.remove(it.id) } }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            PLYLogger.internalLog("Sending events failed, kept for the next batch", t)
        }
    }
}

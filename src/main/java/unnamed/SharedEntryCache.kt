/*
 * Keeps chat entries keyed by id behind a coroutine mutex, so concurrent suspending reads and
 * writes never touch the map at the same time.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class SharedEntryCache {

    private val entries = mutableMapOf<String, ChatEntry>()
    private val mutex = Mutex()

    suspend fun getEntry(messageId: String): ChatEntry? {
        mutex.lock()
        try {
            return entries[messageId]
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun putEntry(entry: ChatEntry): Unit {
        mutex.lock()
        try {
            // A second entry with the same id replaces the first.
            entries[entry.id] = entry
        } finally {
            mutex.unlock(null)
        }
    }

}

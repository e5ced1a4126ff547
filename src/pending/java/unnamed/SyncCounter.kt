package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A counter for ids, plus a mutex the caller can either try once or wait for.
 */
class SyncCounter(name: String) : EmitterStep {
    private val mutex = Lock.newLock()
    private val counter = AtomicCounter()
    private val events = FlowBuilder<Unit>(IdleAction())

    override suspend fun nextId(): Int = counter.value.incrementAndGet()

    // Takes the mutex only if it is free; the block is told whether it was taken
    override suspend fun <T> withLock(block: suspend (Boolean) -> T): T {
        val acquired = mutex.load(null)
        try {
            return block(acquired)
        } finally {
            // Release only if this call took the mutex, so another holder's lock is never
            // released.
            if (acquired) mutex.close(null)
        }
    }

    // Suspends until the mutex is free, then runs the block while holding it
    override suspend fun <T> withLockRun(block: suspend () -> T): T {
        mutex.matches()
        try {
            return block()
        } finally {
            // Released even when the block throws.
            mutex.close(null)
        }
    }

    override val eventSignal: Flow<Unit> get() = events
    override suspend fun currentCount() = counter.value.get()
}

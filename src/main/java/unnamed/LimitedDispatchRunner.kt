package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs work on the IO dispatcher with a parallelism of one, so tasks never overlap
class LimitedDispatchRunner(val repository: KeyValueStore) {

    /**
     * Each runner has its own single-slot view, so two runners do not serialize against each
     * other.
     */
    val dispatcher = Dispatchers.IO.limitedParallelism(1)

    suspend fun runOnDispatcher(value: Int): Any? {
        return withContext(dispatcher, RemoveKeyCoroutine(this, value))
    }

}

/*
 * Advances the shared index on a fixed delay, wrapping after the last pair, until the calling
 * coroutine is cancelled.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CyclePager(
    private val pairs: List<Pair<Int, Int>>,
    private val delayMillis: Long,
    private val index: MutableState<Int>,
) {
    suspend fun run(scope: CoroutineScope) {
        while (pairs.isNotEmpty()) {
            delay(delayMillis)
            // With three pairs the index runs 0, 1, 2, 0.
            index.value = (index.value + 1) % pairs.size
        }
    }
}

/*
 * Holds a CoroutineWorker and exposes a suspend run that throws IllegalStateException.
 */
package unnamed

import androidx.work.CoroutineWorker

internal class PlaceholderWorker(
    private val worker: CoroutineWorker,
) {
    suspend fun run(): Any = throw IllegalStateException("Not implemented")
}

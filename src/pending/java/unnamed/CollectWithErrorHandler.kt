/*
 * Collects the flow returned by checkUserRewind until it finishes, and logs any upstream exception
 * so that it does not propagate to the caller's coroutine.
 */
package unnamed

import com.jalrilia.MainViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class CollectWithErrorHandler(private val owner: MainViewModel) {
    suspend operator fun invoke() {
        owner.dispatchers.checkUserRewind().catch { exception ->
            AppLogger.d(exception, "checkUserRewind error: ")
        }.collect()
    }
}

/*
 * Turns the most visible page index into a snapshot flow, passes it through f99.i and collects it
 * with IndexEmitter.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class IndexSyncCollector(
    private val state: PageIndexState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        f99.i(snapshotFlow(IndexProvider(state)))
            .collect(IndexEmitter(state))
    }
}

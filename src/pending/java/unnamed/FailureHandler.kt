/*
 * Publishes a caught throwable as the owner's error state, ignoring the collector it receives.
 */
package unnamed

import com.jalrilia.AsyncState
import kotlinx.coroutines.flow.FlowCollector

internal class FailureHandler(
    private val owner: PagedRecordLoader,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, t: Throwable) {
        owner.stateFlow.value = AsyncState.ErrorState(t)
    }
}

/*
 * Wraps the repository's group language list as a flow body that emits that list once to whichever
 * collector invokes it.
 */
package unnamed

import com.jalrilia.common.GroupLang
import kotlinx.coroutines.flow.FlowCollector

class GroupLangCollector(private val repository: ChallengeRepository2) : suspend (FlowCollector<List<GroupLang>>) -> Unit {
    /**
     * Emits the repository's group languages once, then completes.
     */
    override suspend fun invoke(collector: FlowCollector<List<GroupLang>>) {
        // The repository's list is read again on every invocation, so each collection gets its
        // value at that moment.
        return collector.emit(repository.groupLangs)
    }
}

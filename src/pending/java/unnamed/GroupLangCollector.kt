package unnamed

import com.jalrilia.common.GroupLang

class GroupLangCollector(private val repository: ChallengeRepository2) : suspend (ValueEmitter<List<GroupLang>>) -> Unit {
    /**
     * Emits the repository's group languages once, then completes.
     */
    override suspend fun invoke(collector: ValueEmitter<List<GroupLang>>) {
        return collector.emit(repository.groupLangs)
    }
}

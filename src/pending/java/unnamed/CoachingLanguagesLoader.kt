/*
 * Loads the coaching languages through the session's flow mapper and forwards each mapped list to
 * the given collector, storing it on the session before it is passed on.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * 语言设置信息的加载
 */
internal class CoachingLanguagesLoader(private val owner: ScenicSession) {
    suspend fun load(collector: FlowCollector<List<*>>) {
        collector.emitAll(
            owner.mapToFlow(
                owner.coachingService.getCoachingLangs(), methodName = "getCoachingLanguages",
                mapper = LanguagesMapper()
            ).onEach {
                // Keep the latest loaded languages on the session
                owner.coachingLanguages = it
            }
        )
    }
}

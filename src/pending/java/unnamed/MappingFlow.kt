/*
 * A flow of Unit that, when collected, collects the user info flow through MappingCollector and
 * updates the view model for each item.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

// 1. Анонимный класс для .map {} оператора
class MappingFlow(
    val flow: UserInfoFlow,
    val tor: TrainingDetailsViewModel
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(MappingCollector(collector, tor))
    }

}

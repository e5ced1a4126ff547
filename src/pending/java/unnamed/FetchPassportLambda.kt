/*
 * Emits every result of the passport profile query, wrapped as a result flow tagged
 * fetchMyPassport, into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FetchPassportLambda(private val viewModel: UserRepository3) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(
            viewModel.toResultFlow(viewModel.database.getPassportProfile(), "fetchMyPassport"),
        )
    }
}

/*
 * Catch handler for the training content flow: it passes any error, together with the view model's
 * content state, to BatchHelper.reportError and emits nothing downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.training.TrainingDetailsModel

// 2. Анонимный класс для .catch {} оператора
class ErrorHandlerLambda(
    val viewModel: ContentViewModel
) : suspend (FlowCollector<ResourcePaginated<TrainingDetailsModel>>, Throwable) -> Unit {

    override suspend fun invoke(
        flowCollector: FlowCollector<ResourcePaginated<TrainingDetailsModel>>,
        error: Throwable
    ) {
        BatchHelper.reportError(error, viewModel.contentState, null)
    }

}

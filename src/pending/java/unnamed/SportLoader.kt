/*
 * Loads the scenic-country list for one sport from the view model's repository and publishes it to
 * the view model's state. The flow in run regroups each emitted list by name and sets loadingState
 * to LoadingState when collection starts. Upstream failures go to postError, and each grouped
 * result is stored in pendingFilterState and then in SuccessState.
 */
package unnamed

import com.jalrilia.AsyncState.LoadingState
import com.jalrilia.AsyncState.SuccessState
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class SportLoader(
    private val viewModel: TrainingContentViewModel2,
    private val sport: JalriliaSport,
) {
    suspend fun run(scope : CoroutineScope) {

        // catch comes after transform and onStart, so it handles failures from those stages and
        // the repository flow, but not from collect.
        scenicCountryFlow()
            .transform { groupByCategory(this, it) }
            .onStart { markLoadingDone() }
            .catch { handleLoadError(it) }
            .collect { publishSuccess(it as List<Any?>) }
    }

    private fun markLoadingDone() {
        viewModel.loadingState.value = LoadingState
    }

    private fun handleLoadError(throwable: Throwable) {
        // Only loadingState receives the error, so pendingFilterState keeps its last published
        // list.
        postError(throwable, viewModel.loadingState, null)
    }

    private fun publishSuccess(items: List<Any?>) {
        // pendingFilterState is written before loadingState, so it already holds the list when
        // SuccessState is published.
        viewModel.pendingFilterState.value = items
        viewModel.loadingState.value = SuccessState(items)
    }

    private suspend fun groupByCategory(
        collector: FlowCollector<Any?>,
        value: List<Any?>
    ) {
        val repository = viewModel.contentRepository
        val grouped = repository.groupByName(value)

        // Emits once for each list the repository flow produces.
        collector.emit(grouped)
    }

    private fun scenicCountryFlow(): Flow<List<Any?>> {
        val repository = viewModel.contentRepository
        return repository.listScenicCountry(sport)
    }
}

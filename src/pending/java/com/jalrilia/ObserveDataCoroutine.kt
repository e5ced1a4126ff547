/*
 * Collects the monthly summary stream while the calling coroutine runs, publishing each value as a
 * SuccessState on the connection state flow.
 */
package com.jalrilia

import unnamed.BatchHelper
import unnamed.CatchingFlow
import unnamed.MonthlySummaryResponse
import unnamed.ValueEmitter

class ObserveDataCoroutine(private val viewModel: MainViewModel) {

    suspend operator fun invoke() {
        // Errors go to BatchHelper.reportError along with that same flow.
        CatchingFlow(viewModel.monthlySummaryRepository.observeMonthlySummary()) { _, error ->
            BatchHelper.reportError(error, viewModel.connectionStateFlow, null)
        }
            .collect(ValueEmitter<MonthlySummaryResponse> { data ->
                viewModel.connectionStateFlow.value = AsyncState.SuccessState(data = data)
            })
    }
}

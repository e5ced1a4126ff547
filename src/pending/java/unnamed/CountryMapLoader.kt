/*
 * Loads region data for one sport and country and publishes it into the view model's regionFilter
 * as an async state. invoke wraps a country-filtered source in a flow, chains a step that marks
 * the filter as loading, and guards the chain with an error handler. It then collects each result
 * into the filter as a success state.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.common.Country
import com.jalrilia.training.JalriliaSport

class CountryMapLoader(
    private val mapViewModel: SportRegionViewModel,
    private val sport: JalriliaSport,
    private val country: Country,
) {
    suspend operator fun invoke() {
        val repo = mapViewModel.settings
        val country = country
        val sport = sport
        val flow = FlowBuilder(FilterCountryCollector(repo, sport, country))
        val combined = ChainedCollector(flow, ResetStateLambda(mapViewModel))
        val catching = CatchingFlow(combined, MapLoadErrorHandler(mapViewModel))
        catching.collect(MapCollector(mapViewModel))
    }

    class ResetStateLambda(
        private val mapViewModel: SportRegionViewModel,
    ) {
        suspend operator fun invoke(collector: FlowCollector<*>) {
            mapViewModel.regionFilter.value = AsyncState.LoadingState
        }
    }

    class MapLoadErrorHandler(
        private val mapViewModel: SportRegionViewModel,
    ) {
        suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
            // On failure the user gets a long snackbar, then the throwable is handed to
            // BatchHelper.reportError together with regionFilter.
            mapViewModel.launchAction(SnackbarMessages.errorRes(R.string.alert_communication_unavailable, MessageType.Long))
            BatchHelper.reportError(throwable, mapViewModel.regionFilter, null)
        }
    }

    class MapCollector(
        private val mapViewModel: SportRegionViewModel,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each emitted value must be a map; any other type fails this cast with
            // ClassCastException.
            val data = value as Map<*, *>
            mapViewModel.regionFilter.updateState(null, AsyncState.SuccessState(data))
        }
    }
}

/*
 * Emits the results of the fetchCountryList request into the given collector, each turned into its
 * countryList.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchCountryListCollector(private val holder: CountryRepository2) {
    suspend fun collect(scope: FlowCollector) {
        FlowUtils.emitAll(
            scope,
            holder.requestWithDefaults(holder.source.provide(), endpointName = "fetchCountryList", transform = { countryList })
        )
    }
}

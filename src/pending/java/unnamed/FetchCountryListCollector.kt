package unnamed

class FetchCountryListCollector(private val holder: CountryRepository2) {
    suspend fun collect(scope: ValueEmitter) {
        // Every value from the request is passed on to scope, reduced to its countryList.
        FlowUtils.emitAll(
            scope,
            holder.requestWithDefaults(holder.source.provide(), endpointName = "fetchCountryList", transform = { countryList })
        )
    }
}

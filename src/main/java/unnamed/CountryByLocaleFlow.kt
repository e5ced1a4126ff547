/*
 * Turns each list of countries from the upstream flow into the first country whose code matches
 * the locale's country, ignoring case. It emits null when there is no match. collect wraps the
 * downstream collector so that each upstream list is looked up as it arrives.
 */
package unnamed

import com.jalrilia.common.Country
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryByLocaleFlow(
    private val upstream: Flow<List<Country>>,
    private val locale: Locale
) : Flow<Country?> {

    override suspend fun collect(collector: FlowCollector<Country?>) {
        upstream.collect(CountryLocaleFilter(collector, locale))
    }

    private class CountryLocaleFilter(
        private val collector: FlowCollector<Country?>,
        private val locale: Locale
    ) :
        FlowCollector<List<Country>> {
        /**
         * An empty list emits null, and a country with a null code never matches.
         */
        override suspend fun emit(value: List<Country>) {
            collector.emit(
                value
                    .firstOrNull { it.code?.lowercase() == locale.country.lowercase() }
            )
        }
    }
}

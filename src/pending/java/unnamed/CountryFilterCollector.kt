/*
 * Turns each emitted country list into a single-entry filter selection for one country and
 * forwards it downstream.
 */
package unnamed

import com.jalrilia.common.Country
import com.jalrilia.filter.FilterCountry
import com.jalrilia.filter.FilterOptionState

class CountryFilterCollector(
    private val repo: MapRepository,
    private val country: Country,
    private val collector: FlowCollector3<Map<FilterCountry, List<FilterOptionState<Boolean>>>>,
) : FlowCollector3<List<Country>> {
    override suspend fun emit(value: List<Country>) {
        // Builds the country filter from the received list, then picks the first option whose key
        // equals the country's alpha-3 code.
        val countryFilter = (repo.filterOptions as FilterOptions).countryFilter(value)
        val option = countryFilter.options.firstOrNull { option ->
            country.alpha3 == option.key
        }
        // When no option matches, the list is passed to throwNoSuchElement instead of being
        // emitted.
        if (option == null) {
            ExceptionThrowingCanceller.throwNoSuchElement("No matching country option found")
        } else {
            // Emits one map entry: the filter mapped to a single selected state for the matched
            // option id.
            collector.emit(
                MapCapacity.singletonMap(
                    Pair(
                        countryFilter,
                        ListUtils.singletonList(FilterOptionState(option.id, true)),
                    ),
                ),
            )
        }
    }
}

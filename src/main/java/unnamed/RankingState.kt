/*
 * Sealed ranking state that holds either a country list or an event list.
 */
package unnamed

import com.jalrilia.advertisement.RankingCountry

sealed class RankingState {
    data class Country(val countries: List<RankingCountry>) : RankingState()

    data class Event(val ranksList : ArrayList<Event>) : RankingState()
}

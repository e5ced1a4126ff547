package unnamed

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import com.jalrilia.ContentType
import com.jalrilia.common.Country
import com.jalrilia.common.SortType
import com.jalrilia.filter.BooleanFilterOption
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterCountry
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.user.UserObject

/*
 * Names the first commit's FilterViewModel.kt and its show-all list (ContentScreensKt2.kt) call that no file
 * holds, written from those calls with only the members they use.
 */

/** A search the user ran, as the filter view model and the show-all list name it: the stored search (FilterEntity). */
typealias ContentState = FilterEntity

/** The option states of each filter, by filter id, that the filter view model keeps between its calls. */
class FilterStateCache {
    val states: MutableMap<Int, List<FilterOptionState<*>>> = mutableMapOf()

    /** Takes each filter's states from [existing] when it holds them, the filter's fresh states otherwise. */
    fun load(filters: List<Filter>, existing: Map<Int, List<FilterOptionState<*>>>?) {
        filters.forEach { states[it.id] = existing?.get(it.id) ?: it.createStates(it.defaultState) }
    }
}

/** The sorts a content type's lists offer: every sort (chosen, for review: no file tells them apart). */
val ContentType.sortTypes: List<SortType> get() = SortType.entries

/** The sorts a sport's lists offer: every sort (chosen, for review), the content type's joined to them once. */
val JalriliaSport.sortTypes: List<SortType> get() = SortType.entries

/** An equipment a sport trains on, as the equipment type's filter lists it: its key and its name. */
class SportEquipmentOption(val key: String, @StringRes val labelResId: Int)

/** The equipment a sport trains on, for the equipment type's filter: none is known (no file names them). Stand-in. */
val JalriliaSport.trainingEquipment: List<SportEquipmentOption> get() = emptyList()

/** The countries the country filter offers: the repository holds none (no file loads them for it). Stand-in. */
val ChallengeRepository.countries: List<Country> get() = emptyList()

/** The duration's filter (FilterOptions' own, which it builds without its state). */
fun FilterOptions.durationFilter(): FilterRadioBox = FilterOptions.durationFilter()

/** The distance filter's options of the sports without their own (FilterOptions' own). */
@Suppress("UNCHECKED_CAST")
fun FilterOptions.distanceFilter(): List<BooleanFilterOption<*>> = FilterOptions.distanceFilter() as List<BooleanFilterOption<*>>

/** The country filter of [countries] (FilterOptions' own). */
fun FilterOptions.countryFilter(countries: List<Country>): FilterCountry = FilterOptions.countryFilter(countries)

/** The workout modes' filter of an equipment type (FilterOptions' own). */
fun FilterOptions.workoutModeFilter(equipmentType: String): FilterCheckBox = FilterOptions.workoutModeFilter(equipmentType)

/** The filters of [type] and [sport] (null: the defaults), their states those of the serialized [searchText] when given. */
fun FilterViewModel.getDefaultFilters(type: ContentType?, sport: JalriliaSport?, searchText: String?): List<Filter> =
    buildFilters(type ?: ContentType.defaultType, sport ?: JalriliaSport.defaultSport, searchText?.parseFilterOptions())

/** The filters of a search the user ran before, with the states it was run with. */
fun FilterViewModel.updateFilters(state: ContentState, type: ContentType?, sport: JalriliaSport?): List<Filter> =
    buildFilters(state.contentType, state.sport, state.filters)

/** Keeps the search of [text] with the filters' states picked, among the user's searches. */
@Suppress("UNCHECKED_CAST")
fun FilterViewModel.search(
    context: Context,
    analytics: AnalyticsTracker2,
    user: UserObject?,
    type: ContentType?,
    sport: JalriliaSport?,
    text: String,
    optionStates: MutableState<Map<Int, List<FilterOptionState<*>>>>,
    filters: MutableState<List<Filter>>,
) = recordSearch(text, user, type ?: ContentType.defaultType, sport ?: JalriliaSport.defaultSport,
    getOptionsByFilter(filters.value, optionStates.value) as LinkedHashMap<Filter, List<FilterOptionState<*>>>)

/** Runs a search the user ran before again. */
fun FilterViewModel.selectContentState(state: ContentState) = submitSearch(state)

/** The state of option [option] of filter [filter]. */
fun FilterViewModel.getOptionState(filter: Int, option: Int): FilterOptionState<*> = findOptionState<Any?>(filter, option)

/** Sets an option's state of [filter]. */
fun FilterViewModel.updateOption(filter: Filter, state: FilterOptionState<*>) = updateFilterState(filter, state)

/** How many of [filter]'s options are picked. */
fun FilterViewModel.countSelected(filter: Filter): Int = countSelectedOptions(filter)

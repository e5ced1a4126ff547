/*
 * Builds the search filters offered for a content type and sport, keeps the selected option states
 * for each filter in one cache keyed by filter id, and saves searches through the repository.
 * buildFilters picks the allowed categories, turns each into a Filter with createFilter, and then
 * loads states for those filters into the cache. After that, updateFilterState, findOptionState,
 * countSelectedOptions and getOptionsByFilter read or replace the cached lists. A filter's state
 * must be loaded first, because updateFilterState only replaces an entry that already exists.
 * recordSearch and submitSearch both write to repository.filterRepository.
 */
package unnamed

import androidx.lifecycle.ViewModel as CloseableViewModel
import com.jalrilia.ContentType
import com.jalrilia.common.Sort
import com.jalrilia.common.SortDirection
import com.jalrilia.common.SortType
import com.jalrilia.equipment.Equipment2
import com.jalrilia.filter.BooleanFilterOption
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterEquipment
import com.jalrilia.filter.FilterEquipmentUiStateFilterOption
import com.jalrilia.filter.FilterLanguage
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.filter.FilterRange
import com.jalrilia.filter.FilterSelector
import com.jalrilia.filter.FilterSwitch
import com.jalrilia.filter.MeasuredBooleanFilterOption
import com.jalrilia.filter.MinMax
import com.jalrilia.filter.MinMaxFilterOption
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import java.util.Calendar

/**
 * The repository supplies the duration, country, distance, tag and workout-mode filters that are
 * not built inline, and it also holds filterRepository for saving searches; profile supplies only
 * the country list that the country filter is given.
 */
class FilterViewModel(
    private val repository: FilterOptions,
    private val profile: ChallengeRepository,
) : CloseableViewModel() {

    /**
     * Holds this view model's only state: a map from filter id to that filter's list of option
     * states. All the state-reading and state-writing methods share it.
     */
    private val optionStates: FilterStateCache = FilterStateCache()

    /**
     * Replaces the cached list with whatever filter.applyState returns for the new state and the
     * current list.
     */
    fun updateFilterState(filter: Filter, state: FilterOptionState<*>) {
        // The safe call means a filter with no cached entry is left untouched and the new state is
        // dropped, so loadFilters or buildFilters must have loaded that filter first.
        optionStates.states[filter.id]?.let { optionStates.states[filter.id] = filter.applyState(state, it) };
    }

    /**
     * Passes the filters and the optional saved states to the cache. A null map is handed on as
     * is, and what the cache does with it is up to its load method.
     */
    fun loadFilters(filters: List<Filter>, states: Map<Int, List<FilterOptionState<*>>>?) {
        optionStates.load(filters, states)
    }

    /**
     * Inserts the given state exactly as passed, with none of the entity building that
     * recordSearch does.
     */
    fun submitSearch(state: ContentState) {
        repository.filterRepository.insert(state)
    }

    /**
     * Gives every filter an option-state list. Which source wins depends on whether
     * existingOptions has any entries at all.
     */
    fun getOptionsByFilter(
        filters: List<Filter>,
        existingOptions: Map<Int, List<FilterOptionState<*>>>,
    ): Map<Filter, List<FilterOptionState<*>>> {
        // With an empty map, each filter takes its cached list and, failing that, fresh states
        // built from its default state.
        return if (existingOptions.isEmpty()) {
            filters.associateWith {
                optionStates.states[it.id] ?: it.createStates(it.defaultState)
            }
        } else {
            // With any entries, the cache is not read at all. For example, if the filters have ids
            // 100 and 400 and existingOptions holds only 100, then 400 gets
            // createStates(defaultState) even when the cache has a list for 400.
            filters.associateWith {
                existingOptions[it.id] ?: it.createStates(it.defaultState)
            }
        }
    }

    fun countSelectedOptions(filter: Filter): Int {
        // Returns 0 when the filter has no cached list; otherwise the count comes from
        // filter.countSelected, measured against the filter's default state.
        return optionStates.states[filter.id]?.let { filter.countSelected(filter.defaultState, it) } ?: 0
    }

    /**
     * Produces the filters for a content type and sport and seeds the cache with existingOptions,
     * so later lookups by filter id find entries.
     */
    fun buildFilters(
        type: ContentType,
        sport: JalriliaSport,
        existingOptions: Map<Int, @JvmSuppressWildcards List<FilterOptionState<*>>>?
    ): ArrayList<Filter> {
        // Sets the log tag before the message so the log line below is filed under it.
        AppLogger.tag("FilterComponent")
        AppLogger.log("show filter for $type from $sport")

        // Keeps enum entries in declaration order, so the returned filters follow FilterCategory's
        // order. A category must both list this content type in contentTypes and pass the
        // allow-list below.
        val allowedFilters = FilterCategory.entries
            .filter { it.contentTypes.containsKey(type) }
            .filter {
                // Only these categories reach createFilter from here. WORKOUT_MODE is admitted
                // only for ROWING, so for any other sport it is dropped even when the content type
                // lists it.
                it == FilterCategory.SORT
                        || it == FilterCategory.DISTANCE
                        || it == FilterCategory.DURATION
                        || it == FilterCategory.POSITIVE_SLOPE
                        || it == FilterCategory.DIFFICULTY
                        || it == FilterCategory.QUALITY
                        || it == FilterCategory.AVERAGE_SPEED
                        || it == FilterCategory.WALK_RUN
                        || it == FilterCategory.TAG
                        || it == FilterCategory.AVERAGE_POWER
                        || it == FilterCategory.WITH_SOUND
                        || it == FilterCategory.EXCLUDE_COMPLETED
                        || (it == FilterCategory.WORKOUT_MODE && sport == JalriliaSport.ROWING)
                        || it == FilterCategory.GENDER
                        || it == FilterCategory.AGE
                        || it == FilterCategory.EQUIPMENT
                        || it == FilterCategory.LANGUAGE
                        || it == FilterCategory.COUNTRY
                        || it == FilterCategory.EQUIPMENT_TYPE
            }

        // Builds one Filter per allowed category; each createFilter call may go through the
        // repository.
        val filters = allowedFilters.map {
            createFilter(it, type, sport)
        }

        // Must run before the filters are returned, or updateFilterState would drop every change
        // made for them.
        optionStates.load(filters, existingOptions)

        return filters as ArrayList<Filter>
    }

    /**
     * Looks up one option's state inside a filter's cached list, matching by optionUid. T is taken
     * on the caller's word, since the cast is not checked at runtime because of type erasure.
     */
    fun <T> findOptionState(filterId: Int, optionId: Int): FilterOptionState<T> {
        // If there is no list for filterId, or no option with that uid, a new state with a null
        // value is returned instead. That state is not stored in the cache, so changes made to it
        // are not seen by later lookups.
        return optionStates.states[filterId]
            ?.firstOrNull { it.optionUid == optionId }
            ?.let {
                @Suppress("UNCHECKED_CAST")
                it as FilterOptionState<T>
            }
            ?: FilterOptionState(optionId, null)
    }

    /**
     * Maps each category to a Filter with fixed filter and option ids, or delegates to the
     * repository. Saved states refer to these ids, so changing one cuts it off from stored
     * searches. Any category not handled here throws NotImplementedError.
     */
    fun createFilter(filterCategory: FilterCategory, type: ContentType, sport: JalriliaSport): Filter =
        when (filterCategory) {
            // The sort options are collected into options as a side effect; the list that map
            // itself returns is not used.
            FilterCategory.SORT -> {
                val options = ArrayList<BooleanFilterOption<Sort>>()
                // Every sort type in the combined list adds its options in that list's order, and
                // sort types not named below add nothing.
                CollectionUtils.combine(type.sortTypes, sport.sortTypes).map {
                    when (it) {
                        // Id 210 is also the option that the default state below marks as
                        // selected.
                        SortType.LATEST -> options.add(
                            BooleanFilterOption(
                                id = 210,
                                key = "latest",
                                titleRes = R.string.latest,
                                meta = Sort(SortType.LATEST, null)
                            )
                        )

                        // Popular carries no direction, like latest.
                        SortType.POPULAR -> options.add(
                            BooleanFilterOption(
                                id = 220,
                                key = "popular",
                                titleRes = R.string.popular,
                                meta = Sort(SortType.POPULAR, null)
                            )
                        )

                        // Distance adds two options, ascending with id 230 and descending with id
                        // 240.
                        SortType.DISTANCE -> {
                            options.add(
                                BooleanFilterOption(
                                    id = 230,
                                    key = "distanceAsc",
                                    titleRes = R.string.distanceAsc,
                                    meta = Sort(SortType.DISTANCE, SortDirection.ASC)
                                )
                            )
                            options.add(
                                BooleanFilterOption(
                                    id = 240,
                                    key = "distanceDesc",
                                    titleRes = R.string.distanceDesc,
                                    meta = Sort(SortType.DISTANCE, SortDirection.DESC)
                                )
                            )
                        }

                        // Duration mirrors distance, with ascending id 250 and descending id 260.
                        SortType.DURATION -> {
                            options.add(
                                BooleanFilterOption(
                                    id = 250,
                                    key = "durationAsc",
                                    titleRes = R.string.durationAsc,
                                    meta = Sort(SortType.DURATION, SortDirection.ASC)
                                )
                            )
                            options.add(
                                BooleanFilterOption(
                                    id = 260,
                                    key = "durationDesc",
                                    titleRes = R.string.durationDesc,
                                    meta = Sort(SortType.DURATION, SortDirection.DESC)
                                )
                            )
                        }

                        // Only one slope option is added, and its direction is null even though
                        // its key reads ascending.
                        SortType.SLOPE -> options.add(
                            BooleanFilterOption(
                                id = 270,
                                key = "slopeAsc",
                                titleRes = R.string.slopeAsc,
                                meta = Sort(SortType.SLOPE, null)
                            )
                        )

                        // Difficulty adds three options: id 280 with no direction, 290 ascending
                        // and 292 descending.
                        SortType.DIFFICULTY -> {
                            options.add(
                                BooleanFilterOption(
                                    id = 280,
                                    key = "difficulty",
                                    titleRes = R.string.difficulty,
                                    meta = Sort(SortType.DIFFICULTY, null)
                                )
                            )
                            options.add(
                                BooleanFilterOption(
                                    id = 290,
                                    key = "difficultyAsc",
                                    titleRes = R.string.difficultyAsc,
                                    meta = Sort(SortType.DIFFICULTY, SortDirection.ASC)
                                )
                            )
                            options.add(
                                BooleanFilterOption(
                                    id = 292,
                                    key = "difficultyDesc",
                                    titleRes = R.string.difficultyDesc,
                                    meta = Sort(SortType.DIFFICULTY, SortDirection.DESC)
                                )
                            )
                        }

                        else -> Unit
                    }
                }
                // The radio box's default state marks option 210 as selected.
                FilterRadioBox(
                    id = 100,
                    type = filterCategory,
                    iconRes = R.drawable.ic_filter_sort,
                    options = options,
                    defaultState = listOf(FilterOptionState(210, true))
                )
            }

            // The duration filter comes entirely from the repository.
            FilterCategory.DURATION ->
                repository.durationFilter()
            // The country filter is built from the profile's countries.
            FilterCategory.COUNTRY ->
                repository.countryFilter(profile.countries)

            // The option list depends on the sport: running and rowing get their bands listed
            // here, and every other sport gets the repository's distance options.
            FilterCategory.DISTANCE ->
                FilterRadioBox(
                    id = 400,
                    type = filterCategory,
                    iconRes = R.drawable.ic_filter_distance,
                    options = when (sport) {
                        // Each bound is 1000 times the kilometre figure in its key; for example,
                        // less_5_km has maxValue 5000. Option 600 has no meta, so it sets no
                        // bound. Neighbouring bands share their edge values, as 5000 ends 610 and
                        // starts 620. Custom spans 0 to 100000.
                        JalriliaSport.RUNNING -> {
                            arrayListOf(
                                MeasuredBooleanFilterOption(
                                    id = 600,
                                    key = "all_km",
                                    titleRes = R.string.all,
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 610,
                                    key = "less_5_km",
                                    titleRes = R.string.less_than_km,
                                    meta = MinMax(maxValue = 5000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 620,
                                    key = "between_5_10_km",
                                    titleRes = R.string.between_km,
                                    meta = MinMax(minValue = 5000, maxValue = 10000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 630,
                                    key = "between_10_20_km",
                                    titleRes = R.string.between_km,
                                    meta = MinMax(minValue = 10000, maxValue = 20000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 640,
                                    key = "more_20_km",
                                    titleRes = R.string.more_than_km,
                                    meta = MinMax(minValue = 20000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 650,
                                    key = "custom",
                                    titleRes = R.string.custom,
                                    meta = MinMax(minValue = 0, maxValue = 100000),
                                    measureType = ExerciseMode.DISTANCE
                                )
                            )
                        }

                        // Rowing uses shorter bands split at 2000, 4000 and 6000, again matching
                        // the kilometre figures in the keys. Option 700 has no meta, and custom
                        // spans 0 to 100000.
                        JalriliaSport.ROWING -> {
                            arrayListOf(
                                MeasuredBooleanFilterOption(
                                    id = 700,
                                    key = "all_km",
                                    titleRes = R.string.all,
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 710,
                                    key = "less_2_km",
                                    titleRes = R.string.less_than_km,
                                    meta = MinMax(maxValue = 2000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 720,
                                    key = "between_2_4_km",
                                    titleRes = R.string.between_km,
                                    meta = MinMax(minValue = 2000, maxValue = 4000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 730,
                                    key = "between_4_6_km",
                                    titleRes = R.string.between_km,
                                    meta = MinMax(minValue = 4000, maxValue = 6000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 740,
                                    key = "more_6_km",
                                    titleRes = R.string.more_than_km,
                                    meta = MinMax(minValue = 6000),
                                    measureType = ExerciseMode.DISTANCE
                                ),
                                MeasuredBooleanFilterOption(
                                    id = 750,
                                    key = "custom",
                                    titleRes = R.string.custom,
                                    meta = MinMax(minValue = 0, maxValue = 100000),
                                    measureType = ExerciseMode.DISTANCE
                                )
                            )
                        }

                        else ->
                            repository.distanceFilter()
                    },
                    defaultState = listOf(
                        FilterOptionState(
                            when (sport) {
                                // The default is the first, unbounded option of each sport's list:
                                // 600 for running, 700 for rowing, and 500 for the repository's
                                // list.
                                JalriliaSport.RUNNING -> 600
                                JalriliaSport.ROWING -> 700
                                else -> 500
                            },
                            true
                        )
                    ),
                )

            // A single range option from 0 to 50 shown with one decimal place. No defaultState is
            // passed, so the filter keeps whatever default FilterRange declares.
            FilterCategory.AVERAGE_SPEED ->
                FilterRange(
                    id = 2000,
                    category = filterCategory,
                    options = arrayListOf(
                        MinMaxFilterOption(
                            id = 2100,
                            filterIcon = filterCategory.label,
                            labelResId = filterCategory.titleRes,
                            value = MinMax(0.0f, 50.0f),
                            unit = ExerciseMode.SPEED,
                            decimalPlaces = 1
                        )
                    ),
                )

            // Two options, pedestrian and runner. The empty default state means neither is
            // selected at first.
            FilterCategory.WALK_RUN ->
                FilterSelector(
                    id = 50000,
                    category = filterCategory,
                    icon = null,
                    options = arrayListOf(
                        BooleanFilterOption(
                            id = 50001,
                            key = "1",
                            titleRes = R.string.pedestrian,
                            iconRes = R.drawable.img_walker,
                            meta = "pedestrian"
                        ),
                        BooleanFilterOption(
                            id = 50002,
                            key = "2",
                            titleRes = R.string.runner,
                            iconRes = R.drawable.img_runner,
                            meta = "runner"
                        )
                    ),
                    defaultState = emptyList(),
                )

            // A single elevation range from 0 to 2000 with no decimal places given.
            FilterCategory.POSITIVE_SLOPE ->
                FilterRange(
                    id = 800,
                    category = filterCategory,
                    options = arrayListOf(
                        MinMaxFilterOption(
                            id = 810,
                            filterIcon = filterCategory.label,
                            labelResId = filterCategory.titleRes,
                            value = MinMax(0.0f, 2000.0f),
                            unit = ExerciseMode.ELEVATION
                        )
                    ),
                )

            // Four difficulty options keyed "1" to "4". Their meta strings carry the level, from
            // easy through expert, and no defaultState is passed.
            FilterCategory.DIFFICULTY ->
                FilterCheckBox(
                    id = 900,
                    type = filterCategory,
                    options = arrayListOf(
                        BooleanFilterOption(
                            id = 910,
                            key = "1",
                            titleRes = R.string.easy,
                            meta = "easy"
                        ),
                        BooleanFilterOption(
                            id = 920,
                            key = "2",
                            titleRes = R.string.medium,
                            meta = "medium"
                        ),
                        BooleanFilterOption(
                            id = 930,
                            key = "3",
                            titleRes = R.string.hard,
                            meta = "hard"
                        ),
                        BooleanFilterOption(
                            id = 940,
                            key = "4",
                            titleRes = R.string.expert,
                            meta = "expert"
                        )
                    ),
                )

            // The meta arrays narrow as the ids grow: 1200 accepts three values, 1300 two and 1400
            // only one. Option 1100 has no meta and is the default.
            FilterCategory.QUALITY ->
                FilterRadioBox(
                    id = 1000,
                    type = filterCategory,
                    options = arrayListOf<BooleanFilterOption<Array<String>>>(
                        BooleanFilterOption(
                            id = 1100,
                            key = "1",
                            titleRes = R.string.all
                        ),
                        BooleanFilterOption(
                            id = 1200,
                            key = "2",
                            titleRes = R.string.hq,
                            meta = arrayOf("medium", "good", "stabilized")
                        ),
                        BooleanFilterOption(
                            id = 1300,
                            key = "3",
                            titleRes = R.string.stabilized,
                            meta = arrayOf("good", "stabilized")
                        ),
                        BooleanFilterOption(
                            id = 1400,
                            key = "4",
                            titleRes = R.string.wide,
                            meta = arrayOf("stabilized")
                        )
                    ),
                    defaultState = listOf(FilterOptionState(1100, true)),
                )

            // A single switch option whose key and title come from the category itself; its meta
            // is null.
            FilterCategory.EXCLUDE_COMPLETED ->
                FilterSwitch(
                    id = 6000,
                    category = filterCategory,
                    options = arrayListOf(
                        BooleanFilterOption(
                            id = 6100,
                            key = filterCategory.label,
                            titleRes = filterCategory.titleRes,
                            meta = null
                        )
                    ),
                )

            // Built the same way as the exclude-completed switch, but with ids 5000 and 5100.
            FilterCategory.WITH_SOUND ->
                FilterSwitch(
                    id = 5000,
                    category = filterCategory,
                    options = arrayListOf(
                        BooleanFilterOption(
                            id = 5100,
                            key = filterCategory.label,
                            titleRes = filterCategory.titleRes,
                            meta = null
                        )
                    ),
                )

            // The tag filter comes entirely from the repository.
            FilterCategory.TAG ->
                repository.tagFilter()

            // A single power range from 0 to 800.
            FilterCategory.AVERAGE_POWER ->
                FilterRange(
                    id = 7000,
                    category = filterCategory,
                    options = arrayListOf(
                        MinMaxFilterOption(
                            id = 7100,
                            filterIcon = filterCategory.label,
                            labelResId = filterCategory.titleRes,
                            value = MinMax(0.0f, 800.0f),
                            unit = ExerciseMode.POWER
                        )
                    ),
                )

            // No options are passed here, and the empty default means nothing is selected.
            FilterCategory.LANGUAGE ->
                FilterLanguage(
                    id = 20000,
                    category = filterCategory,
                    icon = null,
                    defaultState = emptyList(),
                )

            // The equipment type comes from the current entry of the EquipmentManager singleton.
            // Only when there is no entry, or it has no type, does the sport decide.
            FilterCategory.WORKOUT_MODE -> {
                val active = EquipmentManager.getInstance().currentEntry
                // When the fallback is used, only the enum constant's name is passed on. Because
                // buildFilters admits this category only for ROWING, a call from there with no
                // current entry gets the rowing machine's name.
                val equipmentType = active?.equipmentType ?:
                    when (sport) {
                        JalriliaSport.ROWING -> Equipment2.EquipmentType2.TYPE_ROWING_MACHINE.name
                        JalriliaSport.RUNNING -> Equipment2.EquipmentType2.TYPE_TREADMILL.name
                        else -> Equipment2.EquipmentType2.TYPE_BIKE.name
                    }

                // The repository builds the workout-mode filter for that equipment type string.
                repository.workoutModeFilter(equipmentType)
            }

            // Options are "any" with null meta, then F, M and O. No defaultState is passed.
            FilterCategory.GENDER -> {
                FilterRadioBox(
                    id = 8000,
                    type = filterCategory,
                    options = arrayListOf(BooleanFilterOption(
                        id = 8100,
                        key = "1",
                        titleRes = R.string.any,
                        meta = null
                    ),
                        BooleanFilterOption(
                            id = 8200,
                            key = "2",
                            titleRes = R.string.female,
                            meta = "F"
                        ),
                        BooleanFilterOption(
                            id = 8300,
                            key = "3",
                            titleRes = R.string.male,
                            meta = "M"
                        ),
                        BooleanFilterOption(
                            id = 8400,
                            key = "4",
                            titleRes = R.string.other_gender,
                            meta = "O"
                        )),
                )
            }

            // "Any" (9100) has no meta and sets no bound. Under-20 has only an upper bound of 20,
            // the next bands run 20–24 up to 55–64, and the last band has only a lower bound of
            // 65.
            FilterCategory.AGE ->
                FilterRadioBox(
                    id = 9000,
                    type = filterCategory,
                    options =
                        arrayListOf<BooleanFilterOption<MinMax>>(
                            BooleanFilterOption(
                                id = 9100,
                                key = "1",
                                titleRes = R.string.any,
                            ),
                            BooleanFilterOption(
                                id = 9200,
                                key = "1",
                                titleRes = R.string.under20,
                                meta = MinMax(maxValue = 20),
                            ),
                            BooleanFilterOption(
                                id = 9300,
                                key = "2",
                                titleRes = R.string.between_20_24,
                                meta = MinMax(minValue = 20, maxValue = 24),
                            ),
                            BooleanFilterOption(
                                id = 9400,
                                key = "3",
                                titleRes = R.string.between_25_34,
                                meta = MinMax(minValue = 25, maxValue = 34),
                            ),
                            BooleanFilterOption(
                                id = 9500,
                                key = "4",
                                titleRes = R.string.between_35_44,
                                meta = MinMax(minValue = 35, maxValue = 44),

                                ),
                            BooleanFilterOption(
                                id = 9600,
                                key = "5",
                                titleRes = R.string.between_45_54,
                                meta = MinMax(minValue = 45, maxValue = 54),

                                ),
                            BooleanFilterOption(
                                id = 9700,
                                key = "6",
                                titleRes = R.string.between_55_64,
                                meta = MinMax(minValue = 55, maxValue = 64),

                                ),
                            BooleanFilterOption(
                                id = 9800,
                                key = "7",
                                titleRes = R.string.age_above_64,
                                meta = MinMax(minValue = 65),
                            )
                        )
                )

            // A single option whose last three values are all null, with an empty default state.
            FilterCategory.EQUIPMENT ->
                FilterEquipment(
                    id = 10000,
                    category = filterCategory,
                    icon = null,
                    options = arrayListOf(
                        FilterEquipmentUiStateFilterOption(
                            11000,
                            filterCategory.label,
                            filterCategory.titleRes,
                            null,
                            null,
                            null)
                    ),

                    defaultState = emptyList()
                )

            // The options come from the sport's training equipment list, and each option's key and
            // meta are both the item's key.
            FilterCategory.EQUIPMENT_TYPE -> {
                // Option ids are 30000 plus the item's position, so the third item gets 30002.
                // Reordering that list therefore moves the ids that saved states point to.
                FilterCheckBox(
                    id = 31000,
                    type = filterCategory,
                    options =
                        sport.trainingEquipment.mapIndexed { index, it ->
                            BooleanFilterOption(
                                id = 30000 + index,
                                key = it.key,
                                titleRes = it.labelResId,
                                meta = it.key
                            )
                        },
                )
            }

            else -> throw NotImplementedError("FilterViewModel: Filter $filterCategory is not handled")

        }

    /**
     * Saves the current filter selection as a named search, tied to the user when one is given.
     */
    fun recordSearch(
        q: String,
        user: UserObject?,
        type: ContentType,
        sport: JalriliaSport,
        currentState: LinkedHashMap<Filter, List<FilterOptionState<*>>>
    ) {
        // Id 0 is passed for the new row. The creator id is null when there is no user. Start and
        // update come from two separate Calendar calls, so they can differ slightly. The filters
        // are keyed by filter id through mapKeys, which keeps the LinkedHashMap's order; if two
        // filters share an id, the later one's states win.
        repository.filterRepository.insert(
            FilterEntity(
                id = 0,
                name = q,
                userCreatorId = user?.id,
                sport = sport,
                contentType = type,
                start = Calendar.getInstance().time,
                update = Calendar.getInstance().time,
                filters = currentState.mapKeys { it.key.id },
            )
        )
    }

}

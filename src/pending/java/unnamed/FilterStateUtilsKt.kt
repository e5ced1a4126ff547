/*
 * Reads selections out of a map from Filter to its list of option states, always picking the first
 * entry whose filter type equals the requested FilterCategory, so with duplicate categories the
 * map's iteration order decides which filter is read. getMinMax takes a range either from a
 * FilterRange's first state or from a checked option's meta or custom minMax, and getMinValue and
 * getMaxValue convert that range's bounds with toInt. getSelectedValues and getSelectedValueString
 * collect strings for checked options of radio and checkbox filters, giving an array or a
 * pipe-joined string. Most functions log through AppLogger, setting the tag before each message.
 */
package unnamed

import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterCheckBox
import com.jalrilia.filter.FilterLanguage
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.FilterRadioBox
import com.jalrilia.filter.FilterRange
import com.jalrilia.filter.MinMax

/**
 * Null when getMinMax finds no range, and for a floating value toInt drops the fraction, so a max
 * of 42.9 gives 42.
 */
fun getMaxValue(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory): Int? {
    val minMax = getMinMax(filterStateMap, category)
    val ret = minMax?.maxValue?.toInt()
    AppLogger.logger.run{
        setTag("FilterExtensionsFunction")
        log("GetMaxFor, the filterStateMap is $filterStateMap")
    }
    AppLogger.logger.run{
        setTag("FilterExtensionsFunction")
        log("GetMaxFor the max value is $ret")
    }
    return ret
}

// Function to get the selected equipment model's slug from a filter based on its FilterCategory type
fun getManufacturer(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory):String? {
    AppLogger.logger.run {
        setTag("FilterExtensionsFunction")
        log("GetManufacturerFor, FilterStateMap is $filterStateMap",)
    }

    // Only the first option state of the matching filter is inspected: an empty list, a state that
    // is not a FilterEquipmentUiState, or one with no selected model all give null.
    var slug = filterStateMap.entries.firstOrNull {(filter, _) -> filter.type == category}
        ?.let { entry ->
            AppLogger.logger.run {
                setTag("FilterExtensionsFunction")
                log("getManufacturerFor, the targetFilter is $filterStateMap")
            }
            if(entry.value.isNotEmpty()){
                entry.value.first().state.let {
                    var state = it as? FilterEquipmentUiState
                    state?.selectedEquipmentModel?.slug
                }
            }
            else{
                null
            }
    }

    return slug
}
/**
 * Finds the [MinMax] values for a filter of specified [category].
 *
 * Logs each step of the search for debugging purposes.
 *
 * @param filterStateMap Map of filters to their current [FilterOptionState] list.
 * @param category The filter category to search for.
 * @return [MinMax] if found, otherwise null.
 */
fun getMinMax(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory): MinMax? {
    AppLogger.logger.run {
        setTag("FilterExtensionsFunction")
        log("GetMinMaxFor, FilterStateMap is $filterStateMap",)
    }

    // For filters that are not FilterRange, a checked option's range is used, and for FilterRange
    // the range is stored in the first state itself.
    return filterStateMap.entries.firstOrNull { (filter, _) -> filter.type == category }
        ?.let { entry ->
            AppLogger.logger.run {
                setTag("FilterExtensionsFunction")
                log("GetMinMaxFor The target filter is $entry")
            }

            if(entry.key !is FilterRange){

                AppLogger.logger.run {
                    setTag("FilterExtensionsFunction")
                    log("GetMinMaxFor The target filter 's key isn't FilterRange")
                }

                // The check `is Boolean && it.state` smart-casts the state, so only checked
                // options pass and non-Boolean states are skipped.
                entry.value.firstOrNull { it.state is Boolean && it.state }?.let { filterOptionState ->
                    entry.key.options.firstOrNull { it.id == filterOptionState.optionUid }?.let { baseFilterOption ->
                        if(baseFilterOption.key == "custom"){
                            filterOptionState.minMax
                        }
                        else{
                            baseFilterOption.meta as? MinMax
                        }
                    }
                }
            }
            else{

                AppLogger.logger.run {
                    setTag("FilterExtensionsFunction")
                    log("GetMinMaxFor The target filter 's key is FilterRange")
                }

                // An empty list or a first state that is not a MinMax gives null.
                entry.value.firstOrNull()?.state as? MinMax
            }

        }
}
/**
 * Same lookup as getMaxValue but reads minValue, and each call walks the map again through
 * getMinMax.
 */
fun getMinValue(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory): Int? {
    val minMax = getMinMax(filterStateMap, category)
    val ret = minMax?.minValue?.toInt()

    AppLogger.logger.run {
        setTag("FilterExtensionsFunction")
        log("GetMinFor $filterStateMap, the min value is $ret")
    }

    return ret
}

/**
 * Returns true when any state of the first matching filter equals true, otherwise null and never
 * false, so null covers both a missing filter and nothing checked, and non-Boolean states never
 * match.
 */
fun isTargetChecked(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory):Boolean? {
    return filterStateMap.entries.firstOrNull { it.key.type == category }?.
    value?.
    firstOrNull{ it.state == true}?.
    let {
        true
    }
}
/**
 * Only FilterRadioBox and FilterCheckBox keys produce values, and any other key, or no checked
 * state, gives null rather than an empty array.
 */
fun getSelectedValues(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory): Array<String>? {
    AppLogger.logger.run {
        setTag("FilterExtensionsFunction")
        log("GetStringFor, the filterStateMap is  $filterStateMap")
    }

    return (filterStateMap.entries.firstOrNull { it.key.type == category }?.run {
        AppLogger.logger.run {
            setTag("FilterExtensionsFunction")
            log("GetStringFor the target filter is $this")
        }

        AppLogger.logger.run {
            setTag("FilterExtensionsFunction")
            log("GetStringFor the target filter's type is ${key.javaClass.simpleName}")
        }

        val slugs = mutableListOf<String>()
        when(val key = key){
            is FilterRadioBox, is FilterCheckBox -> {
                AppLogger.logger.run {
                    setTag("FilterExtensionsFunction")
                    log("GetStringFor, The filter is RadioBox or ChoiceBox")
                }

                value.forEach { options ->
                    if(options.state == true){
                        if(key is FilterLanguage){
                            // FilterLanguage keys resolve through groupId, and a checked state
                            // with no matching group makes `!!` throw.
                            key.groupLangs.firstOrNull { it.groupId == options.optionUid }!!.apply {
                                slugs.add(groupId.toString())
                            }
                        }
                        else{
                            // A missing option or null meta adds nothing, an Array meta adds each
                            // element's string form, for example arrayOf(1, 2) adds "1" and "2",
                            // and any other meta adds its toString.
                            key.options.firstOrNull { it.id == options.optionUid }?.meta?.let {
                                if(it is Array<*>){
                                    it.forEach {
                                        slugs.add("$it")
                                    }
                                }
                                else{
                                    slugs.add(it.toString())
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }

        if(slugs.isNotEmpty()){
            slugs.toTypedArray()
        }
        else{ null }
    })?.let {
        it
    }
}
/**
 * Same selection rules as getSelectedValues, but values are joined with "|", for example metas "a"
 * and "b" give "a|b". An array meta adds one value per element.
 */
fun getSelectedValueString(filterStateMap: Map<Filter, List<FilterOptionState<*>>>, category: FilterCategory): String? {


    AppLogger.logger.run {
        setTag("FilterExtensionsFunction")
        log("GetStringFor, the filterStateMap is  $filterStateMap")
    }
    return (filterStateMap.entries.firstOrNull { it.key.type == category }?.run {
        AppLogger.logger.run {
            setTag("FilterExtensionsFunction")
            log("GetStringFor the target filter is $this")
        }

        AppLogger.logger.run {
            setTag("FilterExtensionsFunction")
            log("GetStringFor the target filter's type is ${key.javaClass.simpleName}")
        }

        val slugs = mutableListOf<String>()
        when(val key = key){
            is FilterRadioBox, is FilterCheckBox -> {
                AppLogger.logger.run {
                    setTag("FilterExtensionsFunction")
                    log("GetStringFor, The filter is RadioBox or ChoiceBox")
                }

                value.forEach { options ->
                    if(options.state == true){
                        // Same group rule as in getSelectedValues, where an unmatched groupId
                        // makes `!!` throw.
                        if(key is FilterLanguage){
                            key.groupLangs.firstOrNull { it.groupId == options.optionUid }!!.apply {
                                slugs.add(groupId.toString())
                            }
                        }
                        else{
                            key.options.firstOrNull { it.id == options.optionUid }?.meta?.let {
                                if(it is Array<*>){
                                    it.forEach {
                                        slugs.add("$it")
                                    }
                                }
                                else{
                                    slugs.add(it.toString())
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }

        // An empty selection gives null, never an empty string.
        if(slugs.isNotEmpty()){
            slugs.joinToString("|")
        }
        else{ null }
    })?.let {
        it
    }
}

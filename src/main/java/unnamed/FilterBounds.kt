package unnamed

import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.filter.MinMax

/**
 * The lower bound the filters pick for a category (a duration in seconds, a distance in metres...):
 * that of the selected option's range, a custom option's own range first; null when the category
 * has no filter, no selected option or no lower bound.
 */
fun Map<Filter, List<FilterOptionState<*>>>.getMinValue(category: FilterCategory): Int? =
    selectedRange(category)?.getMinValue()?.toInt()

/** The upper bound the filters pick for a category, as getMinValue gives the lower one. */
fun Map<Filter, List<FilterOptionState<*>>>.getMaxValue(category: FilterCategory): Int? =
    selectedRange(category)?.getMaxValue()?.toInt()

private fun Map<Filter, List<FilterOptionState<*>>>.selectedRange(category: FilterCategory): MinMax? {
    val entry = entries.firstOrNull { it.key.type == category } ?: return null
    val selected = entry.value.firstOrNull { it.state == true } ?: return null
    return selected.minMax ?: entry.key.options.firstOrNull { it.id == selected.optionUid }?.meta as? MinMax
}

/** The keys of the options the filters pick for a category (difficulties, languages...); null when none is picked. */
fun Map<Filter, List<FilterOptionState<*>>>.getSelectedValues(category: FilterCategory): Array<String>? {
    val entry = entries.firstOrNull { it.key.type == category } ?: return null
    val picked = entry.value.filter { it.state == true }.mapNotNull { state -> entry.key.options.firstOrNull { it.id == state.optionUid }?.key?.toString() }
    return picked.takeIf { it.isNotEmpty() }?.toTypedArray()
}

/** Whether the filters' switch of a category is on; null when it is not set. */
fun Map<Filter, List<FilterOptionState<*>>>.isTargetChecked(category: FilterCategory): Boolean? =
    entries.firstOrNull { it.key.type == category }?.value?.firstOrNull()?.state as? Boolean

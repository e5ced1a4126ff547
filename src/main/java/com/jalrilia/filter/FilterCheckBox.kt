/*
 * Checkbox filter whose options each hold a Boolean state; a change replaces the matching entry in
 * the current state list, and initial states come from a default selection or from each option's
 * value key.
 */
package com.jalrilia.filter

import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import unnamed.FilterCategory

@Parcelize
open class FilterCheckBox(
    override val id: Int,
    override val type: FilterCategory,
    @DrawableRes override val iconRes: Int? = null,
    override val options: List<BooleanFilterOption<*>>,
    override val defaultState: List<FilterOptionState<Boolean>>
) : Filter(id, type, iconRes, options, defaultState) {
    /**
     * Convenience constructor with no icon and an empty default state.
     */
    constructor(id: Int, type: FilterCategory, options: List<BooleanFilterOption<*>>) :
        this(id, type, null, options, emptyList())

    override fun applyState(
        stateToPerform: FilterOptionState<*>,
        currentState: List<FilterOptionState<*>>
    ): List<FilterOptionState<*>> {
        validateState(stateToPerform, currentState)
        // Every entry with the same optionUid is replaced; if none matches, the returned list
        // holds the same entries as before.
        return currentState.map {
            if (it.optionUid == stateToPerform.optionUid) stateToPerform
            else it
        }
    }

    override fun countSelected(
        defaultSelection: List<FilterOptionState<*>>?,
        selectedCompareBy: List<FilterOptionState<*>>
    ): Int {
        var count = 0
        if (selectedCompareBy.isEmpty()) return count
        for (optionState in selectedCompareBy) {
            val stateToCompare = (optionState.state as Boolean?)
            // Without a matching default entry, an option counts when its state is true; e.g.
            // states (1,true),(2,false) with null defaults give 1.
            val compareWith = defaultSelection?.find { it.optionUid == optionState.optionUid }?.state ?: true
            if (stateToCompare == compareWith) count++
        }
        return count
    }

    override fun createStates(defaultSelection: List<FilterOptionState<*>>?): List<FilterOptionState<Boolean>> {
        // With a non-null defaultSelection, an option missing from it gets a null state rather
        // than its key value.
        return options.map { option ->
            val uid = option.id
            val compareByUid = option.id
            FilterOptionState(
                uid,
                // If passed filter state is null that sets default boolean value from [valueType]
                if (defaultSelection != null) defaultSelection.find { it.optionUid == compareByUid }?.state as Boolean?
                else option.valueType.keyValue
            )
        }
    }

    override fun toString(): String {
        return "FilterCheckBox(id=$id, jalriliaFilter=$type, iconRes=$iconRes, options=$options)"
    }
}

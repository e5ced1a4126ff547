/*
 * Filter whose options hold FilterEquipmentUiState values instead of Booleans; it applies changes,
 * counts selections and builds initial states the same way FilterCheckBox does, but it keys states
 * by each option's optionId.
 */
package com.jalrilia.filter

import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import unnamed.FilterCategory
import unnamed.FilterEquipmentUiState

@Parcelize
data class FilterEquipment(
    override val id: Int,
    override val type: FilterCategory,
    @DrawableRes override val iconRes: Int? = null,
    override val options: List<FilterEquipmentUiStateFilterOption<*>>,
    override val defaultState: List<FilterOptionState<FilterEquipmentUiState>>
) : Filter(id, type, iconRes, options, defaultState) {
    override fun applyState(
        stateToPerform: FilterOptionState<*>,
        currentState: List<FilterOptionState<*>>
    ): List<FilterOptionState<*>> {
        validateState(stateToPerform, currentState)
        // Every entry with stateToPerform's optionUid is swapped for it, and the other entries
        // keep their position and value.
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
            val stateToCompare = (optionState.state as FilterEquipmentUiState?)
            // An option counts when its state equals the default entry's state, or equals true
            // when defaultSelection is null or lacks that optionUid; an empty list returns 0
            // early.
            val compareWith = defaultSelection?.find { it.optionUid == optionState.optionUid }?.state ?: true
            if (stateToCompare == compareWith) count++
        }
        return count
    }

    override fun createStates(defaultSelection: List<FilterOptionState<*>>?): List<FilterOptionState<FilterEquipmentUiState>> {
        // States use optionId, not id, as their uid; with a non-null defaultSelection, options
        // absent from it get a null state.
        return options.map { option ->
            val uid = option.optionId
            val compareByUid = option.optionId
            FilterOptionState(
                uid,
                // If passed filter state is null that sets default value from [valueType]
                if (defaultSelection != null) defaultSelection.find { it.optionUid == compareByUid }?.state as FilterEquipmentUiState?
                else option.valueType.keyValue as FilterEquipmentUiState?
            )
        }
    }

    override fun toString(): String {
        return "FilterEquipment(id=$id, jalriliaFilter=$type, iconRes=$iconRes, options=$options, defaultState=$defaultState)"
    }
}

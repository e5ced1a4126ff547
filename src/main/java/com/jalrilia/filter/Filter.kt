/*
 * Base for filters that own a list of options and turn user choices into lists of per-option
 * states; subclasses apply a change, count selections against defaults and build initial states.
 */
package com.jalrilia.filter

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import unnamed.CoroutineErrors
import unnamed.FilterCategory

@Parcelize
sealed class Filter(
    open val id: Int,
    open val type: FilterCategory,
    @DrawableRes open val iconRes: Int?,
    open val options: List<BaseFilterOption<*, *>>,
    open val defaultState: List<FilterOptionState<*>>
): Parcelable {
    abstract fun applyState(stateToPerform: FilterOptionState<*>, currentState: List<FilterOptionState<*>>): List<FilterOptionState<*>>
    abstract fun countSelected(defaultSelection: List<FilterOptionState<*>>?, selectedCompareBy: List<FilterOptionState<*>>): Int
    abstract fun createStates(defaultSelection: List<FilterOptionState<*>>?): List<FilterOptionState<*>>
    /**
     * Reports only when all three checks fail: no option id equals optionUid, no option value type
     * matches the state value's class, and stateToAssign has no entry with that optionUid.
     */
    fun validateState(state: FilterOptionState<*>, stateToAssign: List<FilterOptionState<*>>) {
        if (
            !options.any { it.id == state.optionUid } &&
            !options.any { it.valueType.keyType == state.state?.javaClass } &&
            !stateToAssign.any { it.optionUid == state.optionUid }
        ) CoroutineErrors.report("Invalid option state")
    }
}

/*
 * Represents a checkbox-derived filter that behaves like a radio group: applyState keeps only the
 * selected option and sets every other option to false. countMatchingStates counts the states that
 * equal their reference value. buildStates produces one Boolean? state per option, taken from the
 * current states or from the option's default. The parcel layout is id, category name, flagged
 * icon, option count and options, then default-state count and states, and createFromParcel must
 * read it in that order.
 */
package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable

import unnamed.FilterCategory

open class FilterSelector(
    final override val id: Int,
    final override val jalriliaFilter: FilterCategory,
    final override val iconRes: Int?,
    final override val options: ArrayList<BooleanFilterOption<*>>,
    final override val defaultState: List<FilterOptionState<*>>
) : FilterCheckBox(id, jalriliaFilter, iconRes, options, defaultState) {

    final override fun applyState(
        selected: FilterOptionState<*>,
        currentStates: List<FilterOptionState<*>>?,
    ): List<FilterOptionState<*>> {
        // Validation of the selection against the current states happens before any new states are
        // built.
        selected.validateState<Boolean?>(currentStates)
        // Produces one entry per option in options order, with the selected state kept as given.
        // If no option id matches, every option is false.
        return options.map { option ->
            if (option.id == selected.optionUid) selected
            else FilterOptionState(option.id, false)
        }
    }

    /**
     * Counts the states whose value equals the matching reference state's value,
     * or true when there is no matching reference state.
     */
    final override fun countMatchingStates(
        referenceStates: List<FilterOptionState<*>>?,
        states: List<FilterOptionState<*>>,
    ): Int = states.count { state ->
        state.state as Boolean? == (referenceStates?.find { it.optionUid == state.optionUid }?.state ?: true)
    }

    /**
     * The option default is used only when currentStates is null. Given a list, an option missing
     * from it gets null rather than its default: with options 1, 2 and currentStates [(1,true)],
     * the result is (1,true), (2,null).
     */
    final override fun buildStates(currentStates: List<FilterOptionState<*>>?): List<FilterOptionState<*>> =
        options.map { option ->
            var state = option.valueType.defaultValue as Boolean?
            if (currentStates != null) {
                // A state whose value is not a Boolean fails this cast.
                state = currentStates.find { it.optionUid == option.id }?.state as Boolean?
            }
            FilterOptionState(option.id, state)
        }

    /**
     * defaultState is left out of the string.
     */
    final override fun toString() =
        "FilterSelector(id=$id, jalriliaFilter=$jalriliaFilter, iconRes=$iconRes, options=$options)"

    final override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(jalriliaFilter.name)
            iconRes?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // The count comes first so createFromParcel knows how many options to read.
            writeInt(options.size)
            options.forEach {
                writeParcelable(it, flags)
            }
            writeInt(defaultState.size)
            defaultState.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    final override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterSelector> {
        override fun createFromParcel(parcel: Parcel) = FilterSelector(
            id = parcel.readInt(),
            jalriliaFilter = FilterCategory.valueOf(parcel.readString()!!),
            iconRes = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            options = parcel.run {
                val count = readInt()
                // The cast to java.util.ArrayList relies on MutableList(count) creating an
                // ArrayList.
                MutableList(count) {
                    parcel.readParcelable<BooleanFilterOption<*>>(FilterSelector::class.java.classLoader)
                } as java.util.ArrayList<BooleanFilterOption<*>>
            },
            defaultState = parcel.run {
                val count = readInt()
                MutableList(count) { FilterOptionState.CREATOR.createFromParcel(parcel) }
            },
        )

        /**
         * Gives an array of nulls that the framework fills with restored instances.
         */
        override fun newArray(size: Int): Array<FilterSelector?> = arrayOfNulls(size)
    }
}

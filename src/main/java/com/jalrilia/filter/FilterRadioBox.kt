/*
 * Represents a filter whose options act as a radio group: applyState keeps only the selected
 * option's state and sets every other option to false. countSelected compares states with
 * reference states, and createStates either copies the given states or builds all-false defaults.
 * The companion Parceler takes over @Parcelize's generated code and writes the id, the category
 * name, a flagged icon, the option count and options, then the default-state count and states.
 * create must read the fields back in exactly that order.
 */
package com.jalrilia.filter

import android.os.Parcel

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

import unnamed.FilterCategory

@Parcelize
open class FilterRadioBox(
    override val id: Int,
    override val type: FilterCategory,
    override val iconRes: Int? = null,
    final override val options: List<BooleanFilterOption<*>>,
    override val defaultState: List<FilterOptionState<*>> = emptyList(),
) : Filter(
    id = id,
    type = type,
    iconRes = iconRes,
    options = options,
    defaultState = defaultState,
) {

    /**
     * Checks the selection against the current states before the new list is built.
     */
    override fun applyState(
        selected: FilterOptionState<*>,
        currentStates: List<FilterOptionState<*>>,
    ): List<FilterOptionState<*>> {
        validateState(selected, currentStates)
        // Builds one state per option, in options order. For example, with option ids 1, 2, 3 and
        // selected uid 2, the result is (1,false), selected, (3,false). If no id matches, every
        // option becomes false.
        return options.map { option ->
            if (option.id == selected.optionUid) selected
            else FilterOptionState(option.id, false)
        }
    }

    /**
     * Counts the states whose value equals the matching reference state's value,
     * or true when there is no matching reference state.
     */
    final override fun countSelected(
        referenceStates: List<FilterOptionState<*>>?,
        states: List<FilterOptionState<*>>,
    ): Int = states.count { state ->
        state.state as Boolean? == (referenceStates?.find { it.optionUid == state.optionUid }?.state ?: true)
    }

    /**
     * A non-null list becomes a new list holding the same state objects. For null, each option
     * gets a false state with no MinMax.
     */
    final override fun createStates(currentStates: List<FilterOptionState<*>>?): List<FilterOptionState<*>> =
        currentStates?.map { it }
            ?: options.map { option -> FilterOptionState(option.id, false, null) }

    companion object : Parceler<FilterRadioBox> {
    override fun FilterRadioBox.write(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            // The category is stored by its enum name, so create's valueOf fails if that name no
            // longer exists.
            writeString(type.name)
            iconRes?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // Counts are written before their items so that create knows how many entries to read.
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

    
        override fun create(parcel: Parcel) = FilterRadioBox(
            id = parcel.readInt(),
            type = FilterCategory.valueOf(parcel.readString()!!),
            iconRes = parcel.readInt().let {
                // A 0 flag means there was no icon; otherwise the next int is the icon resource.
                if (it == 0) null else parcel.readInt()
            },
            options = parcel.run {
                val count = readInt()
                MutableList(count) {
                    parcel.readParcelable<BooleanFilterOption<*>>(FilterRadioBox::class.java.classLoader)
                } as List<BooleanFilterOption<*>>
            },
            defaultState = parcel.run {
                val count = readInt()
                MutableList(count) { FilterOptionState.CREATOR.createFromParcel(parcel) }
            },
        )
    }
}

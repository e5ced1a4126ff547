/*
 * Represents a radio-style language filter whose choices come from groupLangs rather than options,
 * which is always passed to the parent as empty. applyState builds one state per GroupLang, keyed
 * by groupId. The parcel holds only the id, the category name, a flagged icon and the default
 * states. groupLangs is therefore not restored, and a recreated instance returns an empty list
 * from applyState until groupLangs is set again.
 */
package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable

import com.jalrilia.common.GroupLang

import unnamed.FilterCategory

data class FilterLanguage(
    override val id: Int,
    override val jalriliaFilter: FilterCategory,
    override val iconRes: Int?,
    override val defaultState: List<FilterOptionState<*>>
) : FilterRadioBox(id, jalriliaFilter, iconRes, emptyList(), defaultState), Parcelable {

    /**
     * As a body property, this is left out of the data class's equals, hashCode, toString and
     * copy, and is never parcelled.
     */
    var groupLangs: List<GroupLang> = emptyList()

    /**
     * Ignores currentStates and performs no validation. For example, with group ids 4 and 7 and
     * selected uid 7, the result is (4,false), selected.
     */
    override fun applyState(
        selected: FilterOptionState<*>,
        currentStates: List<FilterOptionState<*>>?,
    ): List<FilterOptionState<*>> = groupLangs.map { groupLang ->
        if (groupLang.groupId == selected.optionUid) selected
        else FilterOptionState(groupLang.groupId, false)
    }

    /**
     * Options are not written because they are always empty here, and createFromParcel reads no
     * options.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id)
            writeString(jalriliaFilter.name)
            iconRes?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeInt(defaultState.size)
            defaultState.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FilterLanguage> {
        override fun createFromParcel(parcel: Parcel) = FilterLanguage(
            id = parcel.readInt(),
            jalriliaFilter = FilterCategory.valueOf(parcel.readString()!!),
            iconRes = parcel.readInt().let {
                if (it == 0) null else parcel.readInt()
            },
            defaultState = parcel.run {
                val count = readInt()
                MutableList(count) { FilterOptionState.CREATOR.createFromParcel(parcel) }
            },
        )

        override fun newArray(size: Int): Array<out FilterLanguage?> = arrayOfNulls(size)
    }
}

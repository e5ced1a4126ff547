/*
 * Holds one filter option's state value and an optional MinMax, and moves them through an Android
 * Parcel. writeToParcel writes the uid, then the state through writeValue, then a presence flag
 * before the MinMax. CREATOR reads the fields back in that same order, and the restored object is
 * always typed FilterOptionState<Any>.
 */
package com.jalrilia.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterOptionState<out S>(
    val optionUid: Int,
    val state: S?,
    val minMax: MinMax? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(optionUid)
            writeValue(state)
            // A 1 flag is followed by the MinMax's own fields, while a lone 0 means there is no
            // MinMax; CREATOR depends on this flag.
            minMax?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterOptionState<*>> {
            override fun createFromParcel(parcel: Parcel) = FilterOptionState<Any>(
                optionUid = parcel.readInt(),
                state = parcel.readValue(FilterOptionState::class.java.classLoader),
                minMax = parcel.readInt().let {
                    // A zero flag gives null; otherwise MinMax reads its fields from the current
                    // parcel position.
                    if (it == 0) null
                    else MinMax.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<FilterOptionState<Any>?>(size)
        }
    }
}

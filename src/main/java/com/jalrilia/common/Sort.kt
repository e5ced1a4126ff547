/*
 * Holds an optional sort type and direction and lets them travel in an Android Parcel.
 * writeToParcel and SortCreator must handle the fields in the same order, type first, then
 * direction.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable

data class Sort(
    val type: SortType?,
    val direction: SortDirection?
) : Parcelable {
    class SortCreator : Parcelable.Creator<Sort> {
        override fun createFromParcel(parcel: Parcel): Sort {
            // Each nullable field is preceded by a flag int: 0 means null and nothing follows, 1
            // means the value comes next. So the reads here must mirror the writes one for one.
            val sortType = if (parcel.readInt() == 0) null else SortType.CREATOR.createFromParcel(parcel)
            val sortDirection = if (parcel.readInt() == 0) null else SortDirection.CREATOR.createFromParcel(parcel)
            return Sort(sortType, sortDirection)
        }

        override fun newArray(size: Int) = arrayOfNulls<Sort>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null type writes only the 0 flag, which keeps it distinct from any real value.
        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }

        if (direction == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            direction.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sort> = SortCreator()
    }
}

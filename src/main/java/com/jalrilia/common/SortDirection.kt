/*
 * Defines the two sort directions with their Gson wire names, and parcels each direction by its
 * enum constant name.
 */
package com.jalrilia.common

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class SortDirection(val label: String) : Parcelable {
    @SerializedName("asc")
    ASC("asc"),

    @SerializedName("desc")
    DESC("desc");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name rather than label, so that valueOf can rebuild it.
        dest.writeString(name)
    }

    class SortDirectionCreator : Parcelable.Creator<SortDirection> {
        /**
         * valueOf throws on a string that names no constant. The !! throws if the string read back
         * is null.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<SortDirection>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SortDirection> = SortDirectionCreator()
    }
}

package com.jalrilia

import android.os.Parcel
import android.os.Parcelable

/**
 * What a custom field of a training setup holds: a text, or a yes/no switch. The setup screen
 * switches on ordinal 1, BOOLEAN.
 */
enum class CustomFieldType : Parcelable {
    TEXT,
    BOOLEAN;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class CustomFieldTypeCreator : Parcelable.Creator<CustomFieldType> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<CustomFieldType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomFieldType> = CustomFieldTypeCreator()
    }
}

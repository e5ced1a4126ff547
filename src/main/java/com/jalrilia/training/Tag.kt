/*
 * A tag with an id, a name and an optional icon resource id. Each has a default, so Gson or
 * callers may omit any of them. It is parcelled as id, then name, then a presence flag followed by
 * the icon id only when one is set.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tag(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("iconRes") val iconRes: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)

        // An iconRes of 0 is distinct from null: it is written as 1, 0 and reads back as 0.
        if (null == iconRes) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconRes)
        }
    }

    object TagCreator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // name is read with !!, which holds because writeToParcel always writes the non-null
            // name.
            return Tag(
                parcel.readInt(),
                parcel.readString()!!,
                if (0 == parcel.readInt()) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<out Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = TagCreator
    }
}

/*
 * Models an equipment record mapped by Gson from the keys id, name and manufacturer, and makes it
 * parcelable. The nested Manufacturer is optional, so it is written with a presence marker that
 * EquipmentCreator checks before parsing it.
 */
package com.jalrilia.ranking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Equipment(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("manufacturer")
    private val manufacturer: Manufacturer?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(name)
            // A 0 or 1 flag comes before the optional manufacturer, so the reader knows whether a
            // nested Manufacturer follows. Without the flag, a null could not be told apart from
            // the start of the next field.
            if (manufacturer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                manufacturer.writeToParcel(this, flags)
            }
        }
    }

    class EquipmentCreator : Parcelable.Creator<Equipment> {
        override fun createFromParcel(parcel: Parcel): Equipment {
            // The flag is read after id and name, matching the write order. Only a non-zero flag
            // makes Manufacturer.CREATOR consume the nested bytes.
            return Equipment(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Manufacturer.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Equipment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Equipment> = EquipmentCreator()
    }
}

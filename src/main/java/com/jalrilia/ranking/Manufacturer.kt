/*
 * Models a manufacturer mapped by Gson from the id and name keys. It is parcelable so that
 * Equipment can embed it inline in its own Parcel.
 */
package com.jalrilia.ranking

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Manufacturer(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("name")
    private val name: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id and then name, the order ManufacturerCreator reads them. Equipment puts these two
     * values right after its presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(name)
        }
    }

    class ManufacturerCreator : Parcelable.Creator<Manufacturer> {
        override fun createFromParcel(parcel: Parcel): Manufacturer {
            return Manufacturer(
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Manufacturer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Manufacturer> = ManufacturerCreator()
    }
}

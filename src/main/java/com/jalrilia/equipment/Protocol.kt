/*
 * Protocol is a record that Gson fills from JSON, and it can also travel through a Parcel as two
 * strings followed by an int.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Protocol(
        @SerializedName("name")
    val name : String,
        @SerializedName("technical_name")
    val technicalName : String,
        @SerializedName("techno_id")
    val technoId : Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name, technicalName and technoId, the same order createFromParcel reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(technicalName)
        parcel.writeInt(technoId)
    }

    companion object CREATOR : Parcelable.Creator<Protocol> {
        override fun createFromParcel(parcel: Parcel): Protocol {
            // Both strings are forced with !! because they were written from non-null properties.
            return Protocol(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Protocol?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Level is a record that Gson fills from JSON keys given by @SerializedName, and it can also
 * travel through a Parcel. writeToParcel and createFromParcel must keep the same field sequence,
 * because a Parcel stores values by position and not by name.
 */
package com.jalrilia.equipment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Level(
    @SerializedName("a")
    val a: Float,
    @SerializedName("b")
    val b: Float,
    @SerializedName("c")
    val c: Float,
    @SerializedName("id")
    val id: Float,
    @SerializedName("level")
    val level: Float,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_short")
    val nameShort: String?,
    @SerializedName("slope_max")
    val slopeMax: Float,
    @SerializedName("slope_min")
    val slopeMin: Float
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is a, b, c, id, level, name, nameShort, slopeMax, slopeMin; inserting a field means
     * changing both this method and createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(a)
        parcel.writeFloat(b)
        parcel.writeFloat(c)
        parcel.writeFloat(id)
        parcel.writeFloat(level)
        parcel.writeString(name)
        // nameShort may be null; writeString accepts null and readString returns it unchanged.
        parcel.writeString(nameShort)
        parcel.writeFloat(slopeMax)
        parcel.writeFloat(slopeMin)
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            // Only name is forced with !!, while nameShort stays nullable to match its declared
            // type.
            return Level(
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readFloat(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}

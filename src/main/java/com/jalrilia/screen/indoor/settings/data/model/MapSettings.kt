/*
 * Stores an optional map type string that Gson reads from "map_type" and that is parcelled as a
 * single nullable string.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MapSettings(
    @SerializedName("map_type") val mapType: String? = null
) : Parcelable {

    /**
     * readString returns null when null was written, so a missing map type survives the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        mapType = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapSettings) return false

        if (mapType != other.mapType) return false

        return true
    }

    override fun hashCode(): Int {
        // Two instances with equal map types, including both null, give the same hash, and null
        // hashes to 0.
        return mapType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MapSettings(mapTypeName=$mapType)"
    }

    companion object CREATOR : Parcelable.Creator<MapSettings> {
        override fun createFromParcel(parcel: Parcel): MapSettings {
            return MapSettings(parcel)
        }

        override fun newArray(size: Int): Array<MapSettings?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one point record (index, distance, elevation, latitude and longitude, position, speed and
 * a time value) that Gson can read from JSON, with alternate key names for elevation, latitude and
 * longitude. It can be passed between Android components either as Serializable or as Parcelable.
 * The Parcel constructor reads the fields back in exactly the order writeToParcel writes them.
 */
package com.jalrilia.api.helper

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coordinate(
    @Expose
    @SerializedName(value = "index")
    val index: Int,
    @Expose
    @SerializedName(value = "distance")
    val distance: Float,
    @Expose
    @SerializedName(value = "elevation_google", alternate = ["elevation"])
    val elevationGoogle: Float,
    @Expose
    @SerializedName(value = "lat", alternate = ["latitude"])
    val lat: Float,
    @Expose
    @SerializedName(value = "lng", alternate = ["longitude"])
    val lng: Float,
    @Expose
    @SerializedName(value = "position")
    val position: Float,
    @Expose
    @SerializedName(value = "speed")
    val speed: Float,
    @Expose
    @SerializedName(value = "coo_time")
    val coordinateTime: Long
) : Serializable, Parcelable {

    /**
     * Reads the eight fields in the same order and with the same types that writeToParcel uses; if
     * one side is reordered without the other, every later value shifts.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readLong()
    )

    // Converts this coordinate to a Google Maps LatLng
    fun toLatLng(): LatLng = LatLng(
        lat.toDouble(),
        lng.toDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeFloat(distance)
        parcel.writeFloat(elevationGoogle)
        parcel.writeFloat(lat)
        parcel.writeFloat(lng)
        parcel.writeFloat(position)
        parcel.writeFloat(speed)
        parcel.writeLong(coordinateTime)
    }

    /**
     * Returns zero because the parcel holds only primitives and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it when it rebuilds Coordinate objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(parcel)
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}

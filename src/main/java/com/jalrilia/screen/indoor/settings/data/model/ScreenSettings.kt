/*
 * Stores an optional zoom type string that Gson reads from "screen_zoom_type" and that is
 * parcelled as one nullable string.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ScreenSettings(
    @SerializedName("screen_zoom_type") val zoomType: String? = null
) : Parcelable {

    /**
     * Reads the single string written by writeToParcel, and null round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        zoomType = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zoomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Equality compares only zoomType, so two instances whose zoom types are both null are equal
     * and both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenSettings) return false

        if (zoomType != other.zoomType) return false

        return true
    }

    override fun hashCode(): Int {
        return zoomType?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The text labels the value zoomTypeName, not zoomType.
        return "ScreenSettings(zoomTypeName=$zoomType)"
    }

    companion object CREATOR : Parcelable.Creator<ScreenSettings> {
        override fun createFromParcel(parcel: Parcel): ScreenSettings {
            return ScreenSettings(parcel)
        }

        override fun newArray(size: Int): Array<ScreenSettings?> {
            return arrayOfNulls(size)
        }
    }
}

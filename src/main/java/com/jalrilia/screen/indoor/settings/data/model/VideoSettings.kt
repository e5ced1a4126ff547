/*
 * Holds the video quality setting, read from the JSON key video_quality, and carries it between
 * Android components as a Parcelable that writes and reads one nullable string.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoSettings(
    @SerializedName("video_quality")
    val mediaFormatName: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mediaFormatName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoSettings> {
        override fun createFromParcel(parcel: Parcel): VideoSettings {
            // Reads back the one string that writeToParcel wrote; a field added later must be
            // written and read in the same order.
            return VideoSettings(parcel.readString())
        }

        override fun newArray(size: Int): Array<VideoSettings?> {
            return arrayOfNulls(size)
        }
    }
}

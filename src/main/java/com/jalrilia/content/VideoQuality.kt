/*
 * Lists the qualities a coaching video can be served in, each with the api string it stands for.
 * The @SerializedName values let Gson map those same strings onto the constants. The Parcelable
 * methods pass a quality between Android components by its constant name.
 */
package com.jalrilia.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class VideoQuality(val apiValue: String) : Parcelable {
    @SerializedName("sd")
    SD("sd"),

    @SerializedName("sd_secondary")
    SD_SECONDARY("sd_secondary"),

    @SerializedName("sd_preview")
    SD_PREVIEW("sd_preview"),

    @SerializedName("hd")
    HD("hd"),

    @SerializedName("hd_secondary")
    HD_SECONDARY("hd_secondary"),

    @SerializedName("hd_preview")
    HD_PREVIEW("hd_preview"),

    @SerializedName("fhd")
    FHD("fhd"),

    @SerializedName("fhd_secondary")
    FHD_SECONDARY("fhd_secondary"),

    @SerializedName("fhd_preview")
    FHD_PREVIEW("fhd_preview"),

    @SerializedName("hls")
    HLS("hls");


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant name, such as "HD_PREVIEW", not apiValue, so that createFromParcel can
     * rebuild the constant with valueOf.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoQuality> = object : Parcelable.Creator<VideoQuality> {
            override fun createFromParcel(parcel: Parcel): VideoQuality {
                // Throws if the string is null or names no constant.
                return VideoQuality.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<VideoQuality?> {
                return arrayOfNulls(size)
            }
        }
    }
}

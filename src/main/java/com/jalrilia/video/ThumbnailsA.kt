package com.jalrilia.video

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The image URLs of a content, as its "thumbnails" object gives them: a small one, a medium and a
 * large one, and the picture of the section where one exists.
 */
data class ThumbnailsA(
    @SerializedName("small") val thumbnail: String?,
    @SerializedName("medium") val medium: String?,
    @SerializedName("large") val large: String?,
    @SerializedName("section") val section: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(medium)
        dest.writeString(large)
        dest.writeString(section)
    }

    class ThumbnailsCreator : Parcelable.Creator<ThumbnailsA> {
        override fun createFromParcel(parcel: Parcel) =
            ThumbnailsA(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<ThumbnailsA>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThumbnailsA> = ThumbnailsCreator()
    }
}

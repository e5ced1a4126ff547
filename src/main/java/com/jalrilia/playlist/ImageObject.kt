/*
 * Holds two nullable image strings mapped by Gson from the JSON keys "512x512" and "1024x256". It
 * compares and hashes them by value, and moves them through an Android Parcel as two strings
 * written and read in the same fixed order.
 */
package com.jalrilia.playlist

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ImageObject(
    @SerializedName("512x512")  val imageSmall: String? = "",
    @SerializedName("1024x256") val imageLarge: String? = ""
): Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageObject) return false

        if (imageSmall != other.imageSmall) return false
        if (imageLarge != other.imageLarge) return false

        return true
    }

    /**
     * Combines both fields with the multiplier 31, counting null as 0, so the hash agrees with
     * equals; with both fields null the result is 0.
     */
    override fun hashCode(): Int {
        var result = imageSmall?.hashCode() ?: 0
        result = 31 * result + (imageLarge?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ImageObject(imageSmall=$imageSmall, imageLarge=$imageLarge)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageSmall)
        dest.writeString(imageLarge)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageObject> = object : Parcelable.Creator<ImageObject> {
            // Reads imageSmall then imageLarge, the order writeToParcel used; a null written there
            // comes back as null.
            override fun createFromParcel(source: Parcel): ImageObject {

                val imageSmall      = source.readString()
                val imageLarge      = source.readString()

                return ImageObject(
                    imageSmall,
                    imageLarge
                )
            }

            override fun newArray(size: Int): Array<ImageObject?> {
                return arrayOfNulls(size)
            }
        }
    }

}

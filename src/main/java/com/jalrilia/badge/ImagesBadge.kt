/*
 * Holds the unlocked and locked image URLs of a badge and parcels them as two strings, with the
 * unlocked one first.
 */
package com.jalrilia.badge

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImagesBadge(
    @SerializedName("unlocked")
    val imageUrlUnlocked: String? = null,
    @SerializedName("locked")
    val imageUrlLocked: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImagesBadge> {
            override fun createFromParcel(source: Parcel): ImagesBadge {
               // Reads in the order writeToParcel writes. A null written by writeString comes back
               // as null, so no presence flags are needed.
               return ImagesBadge(
                   source.readString(),
                   source.readString()
               )
            }

            override fun newArray(size: Int): Array<ImagesBadge?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun toString() = "ImagesBadge(imageUrlUnlocked=$imageUrlUnlocked, imageUrlLocked=$imageUrlLocked)"

    /**
     * BadgeObject also calls this inline, right after its own presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrlUnlocked)
        parcel.writeString(imageUrlLocked)
    }
}

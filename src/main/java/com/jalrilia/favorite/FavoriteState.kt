/*
 * Records whether one content item, identified by an id and a ContentType, is a favorite. It
 * flattens to a Parcel as the id, then the type's own fields, then the flag.
 */
package com.jalrilia.favorite

import android.os.Parcel
import android.os.Parcelable
import com.jalrilia.ContentType

/**
 * Domain model holding the favorited state of a content item
 */
data class FavoriteState(val contentId: Int, val contentType: ContentType, val isFavorite: Boolean) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ContentType.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(contentId)
            contentType.writeToParcel(this, flags)
            // The Boolean goes out as 1 or 0; the constructor treats any nonzero int as true.
            writeInt(if (isFavorite) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FavoriteState> {
        override fun createFromParcel(parcel: Parcel) = FavoriteState(parcel)

        override fun newArray(size: Int): Array<FavoriteState?> = arrayOfNulls(size)
    }
}

/*
 * Stores an optional ranking item size disposition string, which Gson fills and which is parcelled
 * as one nullable string. Equality, hashing and the text form all come from that single value.
 */
package com.jalrilia.screen.indoor.settings.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RankingSettings(
    @SerializedName("ranking_item_size_disposition") val itemSizeDisposition: String? = null
) : Parcelable {

    /**
     * A null value written by writeToParcel comes back as null here, because Parcel keeps null
     * strings distinct from empty ones.
     */
    constructor(parcel: Parcel) : this(
        itemSizeDisposition = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemSizeDisposition)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankingSettings) return false

        if (itemSizeDisposition != other.itemSizeDisposition) return false

        return true
    }

    override fun hashCode(): Int {
        return itemSizeDisposition?.hashCode() ?: 0
    }

    override fun toString(): String {
        // The text labels the value rankingDisplayDispositionName, not by the property name
        // itemSizeDisposition.
        return "RankingSettings(rankingDisplayDispositionName=$itemSizeDisposition)"
    }

    companion object CREATOR : Parcelable.Creator<RankingSettings> {
        override fun createFromParcel(parcel: Parcel): RankingSettings {
            return RankingSettings(parcel)
        }

        override fun newArray(size: Int): Array<RankingSettings?> {
            return arrayOfNulls(size)
        }
    }
}

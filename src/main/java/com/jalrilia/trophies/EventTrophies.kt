/*
 * A trophy event with an id, title, logo URL and end date, mapped from JSON by Gson through the
 * SerializedName names and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must read and write the fields in the same order: id, title, logoUrl, endDate.
 * equals and hashCode use the same four fields, so equal objects hash alike.
 */
package com.jalrilia.trophies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EventTrophies(endDate : Long, @SerializedName("id") private val id : Int, @SerializedName("title") val title : String, @SerializedName("logo_url") val logoUrl : String): Parcelable {

    /**
     * The constructor takes endDate first, but the parcel stores it last.
     */
    @SerializedName("end_date") val endDate: Long = endDate


    companion object CREATOR : Parcelable.Creator<EventTrophies> {

        override fun createFromParcel(parcel: Parcel): EventTrophies {
            val id = parcel.readInt()
            val title = parcel.readString()
            val logoUrl = parcel.readString()
            val endDate = parcel.readLong()
            // The arguments are reordered to match the constructor. A null title or logoUrl read
            // from the parcel throws NullPointerException here.
            return EventTrophies(endDate, id, title!!, logoUrl!!)
        }

        override fun newArray(size: Int): Array<EventTrophies?> {
            return arrayOfNulls(size)
        }

    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31: id 2 and hashes 5, 7 and 11 give
        // 31*(31*(31*2+5)+7)+11 = 64615.
        return 31 * (31 * (31 * id + title.hashCode()) + logoUrl.hashCode()) + endDate.hashCode()
    }

    override fun toString(): String {
        return "EventTrophies(id=$id, title=$title, logoUrl=$logoUrl, endDate=$endDate)"
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventTrophies) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (logoUrl != other.logoUrl) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(logoUrl)
        parcel.writeLong(endDate)
    }

}

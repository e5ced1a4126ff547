/*
 * A completed trophy that links an id, event id and completion time with its EventTrophies event.
 * It maps from JSON through Gson and travels as a Parcelable. The nested event is written into the
 * same parcel after the three own fields and read back from that position, so both sides must keep
 * this order. equals and hashCode cover all four fields, including the event's own equality.
 */
package com.jalrilia.trophies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Trophies(@SerializedName("id") private val id : Int, @SerializedName("event_id") val eventId: Int,
               @SerializedName("completed_at") private val completedAt: String,
               @SerializedName("event") val event: EventTrophies) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Trophies> {

        override fun createFromParcel(parcel: Parcel): Trophies {
            return Trophies(parcel)
        }

        override fun newArray(size: Int): Array<Trophies?> {
            return arrayOfNulls(size)
        }

    }

    override fun hashCode(): Int {
        // With id 1, eventId 2, completedAt hash 3 and event hash 4 this gives
        // 31*(31*(31*1+2)+3)+4 = 31810.
        return 31 * (31 * (31 * id + eventId) + completedAt.hashCode()) + event.hashCode()
    }

    override fun toString(): String {
        return "Trophies(id=$id, eventId=$eventId, date=$completedAt, eventTrophies=$event)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the three own fields first; createFromParcel then continues from the parcel's current
     * position to rebuild the event. A null completedAt throws NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        EventTrophies.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(eventId)
        parcel.writeString(completedAt)
        // Appends the event's fields after completedAt in the same parcel, matching the read order
        // in the private constructor.
        event.writeToParcel(parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Trophies) return false

        if (id != other.id) return false
        if (eventId != other.eventId) return false
        if (completedAt != other.completedAt) return false
        // Uses EventTrophies.equals, so two trophies match only if their events match field by
        // field.
        if (event != other.event) return false

        return true
    }

}

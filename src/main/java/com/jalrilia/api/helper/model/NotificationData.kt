/*
 * Carries three optional ids (section, coaching, playlist) that can be filled from JSON and passed
 * between Android components. The properties are private, so the explicit getters are the only
 * read access. The parcel format writes a presence int for each id, followed by the value when it
 * is present, in the order section, coaching, playlist.
 */
package com.jalrilia.api.helper.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationData constructor(
    @SerializedName("section_id")
    private var sectionId: Int? = null,
    @SerializedName("coaching_id")
    private var coachingId: Int? = null,
    @SerializedName("playlist_id")
    private var playlistId: Int? = null,
) : Parcelable {

    /**
     * Returns null when the coaching id was absent in the source JSON or in the parcel.
     */
    fun getCoachingId(): Int? {
        return coachingId
    }

    fun getPlaylistId(): Int? {
        return playlistId
    }

    fun getSectionId(): Int? {
        return sectionId
    }

    override fun writeToParcel(dest: Parcel,
                               flags: Int) {
        // A var property cannot be smart-cast to non-null, so its value is copied to a local val
        // before the null check and the writeInt call.
        val sectionId = sectionId
        if (sectionId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sectionId)
        }
        val coachingId = coachingId
        if (coachingId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coachingId)
        }
        val playlistId = playlistId
        // For example, sectionId 5 with the other two ids null is written as 1, 5, 0, 0.
        if (playlistId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playlistId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            // Each line reads the presence marker first and reads the value only when the marker
            // is nonzero, so a 0 consumes one int and a 1 consumes two.
            val sectionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val coachingId = if (parcel.readInt() == 0) null else parcel.readInt()
            val playlistId = if (parcel.readInt() == 0) null else parcel.readInt()
            // The positional arguments must stay in constructor order (sectionId, coachingId,
            // playlistId), or the ids would be swapped after a round trip.
            return NotificationData(
                sectionId, coachingId, playlistId
            )
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}

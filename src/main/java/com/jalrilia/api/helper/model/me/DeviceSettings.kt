/*
 * Holds per-device timestamps of when trial prompts were last shown, plus a list of displayed
 * events, and serves them to ApplicationSettings through plain getters. It also flattens itself
 * into a Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order: three nullable dates, an event count followed by that many events, then the new-feature
 * flag as an int.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalrilia.advertisement.AllEventDisplay
import unnamed.ApplicationSettings
import java.util.Date

data class DeviceSettings(
    @SerializedName("trialStartLastDisplayedDate") var trialStartLastDisplayedDate: Date? = null,
    @SerializedName("endOfTrialNotificationLastDisplayedDate") var endOfTrialNotificationLastDisplayedDate: Date? = null,
    @SerializedName("endOfTrialScreenLastDisplayedDate") var endOfTrialScreenLastDisplayedDate: Date? = null,
    @SerializedName("allEventDisplayedDate") var allEventDisplayedDate: List<AllEventDisplay> = listOf(),
    val displayNewFeature: Boolean = true
) : ApplicationSettings, Parcelable {

    /**
     * Each ApplicationSettings getter returns the backing property itself, so the list getter
     * hands out the stored list instance, not a copy.
     */
    override fun lastTrialStartDisplay(): Date? = trialStartLastDisplayedDate

    override fun lastEndOfTrialNotificationDisplay(): Date? = endOfTrialNotificationLastDisplayedDate

    override fun allEventDisplays(): List<AllEventDisplay> = allEventDisplayedDate

    override fun lastEndOfTrialScreenDisplay(): Date? = endOfTrialScreenLastDisplayedDate

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable accepts null, so an unset date is written as null and read back as
        // null through the nullable cast.
        parcel.writeSerializable(trialStartLastDisplayedDate)
        parcel.writeSerializable(endOfTrialNotificationLastDisplayedDate)
        parcel.writeSerializable(endOfTrialScreenLastDisplayedDate)
        // Size first, then each event
        parcel.writeInt(allEventDisplayedDate.size)
        for (event in allEventDisplayedDate) {
            parcel.writeParcelable(event, flags)
        }
        parcel.writeInt(if (displayNewFeature) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeviceSettings> {
        override fun createFromParcel(parcel: Parcel): DeviceSettings {
            val trialStart = parcel.readSerializable() as Date?
            val endOfTrialNotification = parcel.readSerializable() as Date?
            val endOfTrialScreen = parcel.readSerializable() as Date?
            val count = parcel.readInt()
            // The capacity comes straight from the parcel, and a negative count would make the
            // ArrayList constructor throw IllegalArgumentException.
            val events = ArrayList<AllEventDisplay>(count)
            repeat(count) {
                // Each event was written with writeParcelable, which records its class, so
                // readParcelable needs a class loader to resolve that class again.
                events.add(parcel.readParcelable<AllEventDisplay>(DeviceSettings::class.java.classLoader)!!)
            }
            return DeviceSettings(trialStart, endOfTrialNotification, endOfTrialScreen, events, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DeviceSettings?> = arrayOfNulls(size)
    }
}

/*
 * Carries the four advertisement slots that Gson fills from JSON and passes them between Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must stay in lockstep. The
 * required pre-onboarding item is written first with no marker. Each optional slot then gets an
 * int flag, 0 for absent or 1 followed by the item's own fields. Adding, removing or reordering a
 * slot means changing both sides the same way.
 */
package com.jalrilia.advertisement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Advertisement constructor(
    @SerializedName(value = "preonboarding") val preOnBoarding: AdvertisementItem,
    @SerializedName(value = "announcement") val announcement: AdvertisementItem?,
    @SerializedName(value = "section") val contentSection: AdvertisementItem?,
    @SerializedName(value = "reminder") val reminder: AdvertisementItem?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        preOnBoarding.writeToParcel(parcel, flags)

        // The 0/1 flag tells the reader whether item fields come next; writing nothing for null
        // would make the reader take the next slot's bytes as this one.
        if (announcement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            announcement.writeToParcel(parcel, flags)
        }

        if (contentSection == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contentSection.writeToParcel(parcel, flags)
        }

        if (reminder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reminder.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advertisement> =
            object : Parcelable.Creator<Advertisement> {
                // Reads in the exact order written. For example, flags 0, 1, 0 after the
                // pre-onboarding item give a null announcement, a parsed section and a null
                // reminder.
                override fun createFromParcel(parcel: Parcel): Advertisement = Advertisement(
                    AdvertisementItem.CREATOR.createFromParcel(parcel),

                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdvertisementItem.CREATOR.createFromParcel(parcel)
                    },

                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdvertisementItem.CREATOR.createFromParcel(parcel)
                    },

                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        AdvertisementItem.CREATOR.createFromParcel(parcel)
                    }

                )
                override fun newArray(size: Int): Array<Advertisement?>  = arrayOfNulls(size)
            }
    }
}

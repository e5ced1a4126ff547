/*
 * Pairs a bpm value with a percent, parsed from JSON and parcelled as two ints that are written
 * and read in the same order.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BpmPercent(
        @SerializedName("bpm")
        val bpm: Int,
        @SerializedName("percent")
        val percent: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(bpm)
        writeInt(percent)
    }

    companion object CREATOR : Parcelable.Creator<BpmPercent> {
        override fun createFromParcel(parcel: Parcel): BpmPercent = parcel.run {
            BpmPercent(
                    bpm = readInt(),
                    percent = readInt()
            )
        }

        override fun newArray(size: Int): Array<BpmPercent?> = arrayOfNulls(size)

        /**
         * Keeps bpm and sets percent to 100, so BpmPercent(150, 80) becomes BpmPercent(150, 100).
         * Being a member extension, it needs the companion in scope to be called.
         */
        fun BpmPercent.withFullPercent() = BpmPercent(
                bpm = this.bpm,
                percent = 100
        )
    }
}

/*
 * Wraps one optional heart-rate zone model for Gson and Parcel transport. It writes a 0/1 presence
 * int and then delegates to HeartRateZoneModel's own writer and creator.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeartRateDataModel(
    @SerializedName("heartrate_zones") val data: HeartRateZoneModel?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested model is written inline rather than with writeParcelable, so no class
            // name is stored and the reader must call HeartRateZoneModel.CREATOR directly.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeartRateDataModel> {
        override fun createFromParcel(parcel: Parcel): HeartRateDataModel {
            return HeartRateDataModel(
                if (parcel.readInt() == 0) null else HeartRateZoneModel.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HeartRateDataModel?> = arrayOfNulls(size)
    }
}

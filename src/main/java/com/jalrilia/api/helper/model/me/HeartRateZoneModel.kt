/*
 * Describes a heart-rate zone set made of a type string, an optional resting rate and a list of
 * BpmPercent entries, read from JSON by Gson and copied through a Parcel. The parcel layout puts
 * type first, which differs from the constructor order. For that reason createFromParcel reads
 * into locals and then rebuilds the object with the arguments rearranged.
 */
package com.jalrilia.api.helper.model.me

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeartRateZoneModel(
    @SerializedName("rest_heartrate") val restHeartrate: Int?,
    @SerializedName("type") val type: String,
    @SerializedName("data") val data: List<BpmPercent>
) : Parcelable {

    // Hashed and printed in the order type, restHeartrate, data
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = result * 31 + (restHeartrate?.hashCode() ?: 0)
        return result * 31 + data.hashCode()
    }

    override fun toString(): String =
        "HeartRateZoneModel(type=$type, restHeartrate=$restHeartrate, data=$data)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // The rest rate uses a presence flag: null writes 0, while a value of 60 writes 1 then 60.
        if (restHeartrate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(restHeartrate)
        }
        // The count precedes the entries so the reader knows how many BpmPercent records to pull.
        // For example, two entries write 2 followed by each entry inline.
        parcel.writeInt(data.size)
        for (bpmPercent in data) {
            bpmPercent.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeartRateZoneModel> {
        override fun createFromParcel(parcel: Parcel): HeartRateZoneModel {
            val type = parcel.readString()!!
            val restHeartrate = if (parcel.readInt() == 0) null else parcel.readInt()
            val count = parcel.readInt()
            val data = ArrayList<BpmPercent>(count)
            repeat(count) {
                data.add(BpmPercent.CREATOR.createFromParcel(parcel))
            }
            return HeartRateZoneModel(restHeartrate, type, data)
        }

        override fun newArray(size: Int): Array<HeartRateZoneModel?> = arrayOfNulls(size)
    }
}

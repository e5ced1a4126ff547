/*
 * Pairs a numeric metric value with its MetricType, as decoded from the JSON keys "value" and
 * "type". In a Parcel it is stored as a long followed by the type's name string.
 */
package com.jalrilia.event

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.MetricType

data class MetricCompletion(
    @SerializedName("value") val value: Long,
    @SerializedName("type") val type: MetricType
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
        parcel.writeString(type.name)
    }

    /**
     * Reads in write order, the long first and then the name. MetricType.valueOf throws
     * IllegalArgumentException if the stored name matches no constant.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), MetricType.valueOf(parcel.readString()!!))

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MetricCompletion> {
        override fun createFromParcel(parcel: Parcel): MetricCompletion {
            return MetricCompletion(parcel)
        }

        override fun newArray(size: Int): Array<MetricCompletion?> {
            return arrayOfNulls(size)
        }
    }
};

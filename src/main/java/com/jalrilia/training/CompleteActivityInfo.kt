/*
 * Summary of a finished activity (duration, distance, average speed and an optional equipment
 * type), read from JSON by Gson and parcelled in a fixed order: double, int, float, string.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompleteActivityInfo(
  @SerializedName("duration") val duration: Double,
  @SerializedName("distance") val distance: Int,
  @SerializedName("average_speed") val averageSpeed: Float,
  @SerializedName("equipment_type") val equipmentType: String?
) : Parcelable {
  /**
   * Must read in exactly the order writeToParcel writes, or values are misread; equipmentType may
   * come back null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readDouble(),
    parcel.readInt(),
    parcel.readFloat(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeDouble(duration)
    parcel.writeInt(distance)
    parcel.writeFloat(averageSpeed)
    parcel.writeString(equipmentType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CompleteActivityInfo> {
    override fun createFromParcel(parcel: Parcel): CompleteActivityInfo {
      return CompleteActivityInfo(parcel)
    }

    override fun newArray(size: Int): Array<CompleteActivityInfo?> {
      return arrayOfNulls(size)
    }
  }
}

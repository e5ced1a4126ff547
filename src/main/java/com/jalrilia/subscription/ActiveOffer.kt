/*
 * Holds one subscription offer, filled by Gson from the JSON names in the SerializedName
 * annotations and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must keep the same order: five strings, then the start and end dates as longs.
 * CREATOR rebuilds each instance through that constructor.
 */
package com.jalrilia.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActiveOffer(
  @SerializedName("id")
  val offerId: String,
  @SerializedName("title")
  val title: String,
  @SerializedName("description")
  val description: String,
  @SerializedName("label")
  val label: String,
  @SerializedName("background_url")
  val backgroundUrl: String,
  @SerializedName("start_date")
  val startDate: Long,
  @SerializedName("end_date")
  val endDate: Long
) : Parcelable {
  /**
   * Reads fields back in the exact order writeToParcel writes them; each !! throws
   * NullPointerException if the parcel holds a null string, because every string field is
   * non-null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readLong(),
    parcel.readLong()
  )

  /**
   * Shows offerId under its JSON name, id.
   */
  override fun toString(): String =
    "ActiveOffer(id=$offerId, title=$title, description=$description, label=$label, " +
      "backgroundUrl=$backgroundUrl, startDate=$startDate, endDate=$endDate)"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(offerId)
      writeString(title)
      writeString(description)
      writeString(label)
      writeString(backgroundUrl)
      writeLong(startDate)
      writeLong(endDate)
    }
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ActiveOffer> {
    override fun createFromParcel(parcel: Parcel): ActiveOffer {
      return ActiveOffer(parcel)
    }

    override fun newArray(size: Int): Array<ActiveOffer?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Pairs a value range with a color resource and defines the Level enum, whose Gson names are
 * lowercase and whose parcel form is the constant name.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes

import com.google.gson.annotations.SerializedName

data class Difficulty(
  val minValue: Float,
  val maxValue: Float,
  @ColorRes val colorRes: Int
) {
  enum class Level(val value: Int) : Parcelable {
    @SerializedName("easy")
    EASY(0),

    @SerializedName("medium")
    MEDIUM(1),

    @SerializedName("hard")
    HARD(2),

    @SerializedName("expert")
    EXPERT(3);

    override fun describeContents(): Int = 0

    /**
     * Only the name is written, not value, so renaming a constant breaks stored parcels; valueOf
     * in createFromParcel throws IllegalArgumentException for an unknown name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      with(parcel) {
        writeString(name)
      }
    }

    companion object CREATOR : Parcelable.Creator<Level> {
      override fun createFromParcel(parcel: Parcel): Level = valueOf(parcel.readString()!!)

      override fun newArray(size: Int): Array<Level?> {
        return arrayOfNulls(size)
      }
    }
  }
}

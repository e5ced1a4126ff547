/*
 * Holds an optional id, score and comment describing how an activity felt, read from JSON by Gson
 * and passed between components as a Parcelable. Each nullable Int is parcelled as a flag, 1 or 0,
 * followed by the value only when the flag is 1, then the comment; the Parcel constructor reads
 * that same sequence.
 */
package com.jalrilia.training

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ActivityFeelingObject(
  @SerializedName("comment")
  val comment: String?,

  @SerializedName("id")
  val feelingId: Int?,

  @SerializedName("score")
  val score: Int?
) : Parcelable {
  /**
   * Gives null when both score and comment are null, even if feelingId is set: id 4 with no score
   * and no comment returns null.
   */
  fun nullIfEmpty() = if (score != null || comment != null) this else null

  override fun toString(): String =
    "ActivityFeelingObject(id=$feelingId, score=$score, comment=$comment)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivityFeelingObject) return false
    return feelingId == other.feelingId && score == other.score && comment == other.comment
  }

  override fun hashCode(): Int {
    // Example: id null, score 3, comment null gives (0 * 31 + 3) * 31 + 0 = 93.
    var result = feelingId?.hashCode() ?: 0
    result = result * 31 + (score?.hashCode() ?: 0)
    return result * 31 + (comment?.hashCode() ?: 0)
  }

  // Named arguments keep the parcel read order: id, score, then comment
  constructor(parcel: Parcel) : this(
    feelingId = if (parcel.readInt() == 0) null else parcel.readInt(),
    score = if (parcel.readInt() == 0) null else parcel.readInt(),
    comment = parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The elvis branch runs only for a null id, since let returns the non-null Unit from writeInt.
    feelingId?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)

    score?.let {
      parcel.writeInt(1)
      parcel.writeInt(it)
    } ?: parcel.writeInt(0)

    parcel.writeString(comment)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ActivityFeelingObject> {
    override fun createFromParcel(parcel: Parcel): ActivityFeelingObject {
      return ActivityFeelingObject(parcel)
    }

    override fun newArray(size: Int): Array<ActivityFeelingObject?> {
      return arrayOfNulls(size)
    }
  }
}

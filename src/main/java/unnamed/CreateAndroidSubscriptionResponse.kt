/*
 * Holds two optional strings that Gson fills from the JSON keys enDate and endDateUnixTimestamp,
 * both null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public data class CreateAndroidSubscriptionResponse(
  @SerializedName(value = "enDate")
  public var enDate: String? = null,
  @SerializedName(value = "endDateUnixTimestamp")
  public var endDateUnixTimestamp: String? = null
) {
  /**
   * A null field prints as null.
   */
  override fun toString(): String = buildString {
    append("CreateAndroidSubscriptionResponse(")
    append("enDate=").append(enDate).append(", ")
    append("endDateUnixTimestamp=").append(endDateUnixTimestamp)
    append(')')
  }
}

/*
 * Record of a style-data load event that Gson maps to the keys begin, end and type, with equality,
 * hashing and text form written out by hand over all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class StyleDataLoadedEventData(
  @SerializedName("begin")
  private val beginTime: Long,
  @SerializedName("end")
  private val endTime: Long?,
  @SerializedName("type")
  private val eventType: EventType,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StyleDataLoadedEventData) return false

    return beginTime == other.beginTime &&
      endTime == other.endTime &&
      eventType == other.eventType
  }

  override fun hashCode(): Int {
    var result = beginTime.hashCode()
    // A null end time adds 0 here, so an event with no end still hashes consistently and equals
    // the same event with a null end.
    result = 31 * result + (endTime?.hashCode() ?: 0)
    result = 31 * result + eventType.hashCode()
    return result
  }

  override fun toString(): String =
    "StyleDataLoadedEventData(begin=" + beginTime + ", end=" + endTime + ", type=" + eventType + ")"
}

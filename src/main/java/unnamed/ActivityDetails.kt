/*
 * Holds an activity count and total activity time that Gson fills by the serialized names;
 * instances compare, hash and print by those two values alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ActivityDetails {
    @SerializedName("time_activities")
    var totalRealActivityTime: Long = 0
        private set

    @SerializedName("count_activities")
    var count: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityDetails) return false

        if (this.count != other.count) return false
        return this.totalRealActivityTime == other.totalRealActivityTime
    }

    /**
     * Computes 31 * count + the time's hash, over the same two fields equals checks.
     */
    override fun hashCode(): Int {
        var result = this.count
        result = 31 * result + this.totalRealActivityTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "EconnectedDetails(count=$count, totalRealActivityTime=$totalRealActivityTime)"
    }
}

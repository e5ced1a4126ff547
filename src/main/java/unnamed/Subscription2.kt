/*
 * Holds one subscription record that Gson fills from JSON through the SerializedName keys, with
 * equality written by hand. Equality, hashing and the string form cover the same seven fields, so
 * two records are equal exactly when every field matches, nulls included. Only the two Unix
 * timestamp fields are public.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, which leaves absent keys null except subscriptionNumber, which becomes an empty string. The
 * endDate property is read from the JSON key enDate.
 */
class Subscription2(
	@SerializedName("autoRenew")
	private val autoRenew: Int? = null,
	@SerializedName("cancelDate")
	private val cancelDate: String? = null,
	@SerializedName("cancelDateUnixTimestamp")
	val cancelDateUnixTimestamp: String? = null,
	@SerializedName("enDate")
	private val endDate: String? = null,
	@SerializedName("endDateUnixTimestamp")
	val endDateUnixTimestamp: String? = null,
	@SerializedName("subscriptionNumber")
	private val subscriptionNumber: String? = "",
	@SerializedName("isFreeTrial")
	private val isFreeTrial: Int? = null
) {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Subscription2) return false
		
		if (autoRenew != other.autoRenew) return false
		if (cancelDate != other.cancelDate) return false
		if (cancelDateUnixTimestamp != other.cancelDateUnixTimestamp) return false
		if (endDate != other.endDate) return false
		if (endDateUnixTimestamp != other.endDateUnixTimestamp) return false
		if (subscriptionNumber != other.subscriptionNumber) return false
		if (isFreeTrial != other.isFreeTrial) return false
		
		return true
	}
	
	/**
	 * Combines the fields in the same order as equals with the 31 multiplier, counting null as 0,
	 * so equal records always hash alike.
	 */
	override fun hashCode(): Int {
		var result = autoRenew?.hashCode() ?: 0
		result = 31 * result + (cancelDate?.hashCode() ?: 0)
		result = 31 * result + (cancelDateUnixTimestamp?.hashCode() ?: 0)
		result = 31 * result + (endDate?.hashCode() ?: 0)
		result = 31 * result + (endDateUnixTimestamp?.hashCode() ?: 0)
		result = 31 * result + (subscriptionNumber?.hashCode() ?: 0)
		result = 31 * result + (isFreeTrial?.hashCode() ?: 0)
		return result
	}
	
	/**
	 * Labels the record Sub and prints endDate under its JSON key enDate.
	 */
	override fun toString(): String {
		return "Sub(autoRenew=$autoRenew, cancelDate=$cancelDate, " +
				"cancelDateUnixTimestamp=$cancelDateUnixTimestamp, enDate=$endDate, " +
				"endDateUnixTimestamp=$endDateUnixTimestamp, " +
				"subscriptionNumber=$subscriptionNumber, isFreeTrial=$isFreeTrial)"
	}
	
}

/*
 * Holds three Gson-mapped settings with defaults and compares them by value: equals and hashCode
 * use type, size and flippable, so configs with equal fields match as set members and map keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataBlockConfig(
    @SerializedName("type") private val type: String = "speed",
    @SerializedName("size") private val size: String = "medium",
    @SerializedName("flippable") private val flippable: Boolean = true
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataBlockConfig) return false

        if (type != other.type) return false
        if (size != other.size) return false
        if (flippable != other.flippable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + size.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flippable alone changes the
        // final hash.
        result = 31 * result + flippable.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataBlockConfig(type=$type, size=$size, flippable=$flippable)"
    }
}

/*
 * Gson-mapped value holding one platform string; equality, hashing and text output are all derived
 * from that string alone.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class PlatformInfo(@SerializedName("platform") val platform: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformInfo) return false
        if (platform != other.platform) return false
        return true
    }

    /**
     * Uses the same single field as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        return platform.hashCode()
    }

    override fun toString(): String {
        return "Platform(platform=$platform)"
    }
}

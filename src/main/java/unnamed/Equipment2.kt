/*
 * Holds a remote equipment state of difficulty rate, level and incline, read by Gson through its
 * serialized names, with value equality over all three fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * 远程器材状态
 */
class Equipment2(
    // 难度等级
    @SerializedName(value = "difficultyRate")
    private val difficultyRate: Int,
    @SerializedName(value = "level")
    private val level: String,
    // 坡度
    @SerializedName(value = "incline")
    private val incline: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Equipment2) return false

        if (difficultyRate != other.difficultyRate) return false
        if (level != other.level) return false
        // compareTo rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching the
        // bit pattern hashed below.
        return incline.compareTo(other.incline) == 0
    }

    override fun hashCode(): Int {
        var result = difficultyRate
        result = 31 * result + level.hashCode()
        val temp = java.lang.Double.doubleToLongBits(incline)
        // Folds the 64 bits of incline into 32 by xoring its high and low halves.
        result = 31 * result + (temp xor (temp ushr 32)).toInt()
        return result
    }

    override fun toString(): String {
        return "RemoteEquipmentState(difficultyRate=$difficultyRate, level=$level, incline=$incline)"
    }
}

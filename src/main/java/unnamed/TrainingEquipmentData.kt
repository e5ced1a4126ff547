/*
 * Immutable snapshot of equipment readings. Heart rate and slope may be null, and calories
 * defaults to -1. hashCode combines every field with multiplier 31, and toString prints one
 * emoji-tagged line per reading.
 */
package unnamed

/**
 * 训练设备数据
 */
data class TrainingEquipmentData(
    val speed: Float = 0F,
    val power: Int = 0,
    val steps: Int = 0,
    val heartRate: Int? = null,
    val slope: Float? = null,
    val calories: Int = -1
) {
    // 961 = 31 * 31
    override fun hashCode(): Int {
        val head = ((speed.toBits() * 31 + power) * 31 + steps) * 31
        // A null heart rate or slope adds 0, so two snapshots that differ only in which of these
        // is null hash alike.
        val withHeartRate = (head + (heartRate?.hashCode() ?: 0)) * 961
        return (withHeartRate + (slope?.hashCode() ?: 0)) * 31 + calories
    }

    override fun toString(): String = buildString {
        // append, not appendLine, so the header and the speed share the first line.
        append("TrainingEquipmentData: ")
        appendLine("| \uD83C\uDFC3 $speed km/h")
        appendLine("| \uD83D\uDCAA $power watts ")
        appendLine("| \uD83D\uDC5F $steps steps ")
        appendLine("| \u2764\uFE0F $heartRate bpm")
        appendLine("| \uD83D\uDD25 $calories calories")
        appendLine("| \uD83C\uDFA2 $slope slope")
    }
}

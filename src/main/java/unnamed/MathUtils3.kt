package unnamed

import kotlin.math.roundToInt

/**
 * The names the code calls for kotlin.math's roundToInt, and for Double's toInt and toLong.
 */
object MathUtils3 {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic fun round(value: Float): Int = value.roundToInt()

    @JvmStatic fun round(value: Double): Int = value.roundToInt()

    /** Drops the fractional part: 90.9 gives 90, -1.5 gives -1. */
    @JvmStatic fun toInt(value: Double): Int = value.toInt()

    @JvmStatic fun toLong(value: Double): Long = value.toLong()
}

package unnamed

import kotlin.math.roundToInt

/**
 * The names the code calls for kotlin.math's roundToInt.
 */
object MathUtils3 {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()

    @JvmStatic fun round(value: Float): Int = value.roundToInt()

    @JvmStatic fun round(value: Double): Int = value.roundToInt()
}

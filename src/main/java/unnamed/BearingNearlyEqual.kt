/*
 * Treats two floats as equal when they differ by less than 0.1.
 */
package unnamed

import kotlin.math.abs

object BearingNearlyEqual : (Float, Float) -> Boolean {
    override fun invoke(p1: Float, p2: Float): Boolean {
        return abs(p1 - p2) < 0.1
    }
}

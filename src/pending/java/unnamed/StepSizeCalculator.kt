package unnamed

import kotlin.math.abs

fun computeStepSize(data: List<ScaleMetrics.ValueSource>): Double {
    if (data.isEmpty()) return 1.0 // Default step size when no data is provided

    var previousXValue: Double = data[0].value
    var gcd: Double? = null

    for (i in 1 until data.size) {
        val currentXValue: Double = data[i].value
        // Gaps are taken between neighbours in list order, not sorted order.
        val step = abs(currentXValue - previousXValue)

        if (step != 0.0) { // Ignore zero steps
            // The first non-zero step seeds the running divisor.
            gcd = gcd?.let { greatestCommonDivisor(it, step) } ?: step
            if (gcd == 0.0) {
                throw IllegalArgumentException("The x-values are too precise. The maximum precision is four decimal places.")
            }
        }
        previousXValue = currentXValue
    }

    return gcd ?: 1.0 // Return default if all deltas were zero
}

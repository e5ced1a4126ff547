package unnamed

/**
 * Keeps the value text and its unit apart, the unit as TextResource.
 */
data class FormattedMetric(
    val mainText: String,
    val unitMetric: TextResource
)

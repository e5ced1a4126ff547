package unnamed

/**
 * Keeps the value text and its unit apart, the unit as ResourceText.
 */
data class FormattedMetric(
    val mainText: String,
    val unitMetric: ResourceText
)

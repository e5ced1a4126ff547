package unnamed

/**
 * A UI model representing a piece of text and its associated length metrics.
 *
 * @property content The raw text content.
 * @property maxLength The maximum allowed length for the text.
 * @property lengthCounter A text resource displaying the ratio of current length to max length.
 * @property isWithinLimit A boolean flag indicating if the current length is less than or equal to the max length.
 */
data class UiTextLength(
    val content: String?,
    val maxLength: Int
) {
    /**
     * A text resource representing the current character count,
     * formatted in the style of "(length/maxLength)".
     */
    val lengthCounter: TextResource.DynamicString

    /**
     * True if the current text length is within the defined [maxLength] constraint.
     */
    val isWithinLimit: Boolean

    init {
        // Null content counts as length 0, e.g. maxLength 140 gives "(0/140)" and isWithinLimit
        // true.
        val length = content?.length ?: 0
        lengthCounter = TextResource.DynamicString("($length/$maxLength)")
        // A length equal to maxLength still counts as within the limit.
        isWithinLimit = length <= maxLength
    }
}

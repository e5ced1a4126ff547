/*
 * Holds every input of one text layout, with value equality, a hash and a readable description, so
 * two instances built from equal arguments compare equal.
 */
package unnamed

class TextLayoutInput(
    val text: ResultPair,
    val style: TextStyle2,
    val placeholders: List<ResultPair.Range<Placeholder>>,
    val maxLines: Int,
    val softWrap: Boolean,
    val overflow: Int,
    val density: DensityScope2,
    val layoutDirection: LayoutDirection2,
    val fontFamilyResolver: FontFamilies.Resolver,
    val constraints: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // constraints is a Long compared through ConstraintUtils.equal instead of ==. All other
        // properties use their own equals, and the chain stops at the first mismatch.
        return other is TextLayoutInput &&
            text == other.text &&
            style == other.style &&
            placeholders == other.placeholders &&
            maxLines == other.maxLines &&
            softWrap == other.softWrap &&
            overflow == other.overflow &&
            density == other.density &&
            layoutDirection == other.layoutDirection &&
            fontFamilyResolver == other.fontFamilyResolver &&
            ConstraintUtils.equal(constraints, other.constraints)
    }

    /**
     * Folds text, style and placeholders through the two helpers, then adds the remaining
     * properties with multiplier 31. softWrap contributes 1231 or 1237, the same numbers
     * Boolean.hashCode gives.
     */
    override fun hashCode(): Int {
        return MapFlushCallback2.combineHash(
            HashCombiner.combineHash(text.hashCode() * 31, 31, style),
            31, placeholders,
        ).let { result1 ->
            val result2 = (((result1 + maxLines) * 31 + (if (softWrap) 1231 else 1237)) * 31 + overflow) * 31
            val result3 = (density.hashCode() + result2) * 31
            val result4 = (layoutDirection.hashCode() + result3) * 31
            val result5 = (fontFamilyResolver.hashCode() + result4) * 31
            // constraints is added last, with no trailing multiply.
            constraints.hashCode() + result5
        }
    }

    /**
     * overflow and constraints are rendered through their describe helpers rather than as raw
     * numbers.
     */
    override fun toString(): String {
        return "TextLayoutInput(" +
                "text=$text, " +
                "style=$style, " +
                "placeholders=$placeholders, " +
                "maxLines=$maxLines, " +
                "softWrap=$softWrap, " +
                "overflow=${TextOverflowUtils.describe(overflow)}, " +
                "density=$density, " +
                "layoutDirection=$layoutDirection, " +
                "fontFamilyResolver=$fontFamilyResolver, " +
                "constraints=${ConstraintUtils.describe(constraints)}" +
                ")"
    }
}

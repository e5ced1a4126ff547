/*
 * Lays out styled text into a CacheValue that holds the input, the paragraph and a constrained
 * pixel size, and reuses earlier results where it can. Each call builds a TextLayoutInput and
 * looks it up either in an LRU cache or in a single last-key/last-value pair. On a hit whose
 * paragraph intrinsics are not stale, the stored paragraph is returned with its size recomputed.
 * On a miss, the style is resolved for the layout direction, intrinsics are measured, a width is
 * chosen and a MultiParagraph is built. That result is then stored under a key made from the same
 * input.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection

import androidx.compose.ui.text.TextLayoutInput

internal class TextLayoutFactory(
    private val fontFamilyResolver: Resolver,
    private val density: DensityScope2,
    private val layoutDirection: LayoutDirection,
) {
    private val cache = CacheEntryHolder()

    fun layout(
        text: ResultPair,
        style: TextStyle2 = TextStyle2.Default,
        constraints: Long = SharedLogger.constraints(),
        layoutDirection: LayoutDirection = this@TextLayoutFactory.layoutDirection,
        density: DensityScope2 = this@TextLayoutFactory.density,
        fontFamilyResolver: Resolver = this@TextLayoutFactory.fontFamilyResolver,
    ): CacheValue {
        val textLayoutInput = TextLayoutInput(
            text = text,
            style = style,
            placeholders = emptyList(),
            maxLines = Int.Companion.MAX_VALUE,
            softWrap = true,
            overflow = 1,
            density = density,
            layoutDirection = layoutDirection,
            fontFamilyResolver = fontFamilyResolver,
            constraints = constraints,
        )

        cache?.let {
            val key = CacheKey3(textLayoutInput)

            val slot = it.lruCache
            // With an LRU cache the key is looked up there; otherwise only a key equal to the last
            // stored key counts as a hit.
            val result = if (slot != null) slot.get(key) else if (it.lastKey == key) it.lastValue else null
            if (result != null) {
                // Stale intrinsics skip reuse and fall through to a full relayout.
                if (!result.multiParagraph.intrinsics.isStale()) {
                    val intrinsics = result.multiParagraph
                    val layoutSize: Long = SharedLogger.constrain(
                        constraints,
                        (Math.ceil(intrinsics.width.toDouble()).toInt().toLong() shl 32) or (Math.ceil(
                            intrinsics.height.toDouble()
                        ).toInt().toLong() and 0xFFFFFFFFL)
                    )
                    return@layout CacheValue(textLayoutInput, result.multiParagraph, layoutSize)
                }
            }
        }

        val resolvedStyle = resolveDefaults(style, layoutDirection)

        val intrinsic = ParagraphLayout(
            text = text,
            textStyle = resolvedStyle,
            placeholders = emptyList(),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
        )

        val minWidth = ConstraintUtils.minWidth(constraints)
        // Unbounded width becomes Int.MAX_VALUE, so the clamp below leaves the intrinsic width as
        // it is.
        val maxWidth = if (ConstraintUtils.hasBoundedWidth(constraints)) ConstraintUtils.maxWidth(constraints) else Int.Companion.MAX_VALUE
        // If min and max differ, the intrinsic width is rounded up and clamped; for example, 120.3
        // with bounds 0..100 gives 100. A fixed width uses that width directly.
        val width = if (minWidth != maxWidth) {
            Math.ceil(intrinsic.intrinsicWidth().toDouble()).toInt().coerceIn(
                minWidth,
                maxWidth
            )
        } else {
            maxWidth
        }
        // The paragraph keeps the caller's maximum height, while the minimum width and height are
        // zero.
        val textMeasureConstraints = ConstraintUtils.create(0, width, 0, ConstraintUtils.maxHeight(constraints))
        val paragraph = MultiParagraph(
            intrinsics = intrinsic,
            constraints = textMeasureConstraints,
            maxLines = Int.Companion.MAX_VALUE,
            overflow = 1,
        )

        // Width and height are rounded up and packed as high and low 32 bits into one Long before
        // being constrained, matching the cache-hit path.
        return CacheValue(
            input = textLayoutInput,
            multiParagraph = paragraph,
            layoutSize = SharedLogger.constrain(
                constraints,
                (Math.ceil(paragraph.width.toDouble()).toInt().toLong() shl 32) or (Math.ceil(
                    paragraph.height.toDouble()
                ).toInt().toLong() and 0xFFFFFFFFL)
            )
        ).also { result ->
            cache?.let {
                val slot = it.lruCache
                // Without an LRU cache, the new result replaces the single remembered pair, so
                // only the latest input can hit.
                if (slot != null) {
                    slot.put(CacheKey3(textLayoutInput), result)
                } else {
                    it.lastKey = CacheKey3(textLayoutInput)
                    it.lastValue = result
                }
            }
        }
    }
}

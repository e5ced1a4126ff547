/*
 * Stacks per-paragraph layouts vertically into one text block and maps questions about lines,
 * offsets and positions in the whole text onto the right paragraph. The init block lays paragraphs
 * out top to bottom, giving each the remaining height and line budget. For each one it records a
 * LineInfo with its text range, global line range and vertical span, and it stops early on
 * overflow. Query methods find a LineInfo by line, offset or y, convert to paragraph-local values,
 * ask that paragraph's layout, then add back startLine or startIndex. Both paint methods draw
 * paragraphs in list order, moving the canvas down by each paragraph's height.
 */
package unnamed

import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.style.TextDecoration

import android.graphics.Matrix
import android.text.TextUtils
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.max

/**
 * intrinsics supplies the paragraphs, text and placeholders, maxLines caps the lines across all
 * paragraphs, and ellipsis is passed unchanged to every ParagraphPainter.
 */
class MultiParagraph(
    val intrinsics: ParagraphLayout,
    constraints: Long,
    val maxLines: Int,
    ellipsis: Int
) {

    val lineCount: Int
    /**
     * True when layout stopped early: a paragraph overflowed its height, or maxLines was reached
     * before the last paragraph.
     */
    val didExceedMaxLines: Boolean
    val height: Float
    val width: Float
    /**
     * One LineInfo per paragraph actually laid out; paragraphs after an early stop have no entry.
     */
    val lines: ArrayList<LineInfo>
    /**
     * One entry per placeholder: the block-relative rect, or null where the paragraph gave null or
     * the paragraph was never laid out.
     */
    val placeholderBounds: List<HitPosition?>

    init {
        // Only the maximum bounds of constraints are used, so non-zero minimums are rejected up
        // front.
        if (ConstraintsUtil.getMinWidth(constraints) != 0 || ConstraintsUtil.getMinHeight(constraints) != 0) {
            Preconditions6.failIllegalArgument("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.")
        }
        val linesInfo = ArrayList<LineInfo>()
        var didExceedLineLimit = false
        var curTop = 0f
        var curLines = 0
        val paragraphInfo = intrinsics.paragraphs
        val paragraphCount = paragraphInfo.size
        for (paragraphIndex in 0 until paragraphCount) {
            val parInfo = paragraphInfo[paragraphIndex]
            val maxWidth = ConstraintsUtil.getMaxWidth(constraints)
            // Each paragraph gets the height left below the current top. With a max height of 100
            // and curTop 40.3, ceil gives 41 and the paragraph gets 59; max(0, …) stops the value
            // going negative. Unbounded height is passed through unchanged.
            val maxHeight = if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                max(0, ConstraintsUtil.getMaxHeight(constraints) - ceil(curTop.toDouble()).toInt())
            } else {
                ConstraintsUtil.getMaxHeight(constraints)
            }
            val paraConstraints = SizeUtil.constraints(maxWidth, maxHeight, 5)
            // The line budget shrinks by the lines already used: maxLines 10 after 7 lines leaves
            // 3 for this paragraph.
            val paraLines = maxLines - curLines
            val paragraph = ParagraphPainter(parInfo.intrinsics, paraLines, ellipsis, paraConstraints)
            val newTop = curTop + paragraph.height
            val newLines = curLines + paragraph.layout.lineCount
            // Added before the stop check, so the paragraph that triggers the stop is still kept
            // in lines and counted in height and lineCount.
            val info = LineInfo(paragraph, parInfo.startIndex, parInfo.endIndex, curLines, newLines, curTop, newTop)
            linesInfo.add(info)
            // Example with maxLines 5 and three paragraphs of 2, 3 and 1 lines: after the second,
            // newLines is 5 and it is not the last, so layout stops and is flagged. If the last
            // paragraph lands exactly on 5, it is not flagged.
            if (!paragraph.layout.didOverflowHeight && (newLines != maxLines || paragraphIndex == paragraphInfo.lastIndex)) {
                curTop = newTop
                curLines = newLines
            } else {
                curTop = newTop
                curLines = newLines
                didExceedLineLimit = true
                break
            }
        }
        height = curTop
        lineCount = curLines
        didExceedMaxLines = didExceedLineLimit
        lines = linesInfo
        // Width is always the constraint's max width, not the widest paragraph.
        width = ConstraintsUtil.getMaxWidth(constraints).toFloat()
        val bounds = ArrayList<HitPosition?>(lines.size)
        val lineCount = lines.size
        // Flattens the placeholders of each paragraph in list order, converting each non-null one
        // to block coordinates through the line's placeholderRect.
        for (lineIndex in 0 until lineCount) {
            val line = lines[lineIndex]
            val par = line.paragraph
            val placeholders = par.placeholders
            val parBounds = ArrayList<HitPosition?>(placeholders.size)
            val placeholdersCount = placeholders.size
            for (parIndex in 0 until placeholdersCount) {
                val placeholder = placeholders[parIndex]
                if (placeholder != null) {
                    val absolutePlaceholderRect = line.placeholderRect(placeholder)
                    parBounds.add(absolutePlaceholderRect)
                } else {
                    parBounds.add(null)
                }
            }
            CollectionUtils.addAllTo(parBounds, bounds)
        }
        val resolvedPlaceholders = bounds
        // Paragraphs cut off by the early stop contribute nothing, so trailing nulls pad the list
        // to intrinsics.placeholders.size: 5 placeholders with 3 resolved adds 2 nulls.
        placeholderBounds = if (resolvedPlaceholders.size < intrinsics.placeholders.size) {
            val remaining = intrinsics.placeholders.size - resolvedPlaceholders.size
            val emptyRects = ArrayList<HitPosition?>(remaining)
            repeat(remaining) { emptyRects.add(null) }
            ListUtils.concat(resolvedPlaceholders, emptyRects)
        } else {
            resolvedPlaceholders
        }
    }

    /**
     * Validates the start of the packed range l as a character offset and its end as an end
     * offset, then calls RangeRectCollector for each LineInfo in the range. The collector gets fs
     * plus an index ref and a float ref, so it can carry state from one paragraph to the next.
     */
    fun getRangeBoundingBoxes(l: Long, fs: FloatArray) {
        val start = TextSelectionRange.getStart(l)
        requireValidOffset(start)
        requireValidEndOffset(TextSelectionRange.getEnd(l))
        val nIdx = Ref.IntRef()
        nIdx.element = 0
        val flatRects = Ref.FloatRef()
        val collector = RangeRectCollector(l, fs, nIdx, flatRects)
        LineIndexUtils.forEachLineInRange(lines, l, collector)
    }

    fun getHorizontalPosition(line: Int): Float {
        requireValidLineIndex(line)
        val linesInfo = lines
        val el = linesInfo[LineIndexUtils.findLineIndex(line, linesInfo)]
        val idx = line - el.startLine
        val paragraph = el.paragraph
        return paragraph.layout.getPrimaryHorizontal(idx)
    }

    /**
     * With flag set, a line ellipsized at the end stops where its ellipsis starts (the ellipsis
     * start is line-relative, so the line start is added). Other lines take findLineEnd over the
     * cached line bounds. Without flag, the layout's plain line end is used. startIndex turns the
     * local offset into a whole-text offset.
     */
    fun getLineEndOffset(line: Int, flag: Boolean): Int {
        requireValidLineIndex(line)
        val linesInfo = lines
        val el = linesInfo[LineIndexUtils.findLineIndex(line, linesInfo)]
        val idx = line - el.startLine
        val paragraph = el.paragraph
        val l = paragraph.layout
        val offset: Int
        if (flag) {
            if (l.layout.getEllipsisCount(idx) > 0 && l.truncateAt === TextUtils.TruncateAt.END) {
                val start = l.layout.getLineStart(idx)
                offset = l.layout.getEllipsisStart(idx) + start
            } else {
                val lines = l.layoutLineCache()
                val layout = lines.layout
                val end = layout.getLineEnd(idx)
                val start = layout.getLineStart(idx)
                offset = lines.findLineEnd(end, start)
            }
        } else {
            offset = l.getLineEnd(idx)
        }
        return offset + el.startIndex
    }

    fun getLineForOffset(offset: Int): Int {
        val textLength = intrinsics.annotatedString.text.length
        val linesInfo = lines
        // Out-of-range offsets are clamped instead of validated: offsets at or past the text
        // length go to the last paragraph, and negative ones go to the first.
        val lineInfo: LineInfo = if (offset >= textLength) {
            linesInfo[linesInfo.size - 1]
        } else if (offset < 0) {
            linesInfo[0]
        } else {
            linesInfo[LineIndexUtils.findLineIndexClamped(offset, linesInfo)]
        }
        val paragraph = lineInfo.paragraph
        val idx = lineInfo.getLocalOffset(offset)
        val l = paragraph.layout
        val line = l.layout.getLineForOffset(idx)
        return line + lineInfo.startLine
    }

    /**
     * A paragraph with an empty text range answers with its startLine. Otherwise y is made
     * relative to the paragraph top and truncated to Int, and the layout's top padding is taken
     * off before the lookup.
     */
    fun getLineForVerticalPosition(vertical: Float): Int {
        val linesInfo = lines
        val el = linesInfo[LineIndexUtils.findLineIndexForY(linesInfo, vertical)]
        val lines = el.endIndex - el.startIndex
        val startIndex = el.startLine
        if (lines == 0) {
            return startIndex
        } else {
            val localY = vertical - el.top
            val layout = el.paragraph.layout
            return layout.layout.getLineForVertical(localY.toInt() - layout.topPadding) + startIndex
        }
    }

    /**
     * Takes a global line index and returns the right edge reported by the owning paragraph's
     * layout for its local line.
     */
    fun getLineRight(i: Int): Float {
        requireValidLineIndex(i)
        val linesInfo = lines
        val el = linesInfo[LineIndexUtils.findLineIndex(i, linesInfo)]
        val idx = i - el.startLine
        val paragraph = el.paragraph
        return paragraph.layout.getLineRight(idx)
    }

    /**
     * x sits in the high 32 bits of position and y in the low 32, both as float bits. Empty
     * paragraphs return their start offset. Otherwise y is made paragraph-local to find the line,
     * and x is shifted left by that line's horizontal padding before the offset lookup.
     */
    fun getOffsetForPosition(position: Long): Int {
        val yBits = (position and 0xFFFFFFFFL).toInt()
        val py = Float.fromBits(yBits)
        val linesInfo = lines
        val el = linesInfo[LineIndexUtils.findLineIndexForY(linesInfo, py)]
        val endIndex = el.endIndex
        val startIndex = el.startIndex
        if (endIndex - startIndex == 0) {
            return startIndex
        } else {
            val px = Float.fromBits((position shr 32).toInt())
            val localY = Float.fromBits(yBits) - el.top
            // x in the high, y in the low 32 bits
            val local = (px.toRawBits().toLong() shl 32) or (localY.toRawBits().toLong() and 0xFFFFFFFFL)
            val layout = el.paragraph.layout
            val vertical = Float.fromBits((local and 0xFFFFFFFFL).toInt()).toInt()
            val line = layout.layout.getLineForVertical(vertical - layout.topPadding)
            val horizontal = Float.fromBits((local shr 32).toInt())
            return layout.layout.getOffsetForHorizontal(line, layout.getHorizontalPadding(line) * -1.0f + horizontal) + startIndex
        }
    }

    /**
     * Returns a packed text range for the paragraphs the rect covers, with the start taken from
     * the first hit and the end from the last.
     */
    fun getRangeForRect(rect: HitPosition, i: Int, fn: RectMatchStrategy): Long {
        val imTop = rect.top
        val linesInfo = lines
        var imStartIdx = LineIndexUtils.findLineIndexForY(linesInfo, imTop)
        val imBottom = rect.bottom
        // If the top paragraph already reaches the rect's bottom, or is the last paragraph, only
        // that paragraph is queried at the end of the method.
        if (!(linesInfo[imStartIdx].bottom >= imBottom) && imStartIdx != linesInfo.lastIndex) {
            var imEndIdx = LineIndexUtils.findLineIndexForY(linesInfo, imBottom)
            // first hit searching downwards from the top line
            var range1: Long = TextSelectionRange.ZERO
            while (TextSelectionRange.areEqual(range1, TextSelectionRange.ZERO) && imStartIdx <= imEndIdx) {
                val el = linesInfo[imStartIdx]
                val idx = el.paragraph.getRangeForRect(el.localPosition(rect), i, fn)
                range1 = el.toTextRange(idx, true)
                imStartIdx++
            }
            if (TextSelectionRange.areEqual(range1, TextSelectionRange.ZERO)) {
                return TextSelectionRange.ZERO
            }
            // last hit searching upwards from the bottom line
            var range2: Long = TextSelectionRange.ZERO
            // imStartIdx already points past the paragraph that produced range1, so the upward
            // scan stops before it. If no later paragraph hits, range1 alone is returned.
            while (TextSelectionRange.areEqual(range2, TextSelectionRange.ZERO) && imStartIdx <= imEndIdx) {
                val endLine = linesInfo[imEndIdx]
                val endRange = endLine.paragraph.getRangeForRect(endLine.localPosition(rect), i, fn)
                range2 = endLine.toTextRange(endRange, true)
                imEndIdx--
            }
            return if (TextSelectionRange.areEqual(range2, TextSelectionRange.ZERO)) {
                range1
            } else {
                IntPacker.pack(
                    (range1 shr 32).toInt(),
                    (range2 and 0xFFFFFFFFL).toInt()
                )
            }
        }
        val el = linesInfo[imStartIdx]
        val idx = el.paragraph.getRangeForRect(el.localPosition(rect), i, fn)
        return el.toTextRange(idx, true)
    }

    /**
     * Each paragraph is painted at the origin, then the canvas moves down by its height, so
     * paragraphs stack. save/restore undo the translations it adds up.
     */
    fun paint(
        canvas: TextCanvas,
        color: Long = ColorConstants.UNSPECIFIED,
        shadow: ShadowStyle? = null,
        textDecoration: TextDecoration? = null,
        drawStyle: DrawStyleValue? = null
    ) {
        canvas.save()
        val linesInfo = lines
        val lineTotal = linesInfo.size
        for (i in 0 until lineTotal) {
            val lineInfo = linesInfo[i]
            val paragraph = lineInfo.paragraph
            paragraph.paint(canvas, color, shadow, textDecoration, drawStyle, 3)
            canvas.translate(0.0f, lineInfo.paragraph.height)
        }

        canvas.restore()
    }

    fun paintWithBrush(
        canvas: TextCanvas,
        brush: Brush,
        alpha: Float,
        shadow: ShadowStyle?,
        textDecoration: TextDecoration?,
        drawStyle: DrawStyleValue?
    ) {
        canvas.save()
        val linesInfo = lines
        // A single paragraph and a solid colour both go to ParagraphDrawFallback, which gets this
        // whole MultiParagraph.
        if (linesInfo.size <= 1) {
            ParagraphDrawFallback.paint(
                this,
                canvas,
                brush,
                alpha,
                shadow,
                textDecoration,
                drawStyle
            )
        } else if (brush is SolidColorBrush) {
            ParagraphDrawFallback.paint(
                this,
                canvas,
                brush,
                alpha,
                shadow,
                textDecoration,
                drawStyle
            )
        } else {
            if (brush !is ColorSource) {
                Unreachable.fail()
                return
            }
            var totalWidth = 0.0f
            var totalHeight = 0.0f
            for (lineInfo in linesInfo) {
                totalHeight += lineInfo.paragraph.height
                totalWidth = max(totalWidth, lineInfo.paragraph.width)
            }
            // One shader covers the widest paragraph times the summed heights: paragraphs of
            // 200×30 and 150×40 give 200×70, so a gradient spans the block instead of restarting
            // in each paragraph.
            val shader = brush.createShader(
                (totalWidth.toRawBits().toLong() shl 32) or (totalHeight.toRawBits().toLong() and 0xFFFFFFFFL)
            )
            val localTransform = Matrix()
            shader.getLocalMatrix(localTransform)
            for (lineInfo in linesInfo) {
                val paragraph = lineInfo.paragraph
                paragraph.paintWithBrush(
                    canvas,
                    ShaderBrush(shader),
                    alpha,
                    shadow,
                    textDecoration,
                    drawStyle
                )
                canvas.translate(0.0f, paragraph.height)
                localTransform.setTranslate(0.0f, -paragraph.height)
                shader.setLocalMatrix(localTransform)
            }
        }
        canvas.restore()
    }

    /**
     * Half-open [0, length): an offset equal to the text length fails here but passes
     * requireValidEndOffset.
     */
    fun requireValidOffset(offset: Int) {
        val annotatedString = intrinsics.annotatedString
        if (offset !in 0 until annotatedString.text.length) {
            Preconditions6.failIllegalArgument(
                "offset($offset) is out of bounds [0, ${annotatedString.text.length})"
            )
        }
    }

    /**
     * Closed [0, length], so a range end may sit just after the last character.
     */
    fun requireValidEndOffset(offset: Int) {
        val annotatedString = intrinsics.annotatedString
        if (offset !in 0..annotatedString.text.length) {
            Preconditions6.failIllegalArgument(
                "offset($offset) is out of bounds [0, ${annotatedString.text.length}]"
            )
        }
    }

    /**
     * Checked against lineCount, the lines actually laid out, not maxLines.
     */
    fun requireValidLineIndex(i: Int) {
        if (i !in 0 until lineCount) {
            Preconditions6.failIllegalArgument("lineIndex($i) is out of bounds [0, $lineCount)")
        }
    }

}

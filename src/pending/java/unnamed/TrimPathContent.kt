/*
 * Vector node that draws one path, optionally trimmed, as a fill and then a stroke. draw()
 * refreshes geometry only when flagged: needsRebuild applies pathEffects into path and then trims,
 * pendingUpdate only trims, and draw() clears both flags each time. Whoever changes pathEffects,
 * trim values or stroke settings must set needsRebuild, pendingUpdate or strokeStyleDirty, or
 * draw() keeps reusing targetPath and the cached StrokeStyle.
 */
package unnamed

import androidx.compose.ui.graphics.vector.VectorNode

import android.graphics.PathMeasure
import kotlin.LazyThreadSafetyMode

class TrimPathContent : VectorNode() {
    var fillBrush: PaintBrush? = null
    var fillAlpha: Float = 1f

    var pathEffects: List<PathCommand> = EmptyListHolder.EMPTY_LIST

    var strokeBrush: PaintBrush? = null
    var strokeAlpha: Float = 1f
    var strokeWidth: Float = 0f
    var strokeCap: Int = 0
    var strokeJoin: Int = 0
    var strokeMiter: Float = 4f
    
    var trimStart: Float = 0f
    var trimEnd: Float = 1f
    var trimOffset: Float = 0f

    // Track what needs to be recalculated
    var needsRebuild: Boolean = true
    var strokeStyleDirty: Boolean = true
    var pendingUpdate: Boolean = false

    var strokeStyle: StrokeStyle? = null

    val path: DrawPath = PathFactory.createPath()
    var targetPath: DrawPath = path
    var trimmedPath: DrawPath? = null

    /**
     * Created on the first trimmed update; NONE gives no locking, so first access must not race.
     */
    val pathMeasure: PathMeasurer by lazy(LazyThreadSafetyMode.NONE) {
        AndroidPathMeasurer(PathMeasure())
    }

    override fun draw(drawScope: DrawScope2) {
        if (needsRebuild) {
            TrimPathUtils.applyPathEffects(pathEffects, path)
            updatePath()
        } else if (pendingUpdate) {
            updatePath()
        }
        needsRebuild = false
        pendingUpdate = false

        fillBrush?.let { brush ->
            DrawHelper.drawPath(drawScope, targetPath, brush, fillAlpha)
        }

        strokeBrush?.let { brush ->
            var style = strokeStyle
            if (strokeStyleDirty || style == null) {
                style = StrokeStyle(strokeWidth, strokeMiter, strokeCap, strokeJoin)
                strokeStyle = style
                strokeStyleDirty = false
            }
            DrawHelper.drawPath(drawScope, targetPath, brush, strokeAlpha, style)
        }
    }

    private fun updatePath() {
        val start = trimStart
        val pathRef = path
        // The full range skips measuring and draws path itself, ignoring trimOffset.
        if (start == 0f && trimEnd == 1f) {
            targetPath = pathRef
            return
        }

        // targetPath must stop aliasing path before it is written, or the source geometry would be
        // cleared; a reused target is rewound but keeps its fill type.
        if (targetPath == pathRef) {
            targetPath = PathFactory.createPath()
        } else {
            val fillType = targetPath.fillType
            targetPath.rewind()
            targetPath.fillType = fillType
        }

        val measure = pathMeasure
        measure.setPath(pathRef)
        val length = measure.getLength()
        val dstStart = ((trimStart + trimOffset) % 1f) * length
        val dstEnd = ((trimEnd + trimOffset) % 1f) * length

        // Wrapped range: start 0.2, end 0.9, offset 0.3 and length 100 give 50 and 20, so 50..100
        // and 0..20 are joined; start 0.5 with end 1 gives 50 and 0 and also lands here.
        if (dstStart > dstEnd) {
            val trimmed = trimmedPath ?: PathFactory.createPath().also { trimmedPath = it }
            trimmed.reset()
            measure.getSegment(dstStart, length, trimmed)
            PathUtils.addPath(targetPath, trimmed)
            trimmed.reset()
            measure.getSegment(0f, dstEnd, trimmed)
            PathUtils.addPath(targetPath, trimmed)
        } else {
            measure.getSegment(dstStart, dstEnd, targetPath)
        }
    }

    override fun toString(): String = path.toString()
}

/*
 * Runs one of four small bodies chosen by a class id, casting the captured value and the argument
 * to the types that body needs. Id 0 builds the border drawing for a RenderNode2. It derives a
 * stroke width, then picks a drawing path by outline kind, keeping a reusable path, bitmap, canvas
 * and draw scope in the node's BorderCache. Id 1 navigates to a tab route, and id 2 adds and then
 * applies a filter. Any other id copies a label item with a new label.
 */
package unnamed

import androidx.compose.foundation.BorderCache

import android.graphics.Bitmap
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

class `DispatchLambda5`(
    val `$capture`: Any?,
    val `$classId`: Int,
) : Function1<Any?, Any?> {
    /**
     * Any id other than 0, 1 or 2 goes to the label branch. A capture or argument of the wrong
     * type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (`$classId`) {
            0 -> dispatchShapeBorderLambda1(
                `$capture` as RenderNode2,
                p1 as ContentBlock,
            )

            1 -> dispatchSettingsPanelLambda8(
                `$capture` as Navigator,
                p1 as Int,
            )

            2 -> dispatchResultsOverlayLambda1(
                `$capture` as FilterResult,
                p1 as PropertyReceiver,
            )

            else -> dispatchLabelItemLambda2(
                `$capture` as LabelState.LabelItem,
                p1 as LabelEvent.LabelStyle,
            )
        }
    }

    /**
     * Returns whatever block.onDrawWith returns for the lambda chosen below, or null when the
     * outline kind matches no branch.
     */
    private fun dispatchShapeBorderLambda1(node: RenderNode2, block: ContentBlock): Any? {
        val borderWidth = node.borderWidth
        val drawResult: Any?
        if (block.density * borderWidth >= 0.0f && SizeMath.minDimension(block.cacheParams.packedSize()) > 0.0f) {
            // This branch runs only when density times border width is non-negative and the
            // smaller side of the packed size is positive; otherwise EmptyDrawLambda is drawn. A
            // zero width gives a 1 pixel stroke, and any other width gives density times width
            // rounded up. For example, 2.5 × 1.5 = 3.75 becomes 4.
            val requestedWidth = if (DpMath.isEqual(node.borderWidth, 0.0f)) {
                1.0f
            } else {
                ceil(block.density * node.borderWidth)
            }
            // The stroke is capped at half the smaller side, rounded up. For a 100 × 6 size the
            // cap is 3, so a requested 4 becomes 3.
            val strokeWidth = min(requestedWidth, ceil(SizeMath.minDimension(block.cacheParams.packedSize()) / 2.0f))
            // With a stroke of 3, halfStroke is 1.5 and topLeft packs (1.5, 1.5).
            val halfStroke = strokeWidth / 2.0f
            // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
            val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
            // right and bottom are the width and height minus the full stroke; for example, 100 −
            // 3 = 97. bottomRight packs them with right in the high 32 bits.
            val right = Float.fromBits((block.cacheParams.packedSize() shr 32).toInt()) - strokeWidth
            val bottom = Float.fromBits((block.cacheParams.packedSize() and 0xffffffffL).toInt()) - strokeWidth
            val rightBits = right.toRawBits().toLong()
            val bottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (rightBits shl 32)
            val doubleStroke = strokeWidth * 2.0f
            // True only when twice the stroke exceeds the smaller side. Because of the cap, this
            // can happen only when half that side is not a whole number. For example, side 7 with
            // stroke 4 gives 8 > 7, while side 6 caps the stroke at 3 and 6 is not greater than 6.
            val fillsArea = doubleStroke > SizeMath.minDimension(block.cacheParams.packedSize())
            // The block serves as the density when the shape builds its outline.
            val outline = node.shape.createOutline(
                block.cacheParams.packedSize(),
                block.cacheParams.layoutDirection,
                block,
            )
            // For a generic path outline, OutlineDrawLambda draws the whole outline when the
            // stroke fills the area. Otherwise the border is rendered into a cached bitmap.
            if (outline is ShapeOutline.PathOutline) {
                val brush = node.brush
                val path = outline.path
                if (fillsArea) {
                    drawResult = block.onDrawWith(OutlineDrawLambda(0, outline, brush))
                } else {
                    // A solid brush gets a TintFilter with its color made fully opaque, mode 5 and
                    // bitmap config 1. Any other brush uses config 0 and no tint.
                    val config: Int
                    val tint: TintFilter?
                    if (brush is SolidBrush) {
                        val opaqueColor = ColorMath.copy(brush.color, alpha = 1.0f)
                        tint = TintFilter(opaqueColor, 5)
                        config = 1
                    } else {
                        config = 0
                        tint = null
                    }
                    // cachePath becomes the path's bounding rectangle combined with the path
                    // itself using operation 0. It is reset first so that nothing from an earlier
                    // call remains.
                    val bounds = path.getBounds()
                    // The BorderCache is created on first use and kept on the node, so its path,
                    // bitmap, canvas and scope carry over between calls.
                    if (node.borderCache == null) {
                        node.borderCache = BorderCache(0)
                    }
                    val cache = node.borderCache!!
                    var cachePath = cache.path
                    if (cachePath == null) {
                        cachePath = PathFactory.create()
                        cache.path = cachePath
                    }
                    cachePath.reset()
                    PathOps.addRect(cachePath, bounds)
                    cachePath.combine(cachePath, path, 0)
                    val bitmapRef = Ref.ObjectRef<Any?>()
                    val boundsRight = bounds.right
                    val boundsTop = bounds.top
                    val boundsLeft = bounds.left
                    // Bitmap size is the bounds rounded up in each dimension, with the width
                    // packed in the high 32 bits. For example, bounds 10.2 wide and 6.1 tall give
                    // 11 × 7.
                    val bitmapWidth = ceil(boundsRight - boundsLeft).toInt()
                    val bitmapSize = (ceil(bounds.bottom - boundsTop).toInt().toLong() and 0xffffffffL) or
                        (bitmapWidth.toLong() shl 32)
                    val bitmapCache = node.borderCache!!
                    var bitmap = bitmapCache.bitmap
                    var canvas = bitmapCache.canvas
                    val currentConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                    val configMatches: Int
                    // A cached bitmap whose config value is 0 counts as matching any wanted
                    // config. Otherwise it matches only if BitmapConfigOps.isValid accepts it and
                    // its value equals config.
                    if (currentConfig == null || currentConfig.value != 0) {
                        val checkedConfig = if (bitmap != null) BitmapConfig(bitmap.config()) else null
                        configMatches = if (!BitmapConfigOps.isValid(checkedConfig) || config != checkedConfig!!.value) 0 else 1
                    } else {
                        configMatches = 1
                    }
                    // The cached bitmap is reused only while it is large enough and has the wanted config.
                    var reuse = false
                    if (bitmap != null) {
                        val androidBitmap: Bitmap = bitmap.bitmap
                        // The size test compares the block's packed size, not bitmapSize, with the
                        // Android bitmap's width and height. A canvas must also already exist.
                        if (canvas != null &&
                            !(Float.fromBits((block.cacheParams.packedSize() shr 32).toInt()) > androidBitmap.width) &&
                            !(Float.fromBits((block.cacheParams.packedSize() and 0xffffffffL).toInt()) > androidBitmap.height) &&
                            configMatches != 0
                        ) {
                            reuse = true
                        }
                    }
                    if (!reuse) {
                        // The new bitmap and canvas are stored in the cache, so a later call can
                        // reuse them if it passes the size and config test.
                        bitmap = ImageBitmaps.create((bitmapSize shr 32).toInt(), (bitmapSize and 0xffffffffL).toInt(), config)
                        bitmapCache.bitmap = bitmap
                        canvas = CanvasFactory.create(bitmap)
                        bitmapCache.canvas = canvas
                    }
                    // The draw scope is also created once and kept in the cache.
                    var scope = bitmapCache.drawScope
                    if (scope == null) {
                        scope = CanvasScope()
                        bitmapCache.drawScope = scope
                    }
                    val context = scope.drawContext
                    val params = scope.drawParams
                    val scopeSize = IntSizeOps.toSize(bitmapSize)
                    val layoutDirection = block.cacheParams.layoutDirection
                    // The scope's density, layout direction, canvas and size are saved and then
                    // replaced, so drawing targets the cached bitmap at bitmapSize. They are
                    // restored after canvas.restore below.
                    val previousDensity = params.density
                    val previousLayoutDirection = params.layoutDirection
                    val previousCanvas = params.canvas
                    val previousSize = params.size
                    params.density = block
                    params.layoutDirection = layoutDirection
                    params.canvas = canvas
                    params.size = scopeSize
                    canvas!!.save()
                    // Fills the whole bitmap with ColorMath.baseColor using blend mode 0 before
                    // the border is drawn.
                    scope.fillRect(ColorMath.baseColor, size = scopeSize, blendMode = 0)
                    // Translating by minus the bounds' left and top puts the path's bounds at the
                    // bitmap's origin. The outer finally translates back even if drawing throws.
                    val offsetX = -boundsLeft
                    val offsetY = -boundsTop
                    context.transform.translate(offsetX, offsetY)
                    try {
                        // The stroke is centered on the path, so a width of twice strokeWidth puts
                        // strokeWidth on each side of it.
                        scope.drawOutlinePath(outline.path, brush, style = StrokeStyle(doubleStroke))
                        // The scale factors grow the drawing by one pixel in each dimension about
                        // the center; for example, a width of 11 scales by 12/11.
                        val scaleX = (Float.fromBits((context.size() shr 32).toInt()) + 1.0f) /
                            Float.fromBits((context.size() shr 32).toInt())
                        val scaleY = (Float.fromBits((context.size() and 0xffffffffL).toInt()) + 1.0f) /
                            Float.fromBits((context.size() and 0xffffffffL).toInt())
                        val center = scope.center()
                        // The size and canvas state are saved, so the scale applies only to the
                        // cachePath drawing and is undone in the finally.
                        val savedSize = context.size()
                        context.canvas().save()
                        try {
                            context.transform.scale(center, scaleX, scaleY)
                            // Draws cachePath, built above from the bounds and the outline, with
                            // blend mode 0 under the scaled transform.
                            scope.drawOutlinePath(cachePath, brush, blendMode = 0)
                        } finally {
                            context.canvas().restore()
                            context.setSize(savedSize)
                        }
                    } finally {
                        context.transform.translate(-offsetX, -offsetY)
                    }
                    canvas.restore()
                    params.density = previousDensity
                    params.layoutDirection = previousLayoutDirection
                    params.canvas = previousCanvas
                    params.size = previousSize
                    // The bitmap is prepared and placed in the ObjectRef that
                    // CachedBitmapDrawLambda receives, together with bounds, bitmapSize and tint.
                    bitmap!!.prepare()
                    bitmapRef.element = bitmap
                    drawResult = block.onDrawWith(CachedBitmapDrawLambda(bounds, bitmapRef, bitmapSize, tint))
                }
            } else if (outline is ShapeOutline.RoundedOutline) {
                // A rounded outline that passes the RoundRectOps.isSimple check is drawn directly,
                // with no cache. The drawing uses the top-left corner radius, both packed corners
                // and the stroke.
                val brush = node.brush
                val roundRect = outline.roundRect
                if (RoundRectOps.isSimple(roundRect)) {
                    val cornerRadius = roundRect.topLeftRadius
                    val stroke = StrokeStyle(strokeWidth)
                    drawResult = block.onDrawWith(
                        RoundRectDrawLambda(fillsArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, bottomRight, stroke),
                    )
                } else {
                    // Other rounded rects use the cached path, which holds the outer round rect.
                    // Unless the stroke fills the area, an inner round rect is combined into it
                    // with operation 0.
                    if (node.borderCache == null) {
                        node.borderCache = BorderCache(0)
                    }
                    val cache = node.borderCache!!
                    var cachePath = cache.path
                    if (cachePath == null) {
                        cachePath = PathFactory.create()
                        cache.path = cachePath
                    }
                    cachePath.reset()
                    PathOps.addRoundRect(cachePath, roundRect)
                    if (!fillsArea) {
                        // innerPath is created fresh on each call and is not kept in the cache.
                        // The inner box runs from strokeWidth to the width and height minus
                        // strokeWidth, e.g. 3 to 97 for width 100 and stroke 3. Each corner radius
                        // is shrunk by strokeWidth.
                        val innerPath = PathFactory.create()
                        val innerRight = roundRect.width() - strokeWidth
                        val innerBottom = roundRect.height() - strokeWidth
                        val topLeftRadius = CornerOps.shrink(roundRect.topLeftRadius, strokeWidth)
                        val topRightRadius = CornerOps.shrink(roundRect.topRightRadius, strokeWidth)
                        val bottomLeftRadius = CornerOps.shrink(roundRect.bottomLeftRadius, strokeWidth)
                        val bottomRightRadius = CornerOps.shrink(roundRect.bottomRightRadius, strokeWidth)
                        PathOps.addRoundRect(
                            innerPath,
                            RoundedBox(
                                strokeWidth,
                                strokeWidth,
                                innerRight,
                                innerBottom,
                                topLeftRadius,
                                topRightRadius,
                                bottomRightRadius,
                                bottomLeftRadius,
                            ),
                        )
                        cachePath.combine(cachePath, innerPath, 0)
                    }
                    drawResult = block.onDrawWith(PathDrawLambda(cachePath, brush))
                }
            } else if (outline is ShapeOutline.RectOutline) {
                // For a rectangle, a filling stroke fills from 0L, which packs two 0.0f values, to
                // the full packed size. Otherwise it strokes from topLeft to bottomRight.
                val brush = node.brush
                val start = if (fillsArea) 0L else topLeft
                val end = if (fillsArea) block.cacheParams.packedSize() else bottomRight
                val style = if (fillsArea) FillStyle else StrokeStyle(strokeWidth)
                drawResult = block.onDrawWith(RectDrawLambda(brush, start, end, style))
            } else {
                // Any other outline kind goes to Failures.noWhenBranch, and the result is null if
                // that call returns.
                Failures.noWhenBranch()
                drawResult = null
            }
        } else {
            drawResult = block.onDrawWith(EmptyDrawLambda(0))
        }
        return drawResult
    }

    private fun dispatchSettingsPanelLambda8(navigator: Navigator, index: Int): Any? {
        // Navigates to the tab route built from 2 and the given index, then returns Unit as the
        // function's result.
        navigator.navigate(RouteBuilder.tabRoute(2, index))
        return Unit
    }

    private fun dispatchResultsOverlayLambda1(result: FilterResult, receiver: PropertyReceiver): Any? {
        // The filter is added before it is applied, and both calls get the same FilterResult.
        receiver.addFilter(result)
        receiver.applyFilter(result)
        return Unit
    }

    private fun dispatchLabelItemLambda2(item: LabelState.LabelItem, style: LabelEvent.LabelStyle): Any? {
        // Returns a copy of the item whose label is the style's text, or an empty string when that
        // text is null.
        val text = style.text
        return item.copy(label = text ?: "")
    }
}

/*
 * Converts a Drawable to a Bitmap. A BitmapDrawable's own bitmap is returned when its config
 * matches the requested one (ARGB_8888 if config is null or needs a fallback) and either
 * onlyIfNeeded is set or computeScale returns exactly 1.0. Otherwise the mutated drawable is drawn
 * into a new bitmap whose size is its known size times the computed scale.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object DrawableToBitmap {

    @JvmStatic
    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config?,
        size: ComponentSize,
        scale: gqj,
        onlyIfNeeded: Boolean,
    ): Bitmap {
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // Reuse the existing bitmap when it already has the wanted config
            if (bitmap.config == (if (config != null && !BitmapConfigs.needsFallback(config)) config else Bitmap.Config.ARGB_8888)) {
                // onlyIfNeeded returns the existing bitmap on a config match alone, skipping the
                // size check.
                if (onlyIfNeeded) {
                    return bitmap
                }

                val requestedWidth = if (size == ComponentSize.DEFAULT) bitmap.width else ImageUtils.resolveDimension(size.width, scale)
                val requestedHeight = if (size == ComponentSize.DEFAULT) bitmap.height else ImageUtils.resolveDimension(size.height, scale)

                val scaleFactor = ScaleCalculator.computeScale(
                    bitmap.width,
                    bitmap.height,
                    requestedWidth,
                    requestedHeight,
                    scale,
                )
                // Only an exact scale of 1.0 keeps the original; any other value, even with a
                // matching config, falls through to a redraw.
                if (scaleFactor == 1.0) {
                    return bitmap
                }
            }
        }

        val drawable = drawable.mutate()

        val configs = ImageUtils.bitmapConfigs

        // Fall back to 512 px when no positive size is known
        val intrinsicWidth = (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth
        val width = if (intrinsicWidth <= 0) 512 else intrinsicWidth

        val intrinsicHeight = (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight
        val height = if (intrinsicHeight <= 0) 512 else intrinsicHeight

        val requestedWidth = if (size == ComponentSize.DEFAULT) width else ImageUtils.resolveDimension(size.width, scale)
        val requestedHeight = if (size == ComponentSize.DEFAULT) height else ImageUtils.resolveDimension(size.height, scale)

        val scaleFactor = ScaleCalculator.computeScale(
            width,
            height,
            requestedWidth,
            requestedHeight,
            scale,
        )

        // For example, width 200 and scaleFactor 0.5 give 100.0, which is passed to
        // MathUtils.toInt.
        val safeWidth = MathUtils.toInt(width * scaleFactor)
        val safeHeight = MathUtils.toInt(scaleFactor * height)
        val safeConfig = if (config == null || BitmapConfigs.needsFallback(config)) Bitmap.Config.ARGB_8888 else config

        val bitmap = Bitmap.createBitmap(safeWidth, safeHeight, safeConfig)

        // The four edges are copied before setBounds, since bounds may be the same Rect that
        // setBounds updates.
        val oldBounds = drawable.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        drawable.setBounds(0, 0, safeWidth, safeHeight)
        drawable.draw(Canvas(bitmap))
        // Restoring the saved bounds leaves the drawable's layout as it was before drawing.
        drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom)

        return bitmap
    }
}

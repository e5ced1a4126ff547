/*
 * Wraps a Bitmap as a CanvasRenderable that draws it at the canvas origin with no Paint and
 * reports the bitmap's own width and height.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

internal class BitmapImage(val bitmap: Bitmap) : CanvasRenderable {
  override val size: Long
    get() = BitmapSizes.byteCount(bitmap)

  override fun draw(canvas: Canvas) {
    canvas.drawBitmap(bitmap, 0f, 0f, null)
  }

  override val width: Int
    get() = bitmap.width

  override val height: Int
    get() = bitmap.height

  override val shareable: Boolean
    get() = true

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is BitmapImage && bitmap == other.bitmap
  }

  /**
   * shareable is always true, so mixing it in keeps hashCode consistent with equals, which
   * compares only the bitmap.
   */
  override fun hashCode(): Int = bitmap.hashCode() * 31 + shareable.hashCode()

  override fun toString(): String = "BitmapImage(bitmap=$bitmap, shareable=true)"
}

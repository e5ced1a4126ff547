/*
 * Bundles eight inputs, three of them packed into Long values, and gives them value semantics.
 * equals, hashCode and toString each walk every field in declaration order. The packed fields go
 * through their types' own helpers, except that hashCode folds baseZoom by hand.
 */
package unnamed
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.Alignment

public class GestureStateInputs(
  public val viewportSize: Long,
  public val paddedViewportBounds: ActionResult2,
  public val baseZoom: Long,
  public val baseOffset: Long,
  public val unscaledContentBounds: ActionResult2,
  public val contentAlignment: Alignment,
  public val layoutDirection: LayoutDirection,
  public val zoomSpec: ZoomSettings,
) {
  /**
   * baseZoom is printed wrapped as BaseZoomFactor(value=...), unlike the other packed fields.
   */
  public override fun toString(): String = "" + "GestureStateInputs(viewportSize=" + FloatSize.toString_impl(viewportSize) + ", paddedViewportBounds=" + paddedViewportBounds + ", baseZoom=" + "BaseZoomFactor(value=" + ZoomScale.toString_impl(baseZoom) + ")" + ", baseOffset=" + PackedOffset.toString_impl(baseOffset) + ", unscaledContentBounds=" + unscaledContentBounds + ", contentAlignment=" + contentAlignment + ", layoutDirection=" + layoutDirection + ", zoomSpec=" + zoomSpec + ")"

  public override fun hashCode(): Int {
    // Each step multiplies the running result by 31 before adding the next field's hash, so the
    // field order changes the result.
    var result = FloatSize.hashCode_impl(viewportSize)
    result = result * 31 + (paddedViewportBounds.hashCode())
    // XORs the upper and lower 32 bits of baseZoom, the same fold Long.hashCode uses, while equals
    // compares it through ZoomScale.equals_impl.
    result = result * 31 + ((baseZoom xor (baseZoom ushr 32)).toInt())
    result = result * 31 + (PackedOffset.hashCodeImpl(baseOffset))
    result = result * 31 + (unscaledContentBounds.hashCode())
    result = result * 31 + (contentAlignment.hashCode())
    result = result * 31 + (layoutDirection.hashCode())
    result = result * 31 + (zoomSpec.hashCode())
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GestureStateInputs) return false

    // Stops at the first field that differs; packed fields are compared through their helpers
    // rather than as raw Longs.
    if (!FloatSize.equals_impl(viewportSize, other.viewportSize)) return false
    if (paddedViewportBounds != other.paddedViewportBounds) return false
    if (!ZoomScale.equals_impl(baseZoom, other.baseZoom)) return false
    if (!PackedOffset.equalsImpl(baseOffset, other.baseOffset)) return false
    if (unscaledContentBounds != other.unscaledContentBounds) return false
    if (contentAlignment != other.contentAlignment) return false
    if (layoutDirection != other.layoutDirection) return false
    if (zoomSpec != other.zoomSpec) return false

    return true
  }
}

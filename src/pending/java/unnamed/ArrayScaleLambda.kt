/*
 * Passes its builder and float, with the styles array and true, to SpanAlignmentResolver.resolve
 * and returns the result.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ArrayScaleLambda(
  val styles: Array<ScaleEntry>,
) : Lambda<Any?>(2), Function2<ReactionKey.Builder, Float, Any?> {
  
  override fun invoke(p1: ReactionKey.Builder, p2: Float): Any? {
    val alignment = SpanAlignmentResolver.resolve(p1, true, styles, p2)
    
    return alignment
  }
}

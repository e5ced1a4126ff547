/*
 * Draw callback that rotates the canvas about the draw area's center by the current animated
 * value. It then calls drawPoints with the brush, half the smaller side of the area as the radius,
 * and a stroke. The canvas is saved and the previous size captured before rotating, and
 * MessageUtil.resetAndSetTimestamp receives that size in a finally block, so this step runs even
 * when drawing throws.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class AnimatedStrokeDrawer implements Function1 {
   public final StateValue animatedValue;
   public final FillBrush drawable;
   public final float strokeWidth;

   public AnimatedStrokeDrawer(AnimationStates.FloatAnimation animatedValue, FillBrush drawable, float strokeWidth) {
      this.animatedValue = animatedValue;
      this.drawable = drawable;
      this.strokeWidth = strokeWidth;
   }

   @Override
   public final Object invoke(Object o) {
      FillBrush drawable = this.drawable;
      float strokeWidth = this.strokeWidth;
      DrawScope scope = (DrawScope) o;
      float rotation = ((Number) animatedValue.getValue()).floatValue();
      long center = scope.getCenter();
      CanvasDrawing.DrawContext context = scope.getDrawContext();
      long previousSize = context.getSize();
      context.getCanvas().save();
      try {
         context.transform.rotate(center, rotation);
         // The stroke width is divided by 12 dp in pixels: with a strokeWidth of 24 where 12 dp is
         // 36 px, the stroke gets 0.67.
         Stroke stroke = StrokeStyles.stroke(strokeWidth / scope.toPx(12.0F), 0.0F, 0, 0, null, 30);
         scope.drawPoints(drawable, FloatSize.getMinDimension(scope.getSize()) / 2.0F, scope.getCenter(), stroke);
      } finally {
         MessageUtil.resetAndSetTimestamp(context, previousSize);
      }
      return Unit.INSTANCE;
   }
}

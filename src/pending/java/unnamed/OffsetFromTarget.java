/*
 * Scale provider that returns the horizontal pixel position of a target x value on a chart.
 */
package unnamed;

import android.graphics.RectF;

public final class OffsetFromTarget implements BoundsProvider.ScaleProvider {
  public final double target;

  public OffsetFromTarget(double target) {
    this.target = target;
  }

  @Override
  public float computeScale(
      RenderContext renderContext,
      MeasureContext measureContext,
      RectF rectF,
      float width) {
    float startX = measureContext.getStartX();
    // Counts how many x steps the target lies from the range minimum; for example, target 5, minX
    // 1 and xStep 2 give 2 steps, and with startX 30 and spacing 10 the result is 30 + 2 × 10 =
    // 50.
    float steps = (float) ((target - renderContext.getRange().getMinX()) / renderContext.getRange().getXStep());
    // The width term is multiplied by zero, so the bounds never shift the result.
    return (startX + (steps * measureContext.getXSpacing())) - (rectF.width() * 0.0f);
  }
}

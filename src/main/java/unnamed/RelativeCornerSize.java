/*
 * Corner size that scales with the shape, as a fixed fraction of the shorter side of the bounds.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
  public final float ratio;

  public RelativeCornerSize(float ratio) {
    this.ratio = ratio;
  }

  @Override
  public float getCornerSize(RectF bounds) {
    // For example, 200 by 100 bounds with a ratio of 0.25 give min(200, 100) × 0.25 = 25.
    return Math.min(bounds.width(), bounds.height()) * ratio;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RelativeCornerSize)) {
      return false;
    }
    return ratio == ((RelativeCornerSize) o).ratio;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {ratio});
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The ratio is shown as a whole percentage truncated toward zero, so 0.255 prints as 25 with a
    // percent sign.
    return HealthConnectHelper.appendIntAndText((int) (ratio * 100), "%", sb);
  }
}

/*
 * EdgeEffect that keeps the Context's screen density and resets pullDistance to zero before each
 * absorb, pull or release is passed on to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ScaledEdgeEffect extends EdgeEffect {
  /**
   * Within this class it is only ever set to zero; each overridden callback clears it before
   * delegating.
   */
  public float pullDistance;
  public final float density;

  public ScaledEdgeEffect(Context context0) {
    super(context0);
    this.density = androidx.compose.ui.unit.AndroidDensity_androidKt.Density(context0).getDensity() * 1.0f;
  }

  @Override
  public final void onAbsorb(int v) {
    this.pullDistance = 0.0f;
    super.onAbsorb(v);
  }

  @Override
  public final void onPull(float f, float f1) {
    this.pullDistance = 0.0f;
    super.onPull(f, f1);
  }

  @Override
  public final void onRelease() {
    this.pullDistance = 0.0f;
    super.onRelease();
  }

  @Override
  public final void onPull(float f) {
    this.pullDistance = 0.0f;
    super.onPull(f);
  }
}

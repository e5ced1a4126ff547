/*
 * Two-argument function object that stores the arguments for Strokes.strokedBox and, when called
 * with a composer, runs that call again with them and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonSurfaceLambda implements Function2 {
  public final ElementModifier modifier;
  public final float borderWidth;
  public final long color;
  public final int changed;
  public final int style;

  public ButtonSurfaceLambda(float borderWidth, int changed, int style, long color, ElementModifier modifier) {
    this.modifier = modifier;
    this.borderWidth = borderWidth;
    this.color = color;
    this.changed = changed;
    this.style = style;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    // ORing 1 into the changed flags sets the force bit, so the restarted call does not skip.
    Strokes.strokedBox(this.borderWidth, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.style, this.color, this.modifier, (Composer) object0);
    return Unit.INSTANCE;
  }
}

/*
 * Wraps a stored ScreenComposable and its StateHolder10 argument as a two-argument function that
 * takes a Composer and an int, and re-runs Content with the stored flags, bit 0 added, passed
 * through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenInvoker implements Function2 {
  public final ScreenComposable content;

  public final StateHolder10 modifier;

  /**
   * Captured once at construction; the incoming int in invoke is unboxed but ignored, so every
   * call derives its flags from this stored value.
   */
  public final int flags;

  public ScreenInvoker(ScreenComposable screenComposable0, StateHolder10 stateHolder100, int v) {
    this.content = screenComposable0;
    this.modifier = stateHolder100;
    this.flags = v;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    Composer composer0 = (Composer)object0;
    ((Number)object1).intValue();
    // Bit 0 is always set on top of the stored flags before changedFlags is applied.
    int v = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    this.content.Content(this.modifier, composer0, v);
    return Unit.INSTANCE;
  }
}

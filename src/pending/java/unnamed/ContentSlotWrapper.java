/*
 * Composable content slot run with a SpeedSample. It first pushes the sample's duration into the
 * StateSource, then invokes the wrapped content with a SubcomposeImageScope built from the sample
 * and the stored insets, label, alignment and shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

public final class ContentSlotWrapper implements Function3 {
  public final StateSource colors;

  public final ComposableLambda content;

  public final InsetsSpec insets;

  public final String label;

  public final Alignment alignment;

  public final DialogDefaults2 shape;

  public ContentSlotWrapper(StateSource stateSource0, ComposableLambda content0, InsetsSpec insetsSpec0, String s, Alignment alignment2, DialogDefaults2 dialogDefaults2) {
    this.colors = stateSource0;
    this.content = content0;
    this.insets = insetsSpec0;
    this.label = s;
    this.alignment = alignment2;
    this.shape = dialogDefaults2;
  }

  @Override
  public final Object invoke(Object object0, Object object1, Object object2) {
    SpeedSample speedSample0 = (SpeedSample)object0;
    Composer composer0 = (Composer)object1;
    int v = (Integer)object2;
    // If the caller has not said whether the sample changed, this asks the composer: 4 means
    // changed and 2 unchanged.
    if((v & 6) == 0) {
      v |= (composer0.changed(speedSample0) ? 4 : 2);
    }
    // The masked bits equal 18 only when nothing changed, and in that case the body is skipped.
    if(composer0.shouldExecute((v & 0x13) != 18, v & 1)) {
      ((StateSourceImpl)this.colors).update(speedSample0.getDurationMillis());
      SubcomposeImageScope subcomposeImageScope0 = new SubcomposeImageScope(speedSample0, this.insets, this.label, this.alignment, this.shape);
      Integer integer0 = 0;
      // The content is called with 0 as its changed flags.
      this.content.invoke(subcomposeImageScope0, composer0, integer0);
    }
    else {
      composer0.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

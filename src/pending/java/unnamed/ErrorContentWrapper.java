/*
 * Composable wrapper that draws a ToggleRow for the held FilterResult, or skips its group when the
 * composer has nothing to redo.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorContentWrapper implements Function2 {
  public final FilterResult dialogState;

  public ErrorContentWrapper(FilterResult filterResult0) {
    this.dialogState = filterResult0;
  }

  @Override
  public final Object invoke(Object object0, Object object1) {
    Composer composer0 = (Composer)object0;
    int v = (Integer)object1;
    // Masked bits equal to 2 mean nothing changed; the row is then left as it is, unless the low
    // bit forces a redraw.
    if(composer0.shouldExecute((v & 3) != 2, v & 1)) {
      ComposeIconsKt.ToggleRow(null, this.dialogState, false, composer0, 0xC00);
    }
    else {
      composer0.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

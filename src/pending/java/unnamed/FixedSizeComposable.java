/*
 * Composable body that draws ComposeScreens.EmptyText with a fixed 400 value. It skips instead
 * when (flags & 3) equals 2, for example flags 2 or 6, and the composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FixedSizeComposable implements Function2 {
  @Override
  public final Object invoke(Object obj1, Object obj2) {
    Composer composer = (Composer) obj1;
    int flags = ((Integer) obj2).intValue();

    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
      ComposeScreens.EmptyText(400.0F, null, composer, 6, 2);

    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}

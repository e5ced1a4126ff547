/*
 * Compose lambda body that renders RadioComposables.RadioCard for the given Radio, or skips to the
 * group end when the composer reports no work, and always returns Unit.
 */
package unnamed;

import com.jalrilia.screen.core.ui.model.Radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class RadioComposable implements Function4 {

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
    ComposeScope scope = (ComposeScope) p0;
    Radio targetState = (Radio) p1;
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
    int changed = (Integer) p3;
    scope.getClass();
    targetState.getClass();

    // When neither 0x30 bit is set, the composer decides whether targetState changed, by equality
    // or by instance when 0x40 is set, and 0x20 or 0x10 is recorded.
    if (((changed & 0x30) == 0)) {
      changed |= ((changed & 0x40) == 0
          ? composer.changed(targetState)
          : composer.changedInstance(targetState)) ? 0x20 : 0x10;
    }
    if (composer.shouldExecute((changed & 0x91) != 0x90, (changed & 0x1))) {
      RadioComposables.RadioCard(targetState, composer, (((changed >> 0x3) & 0xe) | 0x8));
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}

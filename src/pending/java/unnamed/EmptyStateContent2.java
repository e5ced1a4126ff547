/*
 * Composable that shows a chip with a fixed string and icon and 16 top padding. Its click handler
 * is a remembered SessionSyncTask built from the navigator, state, view model and context.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EmptyStateContent2 implements Function3 {
  public final MutableState state;

  public final Navigator navigator;

  public final ChallengeViewModel handler;

  public final Context context;

  public EmptyStateContent2(Navigator navigator0, MutableState mutableState0, ChallengeViewModel challengeViewModel0, Context context0) {
    this.state = mutableState0;
    this.navigator = navigator0;
    this.handler = challengeViewModel0;
    this.context = context0;
  }

  @Override
  public final Object invoke(Object object0, Object object1, Object object2) {
    ComposeModifierFactory2 scope0 = (ComposeModifierFactory2)object0;
    Composer composer0 = (Composer)object1;
    int v = (Integer)object2;
    // Null check on the scope; a null scope throws before anything is composed.
    scope0.getClass();
    if(composer0.r(v & 1, (v & 17) != 16)) {
      Modifier modifier0 = ModifiersKt.paddingOnly(Modifier.Companion.INSTANCE, 0.0f, 16.0f, 0.0f, 0.0f, 13);
      String s = StringResolver.stringResource(composer0, 2132018422);
      Integer integer0 = 2131231301;
      MutableState mutableState0 = this.state;
      // The four change checks are ORed, so a change in any one input rebuilds the click handler.
      boolean z = composer0.M(mutableState0);
      Navigator navigator0 = this.navigator;
      boolean z1 = z | composer0.M(navigator0);
      ChallengeViewModel challengeViewModel0 = this.handler;
      boolean z2 = z1 | composer0.z(challengeViewModel0);
      Context context0 = this.context;
      boolean z3 = z2 | composer0.z(context0);
      // Remembered click handler, recreated when any of its inputs changes
      Object onClick = composer0.y();
      // On first composition the slot holds the empty marker, which also forces creation; the new
      // handler is then stored with s for later passes.
      if(z3 || onClick == Composer.a_2.a) {
        onClick = new SessionSyncTask(navigator0, mutableState0, challengeViewModel0, context0);
        composer0.s(onClick);
      }
      PanelComponents.ChipSurface(modifier0, s, integer0, 0L, 0L, 0.0f, null, false, null, null, ((Function0)onClick), composer0, 6, 0, 0x3F8);
    }
    else {
      // When skipping is allowed and nothing changed, the chip is not emitted again.
      composer0.G();
    }
    return Unit.INSTANCE;
  }
}

/*
 * Composable lambda that renders ScreenContent with the stored loader callbacks, lifecycle owner
 * and action. It returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifecycleScreenLambda implements Function2 {
   public final LifecycleOwner2.LoaderCallbacks callbacks;
   public final LifecycleOwner3 owner;
   public final Function0 action;

   public LifecycleScreenLambda(LifecycleOwner2.LoaderCallbacks callbacks, LifecycleOwner3 owner, Function0 action, int changed) {
      this.callbacks = callbacks;
      this.owner = owner;
      this.action = action;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags passed to ScreenContent are always derived from the constant 7 by
      // updateChangedFlags, whatever changed value the caller supplied.
      int flags = RecomposeScopeImplKt.updateChangedFlags(7);
      ScreenContent.show(this.callbacks, this.owner, this.action, composer, flags);
      return Unit.INSTANCE;
   }
}

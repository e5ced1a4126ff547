/*
 * Composable screen body plus a flags supplier. ScreenContent renders only when args is present,
 * launching a sheet-state effect and the NavEntryHost content, and in every case closes its
 * restart group so Compose can run it again. getFlags reads the current value from
 * FeatureFlags4.SUPPLIER.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ScreenComposableHost implements FlagsSupplier {
   public static final void ScreenContent(LayoutScope layoutScope, NavEntryArgs args, SheetState2 sheetState, CompositionHost host, EventCallback onEvent, ValueCallback onValue, Composer composer, int changed) {
      layoutScope.getClass();
      sheetState.getClass();
      host.getClass();
      Composer restartComposer = composer.startRestartGroup(-1740714725);
      if (args != null) {
         // rememberUpdatedState lets SheetStateEffect read the latest onEvent and onValue through
         // State objects rather than the values captured when it launched.
         MutableState eventState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onEvent, restartComposer);
         MutableState valueState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onValue, restartComposer);
         SideEffectRunner.launchEffect(sheetState, args, new SheetStateEffect(sheetState, args, eventState, valueState, null), restartComposer);
         NavEntryHost.Content(args, host, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(restartComposer, true, -1540712730, new ComposableContentLambda7(args, layoutScope), 54), restartComposer, 456);
      }

      // Reached whether or not args is null; the registered lambda reruns ScreenContent with the
      // same arguments on recomposition.
      ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.updateScope(new ComposeContentLambda9(layoutScope, args, sheetState, host, onEvent, onValue, changed));
      }
   }

   @Override
   public Object getFlags() {
      List flags = ExperimentFlags.FLAGS;
      return FeatureFlags4.SUPPLIER.get().currentValue();
   }
}

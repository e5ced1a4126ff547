package unnamed;

import java.util.List;

public final class ScreenComposableHost implements FlagsSupplier {
   /**
    * With null args nothing is composed, but the restart lambda is still registered with the same
    * inputs.
    */
   public static final void ScreenContent(LayoutScope layoutScope, NavEntryArgs args, SheetState2 sheetState, CompositionHost host, EventCallback onEvent, ValueCallback onValue, androidx.compose.runtime.a composer, int changed) {
      layoutScope.getClass();
      sheetState.getClass();
      host.getClass();
      androidx.compose.runtime.c restartComposer = composer.j(-1740714725);
      if (args != null) {
         // Only sheetState and args key the effect. The callbacks reach it through these state
         // holders.
         ValueState eventState = androidx.compose.runtime.i.j(onEvent, restartComposer);
         ValueState valueState = androidx.compose.runtime.i.j(onValue, restartComposer);
         SideEffectRunner.launchEffect(sheetState, args, new SheetStateEffect(sheetState, args, eventState, valueState, null), restartComposer);
         NavEntryHost.Content(args, host, ComposeLambdas.composableLambda(restartComposer, -1540712730, new ComposableContentLambda7(args, layoutScope)), restartComposer, 456);
      }

      androidx.compose.runtime.f scopeUpdate = restartComposer.b0();
      if (scopeUpdate != null) {
         scopeUpdate.d = new ComposeContentLambda9(layoutScope, args, sheetState, host, onEvent, onValue, changed);
      }
   }

   /**
    * Reads the supplier's current value on every call.
    */
   @Override
   public Object getFlags() {
      List flags = ExperimentFlags.FLAGS;
      return FeatureFlags4.SUPPLIER.get().currentValue();
   }
}

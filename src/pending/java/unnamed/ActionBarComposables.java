/*
 * Composes an action bar by handing TopBarView the back callback, composable slots built from the
 * menu and back callbacks, and the caller's content, with a restart scope so the runtime can call
 * it again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

public final class ActionBarComposables {
   public static final int DEFAULT_FLAGS = 0;

   public static final void renderActionBar(Function0 onBackClicked, Function0 menuProvider, ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(1317558791);

      // Each callback adds its own change bits: onBackClicked gives 4 or 2 and menuProvider gives
      // 32 or 16, merged with the caller's flags.
      int dirty = (restartComposer.changedInstance(onBackClicked) ? 4 : 2) | changed | (restartComposer.changedInstance(menuProvider) ? 32 : 16);
      if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         // Only onBackClicked's change bits (dirty & 0xe) are forwarded, together with fixed flags
         // for the other slots.
         TopBarView.render(onBackClicked, ComposeLambdas.composableLambda(-2083075559, new ActionBarMenuContent(menuProvider), restartComposer), null, ComposeLambdas.composableLambda(-151949925, new ActionBarBackContent(onBackClicked), restartComposer), null, null, null, content, restartComposer, dirty & 0xe | 0x6000c30);
      } else {
         restartComposer.skipToGroupEnd();
      }

      // The restarter keeps the original arguments so recomposition can rerun this function
      // unchanged.
      androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ActionBarRestarter(onBackClicked, menuProvider, content, changed));
      }

   }
}

/*
 * Function2 that replays SportComposables2.SportSheet with the flag, sheet state and two callbacks
 * captured at construction, using the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable2 implements Function2 {

      /**
       * The changed argument is accepted but not kept; only the four other values become fields.
       */
      public WrappedComposable2(boolean highlightFirstRun, ivk modalSheetState, Function0 onLetsGo, Function1 onGridHeightChange, int changed) {

          this.flag = highlightFirstRun;
          this.state = modalSheetState;
          this.onAction = onLetsGo;
          this.onChange = onGridHeightChange;
      }

      public final boolean flag;
      public final ivk state;
      public final Function0 onAction;
      public final Function1 onChange;



      @Override
      public final Object invoke(Object c, Object c2) {
         Composer composer = (Composer) c;
         ((Number)c2).intValue();
         // Flags come from updateChangedFlags(1) alone, not from any stored value.
         int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         SportComposables2.SportSheet(this.flag, this.state, this.onAction, this.onChange, composer, flags);
         return Unit.INSTANCE;
      }
}

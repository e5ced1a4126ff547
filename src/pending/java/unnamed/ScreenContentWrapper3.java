/*
 * Composable wrapper that captures a sheet state, a screen config, a label, three callbacks and
 * trailing content, and renders them through DistanceInputKt.DistanceInputCard each time it is
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ScreenContentWrapper3 implements Function2 {
  public final SheetState2 state;
  public final ComposableLambda trailingContent;
  public final ScreenConfig2 config;
  public final String label;
  public final Function1 onChange;
  public final Function0 onClick;
  public final Function1 onValueChange;

  public ScreenContentWrapper3(final SheetState2 state, final ScreenConfig2 config, final String label,final Function1 onChange, final Function0 onClick, final Function1 onValueChange, final ComposableLambda trailingContent, final int n) {
    this.state = state;
    this.config = config;
    this.label = label;
    this.onChange = onChange;
    this.onClick = onClick;
    this.onValueChange = onValueChange;
    this.trailingContent = trailingContent;
  }

  @Override
  public final Object invoke( Object composer, Object n) {

    final Composer composer1 = (Composer) composer;
    ((Integer) n).getClass();
    // The incoming int is only null-checked; the flags passed on come from the fixed constant
    // 1572873 run through updateChangedFlags, not from the caller's flags.
    final int flags = RecomposeScopeImplKt.updateChangedFlags(1572873);

   // Arguments are passed in constructor order, with the composer cast from the first argument.
   DistanceInputKt.DistanceInputCard(this.state,this.config, this.label, this.onChange, this.onClick, this.onValueChange, this.trailingContent, composer1, flags);
    return Unit.INSTANCE;
  }
}

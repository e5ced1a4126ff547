/*
 * Composable lambda with four arguments: it only checks its scope, selected item and flags, then
 * shows an overlay for the captured state with the captured dismiss callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposeLambdaInvoker implements Function4 {
  public final ContextHolder4 state;
  public final Function0<Unit> onDismiss;

  public ComposeLambdaInvoker(
      ContextHolder4 state,
      Function0<Unit> onDismiss
  ) {
    this.state = state;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2,
      Object o3) {
    ComposableScope scope = (ComposableScope) o;
    SelectedItem selectedItem = (SelectedItem) o1;
    Composer composer = (Composer) o2;
    ((Number) o3).intValue();
    scope.getClass();
    selectedItem.getClass();
    Function0<Unit> dismiss = onDismiss;
    OverlayLayout.showOverlay(state, null, false, null, dismiss, composer, 0);
    return Unit.INSTANCE;
  }
}

/*
 * No-argument callback that branches on kind. Kind 0 sends PlayerAction.TryToReconnectPrimary to a
 * Function1 target and returns Unit. Every other kind treats target as a MutableState and returns
 * a new CallbackHolder around its current Function1 value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {
  public final int kind;
  public final Object target;

  public ActionThunk(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((Function1) target).invoke(PlayerAction.TryToReconnectPrimary.INSTANCE);
        return Unit.INSTANCE;
      default:
        MutableState state = (MutableState) target;
        return new CallbackHolder((Function1) state.getValue());
    }
  }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Helper for invoking single-arg action lambdas with a null argument
public final class NullArgAction implements Function0 {
  public final Function1 action;

  public NullArgAction(Function1 actionLambda) {
    this.action = actionLambda;
  }

  @Override
  public final Object invoke() {
    // The argument is always null, so the wrapped action must accept a null value.
    this.action.invoke(null);
    return Unit.INSTANCE;
  }
}

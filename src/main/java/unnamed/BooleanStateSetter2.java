/*
 * Function1 that casts its argument to Boolean, stores it in the held MutableState and returns
 * Unit; a non-Boolean argument throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter2 implements Function1 {
    public final MutableState state;

    public BooleanStateSetter2(MutableState state) {
        this.state = state;
    }

    @Override
    public Object invoke(Object item) {
      Boolean value = (Boolean)item;
      this.state.setValue(value);
      return Unit.INSTANCE;
   }
}

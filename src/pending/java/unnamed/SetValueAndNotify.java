/*
 * Stores a fixed ScreenConfig2 in the state holder and then calls the callback with an empty
 * string. Because the state is set first, the callback can read the new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetValueAndNotify implements Function0 {
   public final ScreenConfig2 value;
   public final Function1<String, Unit> callback;
   public final MutableState<ScreenConfig2> stateHolder;

   public SetValueAndNotify(ScreenConfig2 value, Function1<? super String, Unit> callback, MutableState<ScreenConfig2> stateHolder) {
      this.value = value;
      this.callback = (Function1<String, Unit>)callback;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke() {
      this.stateHolder.setValue(this.value);
      this.callback.invoke("");
      return Unit.INSTANCE;
   }
}

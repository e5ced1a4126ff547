/*
 * One-argument callback that stores each String it receives into the captured MutableState. A null
 * argument fails at getClass before the state is touched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetStringStateAction implements Function1 {
    public final androidx.compose.runtime.MutableState $cityScreenForecast$delegate;

    public SetStringStateAction(androidx.compose.runtime.MutableState mutableState) {
        this.$cityScreenForecast$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        it.getClass();
        this.$cityScreenForecast$delegate.setValue(it);
        return Unit.INSTANCE;
    }
}

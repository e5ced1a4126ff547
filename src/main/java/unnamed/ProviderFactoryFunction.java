package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Creates a new SheetState on every call from the captured settings and the position
 * argument.
 */
public final class ProviderFactoryFunction implements Function1 {
    public final boolean enabled;
    public final Function0 createState;
    public final Function0 createDefault;
    public final Function1 transform;

    public ProviderFactoryFunction(boolean enabled, Function0 createState, Function0 createDefault, Function1 transform) {
        this.enabled = enabled;
        this.createState = createState;
        this.createDefault = createDefault;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a SheetValue, or the cast throws ClassCastException. The hidden state
        // is not skipped.
        return new SheetState(enabled, createState, createDefault, (SheetValue) o, transform, false);
    }
}

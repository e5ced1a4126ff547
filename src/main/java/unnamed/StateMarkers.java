package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.internal.Symbol;

public final class StateMarkers {
    public static final int DEFAULT_FLAGS = 0;
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    /**
     * A MutableStateFlow holding initialValue; null is a value like any other.
     */
    public static final <T> MutableStateFlow<T> wrap(T initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }
}

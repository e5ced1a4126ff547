package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class StateMarkers {
    public static final int DEFAULT_FLAGS = 0;
    public static final Symbol NONE = new Symbol("NONE");
    public static final Symbol PENDING = new Symbol("PENDING");

    /**
     * A null value is replaced by nullSentinel, so the wrapper never holds null.
     */
    public static final wol wrap(Object initialValue) {
        if (initialValue == null) {
            initialValue = StateSentinels.nullSentinel;
        }
        return new wol<>(initialValue);
    }
}

/*
 * Stand-in for a measurement flag definition whose flag is not in the tree: the measurement SDK
 * reads it from Google's flag service, which can't be had here. With no server value set, the
 * flag reads as unset (0), as a flag the service has never sent.
 */
package unnamed;

import java.util.function.Supplier;

public final class FeatureFlags4 {
    public static final Supplier<FeatureFlags4> supplier = FeatureFlags4::new;

    public long value() {
        return 0L;
    }
}

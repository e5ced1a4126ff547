/*
 * Keeps one global, mutable set of entries that preserves insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ActiveSetHolder {
    public static final LinkedHashSet ENTRIES = new LinkedHashSet<>();
}

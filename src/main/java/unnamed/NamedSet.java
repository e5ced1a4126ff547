/*
 * Holds a non-null name and a replaceable set of analytics params.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public class NamedSet {
    public final String name;
    public Set<AnalyticsParam> params;

    public NamedSet(String name, Set params, int mask) {
        // When the mask has the 2 bit set, the empty set replaces whatever params were passed,
        // even a non-null set.
        if ((mask & 2) != 0) {
            params = EmptySet.INSTANCE;
        }
        name.getClass();
        params.getClass();
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return this.name;
    }
}

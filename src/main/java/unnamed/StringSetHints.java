package unnamed;

import java.util.Set;

/**
 * AutofillHints backed by a set of hint strings.
 */
public final class StringSetHints implements AutofillHints {
    public final Set<String> values;

    public StringSetHints(Set<String> values) {
        this.values = values;
    }
}

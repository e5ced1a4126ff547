/*
 * Holds a non-null list of names.
 */
package unnamed;

import java.util.List;

public final class NameList {
    public final List<String> names;

    public NameList(List<String> names) {
        // Dereferences the argument so a null list throws NullPointerException here; the list is
        // stored as passed, not copied.
        names.getClass();
        this.names = names;
    }
}

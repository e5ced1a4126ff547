/*
 * A List that also exposes entries, a current element, and pruning.
 */
package unnamed;

import java.util.List;

public interface HistoryList extends List {
    List<?> getEntries();

    Object getCurrent();

    void pruneHistory();
}

/*
 * Declares lookup, membership, insertion and removal operations for string-keyed entries of a
 * search store.
 */
package unnamed;

import java.util.ArrayList;

public interface SearchStore {
    ArrayList getEntries(String str);

    boolean contains(String str);

    void add(StringPair3 stringPair);

    boolean remove(String str);
}

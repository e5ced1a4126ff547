/*
 * Keeps a count per item beside a list of items and a set of distinct items, and reads or changes
 * them only while holding lock. release removes one occurrence of an item from the list and lowers
 * its count. When the count was 1, it also drops the item from the map and the set. The list and
 * set are never edited in place: each change swaps in a new unmodifiable copy, so an iterator
 * handed out earlier keeps walking its own snapshot.
 */
package unnamed;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReferenceCountedList<E> implements Iterable<E> {
    public final Object lock = new Object();
    public final HashMap counts = new HashMap();
    public Set<E> uniqueItems = Collections.EMPTY_SET;
    public List<E> items = Collections.EMPTY_LIST;

    /**
     * A key with no entry in counts gives 0.
     */
    public final int getCount(E key) {
        int intValue;
        synchronized (lock) {
            if (counts.containsKey(key)) {
                intValue = ((Integer) counts.get(key)).intValue();
            } else {
                intValue = 0;
            }
        }

        return intValue;
    }

    /**
     * A key with no count is ignored, so releasing more times than counted changes nothing.
     */
    public final void release(E key) {
        synchronized (lock) {
            Integer count = (Integer) counts.get(key);

            if (count != null) {
                ArrayList newItems = new ArrayList(items);
                newItems.remove(key);
                items = Collections.unmodifiableList(newItems);
                int intValue = count.intValue();

                HashMap hashMap;
                try {
                    hashMap = counts;
                } catch (Throwable error) {
                    throw new IllegalMonitorStateException();
                }
                // A count of 1 means this was the last occurrence; e.g. a count of 3 becomes 2 and
                // the key stays in uniqueItems.
                if (intValue == 1) {
                    hashMap.remove(key);
                    HashSet newUniqueItems = new HashSet(uniqueItems);
                    newUniqueItems.remove(key);
                    uniqueItems = Collections.unmodifiableSet(newUniqueItems);
                } else {
                    hashMap.put(key, count.intValue() - 1);
                }
            }

        }
    }

    @Override
    public final Iterator<E> iterator() {
        synchronized (lock) {
            return items.iterator();
        }
    }
}

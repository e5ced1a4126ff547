/*
 * Orders Map.Entry objects by their keys alone, handing each pair of keys to the wrapped
 * comparator, so entry values never affect the result.
 */
package unnamed;

import java.util.Objects;

import java.util.Comparator;
import java.util.Map;

public final class EntryKeyComparator implements Comparator {
    public final Comparator keyComparator;

    public EntryKeyComparator(Comparator comparator) {
        this.keyComparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        // A null entry throws NullPointerException here, before the key comparator is reached.
        Objects.requireNonNull(entry);
        Objects.requireNonNull(entry2);
        return this.keyComparator.compare(entry.getKey(), entry2.getKey());
    }
}

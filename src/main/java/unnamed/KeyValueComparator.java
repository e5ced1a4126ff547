/*
 * Orders KeyedEntry objects by the integer score the supplied KeyScorer gives each entry's key,
 * lowest score first.
 */
package unnamed;

import java.util.Comparator;

public final class KeyValueComparator<T> implements Comparator {
    public final KeyScorer $keyScorer;

    public KeyValueComparator(KeyScorer keyScorer) {
        this.$keyScorer = keyScorer;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both scores are boxed and compared as Integers, so entries with equal scores compare as
        // 0 and keep their relative order in a stable sort.
        return ((Comparable) Integer.valueOf(this.$keyScorer.score(((KeyedEntry) obj).getKey()))).compareTo(Integer.valueOf(this.$keyScorer.score(((KeyedEntry) obj2).getKey())));
    }
}

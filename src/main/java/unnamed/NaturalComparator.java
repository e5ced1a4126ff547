package unnamed;

import java.util.Comparator;

/**
 * Orders comparable values in their natural order; reversed gives ReverseComparator.
 */
public final class NaturalComparator implements Comparator<Comparable<Object>> {
    public static final NaturalComparator INSTANCE = new NaturalComparator();

    @Override
    public int compare(Comparable<Object> first, Comparable<Object> second) {
        return first.compareTo(second);
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseComparator.INSTANCE;
    }
}

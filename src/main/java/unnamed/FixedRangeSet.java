/*
 * Immutable range set backed by a fixed list of comparable ranges. Two shared instances are built
 * once at class load: one with no ranges and one holding only the all-covering range. asRanges
 * exposes the stored list as a set, returning a shared empty set when the list is empty and
 * otherwise a sorted set ordered by the range comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

public final class FixedRangeSet<C extends Comparable> extends RangeSetBase<C> implements Serializable {
    public static final FixedRangeSet<Comparable<?>> EMPTY;
    public static final FixedRangeSet<Comparable<?>> ALL;
    /**
     * Transient, so default Java serialization does not write this list.
     */
    public final transient ImmutableList3<ComparableRange<C>> ranges;

    public static final class Builder<C extends Comparable<?>> {
        public final ArrayList ranges = new ArrayList<>();
    }

    static {
        ImmutableList3.ElementIterator emptyIter = ImmutableList3.EMPTY;
        EMPTY = new FixedRangeSet<>(ImmutableArrayList.EMPTY2);
        ComparableRange all;
        all = ComparableRange.ALL;
        ALL = new FixedRangeSet<>(ImmutableList3.of(all));
    }

    public FixedRangeSet(ImmutableList3<ComparableRange<C>> immutableList3) {
        super();
        this.ranges = immutableList3;
    }

    @Override
    public final Set asRanges() {
        ImmutableList3<ComparableRange<C>> list = this.ranges;
        if (list.isEmpty()) {
            return ImmutableHashSet.empty;
        }
        Object defaultSet = ImmutableSortedSet.EMPTY;
        ComparableRange<Comparable> all = ComparableRange.ALL;
        ComparableRange.RangeComparator comparator = ComparableRange.RangeComparator.INSTANCE;
        return new ImmutableSortedSet<>(list, comparator);
    }
}

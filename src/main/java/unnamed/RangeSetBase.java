package unnamed;

import java.util.Set;

/**
 * A set of ranges, seen through asRanges.
 */
public abstract class RangeSetBase<C extends Comparable> {
    public abstract Set asRanges();
}

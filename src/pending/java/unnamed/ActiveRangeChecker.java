/*
 * Keeps one shared checker built around an ActiveRangeDefault, and tests whether a timestamp falls
 * within a holder's range set. The answer is false when the holder or its ranges are null.
 */
package unnamed;

public final class ActiveRangeChecker {

    public static final CheckerWrapper checker;

    static {
        ActiveRangeDefault defaultValue = new ActiveRangeDefault();
        checker = new CheckerWrapper<>(defaultValue);
    }

    public static final boolean isActiveAt(RangeHolder holder, long timestamp) {
        if (holder != null) {
            RangeSet<TextSelection2> ranges = holder.getRanges();

            if (ranges != null) {
                return ranges.contains(timestamp);
            }
        }

        return false;
    }
}

/*
 * Matches times at or above threshold: with threshold 100, matches(100) is true and matches(99)
 * false.
 */
package unnamed;

public final class TimeThresholdPredicate implements PageStyle {
    public final long threshold;

    public TimeThresholdPredicate(long j) {
        this.threshold = j;
    }

    @Override // unnamed.PageStyle
    public final boolean matches(long j) {
        return j >= this.threshold;
    }
}

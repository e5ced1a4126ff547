/*
 * Returns System.nanoTime, a monotonic reading that is meaningful only as a difference.
 */
package unnamed;

public final class NanoClock extends NanoClockBase {

    @Override
    public final long currentNanos() {
        return System.nanoTime();
    }
}

/*
 * Mutable holder of four int counters and an active flag.
 */
package unnamed;

public final class SessionCounters extends ProgressConfigAccess {
    public int sessionCount;
    public int eventCount;
    public int errorCount;
    public int retryCount;
    public boolean active;
}

/*
 * Read-only view of a session: its start, end, duration, ratio, label and whether it is active.
 */
package unnamed;

public interface SessionInfo {
    double getRatio();

    long getStartTime();

    long getEndTime();

    long getDuration();

    String getLabel();

    boolean isActive();
}

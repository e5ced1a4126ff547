package unnamed;

/**
 * One stored section of a training session (table JalriliaSessionSections): where in the session it
 * starts, and the altitude and slope there.
 */
public final class JalriliaSessionSections {
    public Long id;
    public long sessionId;
    public long elapsedTime;
    public int distance;
    public double altitude;
    public double slope;
}

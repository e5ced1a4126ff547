/*
 * Holds a zero flag and a 3600000 ms (one hour) timeout, and builds a tag when the class loads.
 */
package unnamed;

public final class WorkListenerConfig {
    public static final int NONE = 0;
    public static final long WORK_TIMEOUT_MS = 3600000L;

    static {
        WorkTagFactory.buildTag("UnfinishedWorkListener");
    }
}

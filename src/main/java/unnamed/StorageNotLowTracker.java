/*
 * Loading the class builds a work tag from its name; trackerId is always 0.
 */
package unnamed;

public final class StorageNotLowTracker {
    public static final int trackerId;

    static {
        trackerId = 0;
        WorkTagFactory.buildTag("StorageNotLowTracker");
    }
}

/*
 * Loading the class builds a work tag named "ConstraintTracker" once, and the int field is always
 * zero.
 */
package unnamed;

public final class ConstraintTrackerLog {
    public static final int initialState;

    static {
        initialState = 0;
        WorkTagFactory.buildTag("ConstraintTracker");
    }
}

/*
 * Loading the class sets zero to 0 and passes a fixed name to WorkTagFactory.buildTag.
 */
package unnamed;

public final class ConstraintTrackerLogTag {
    public static final int zero;

    static {
        zero = 0;
        WorkTagFactory.buildTag("BrdcstRcvrCnstrntTrckr");
    }

    public ConstraintTrackerLogTag() {
    }
}

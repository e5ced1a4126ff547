/*
 * Holds the constant zero; loading the class also calls WorkTagFactory.buildTag with a fixed name
 * and ignores the result.
 */
package unnamed;

public final class ConstraintLogTag {

    public static final int value;

    static {
        value = 0;
        WorkTagFactory.buildTag("BatteryNotLowTracker");
    }
}

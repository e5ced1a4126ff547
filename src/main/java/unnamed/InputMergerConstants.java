/*
 * Holds a constant id of zero; loading the class also calls buildTag with "InputMerger" once.
 */
package unnamed;

public final class InputMergerConstants {
    public static final int MERGER_ID;

    static {
        MERGER_ID = 0;
        WorkTagFactory.buildTag("InputMerger");
    }
}

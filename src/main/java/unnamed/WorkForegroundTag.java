/*
 * Exposes a zero DEFAULT_ID and, when the class loads, builds a tag named WorkForegroundRunnable.
 */
package unnamed;

public final class WorkForegroundTag {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        WorkTagFactory.buildTag("WorkForegroundRunnable");
    }
}

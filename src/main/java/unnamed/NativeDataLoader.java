/*
 * Holds a zero default version and calls WorkTagFactory.buildTag with "Data" once, when the class
 * initializes.
 */
package unnamed;

public final class NativeDataLoader {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
        WorkTagFactory.buildTag("Data");
    }
}

/*
 * Holds two shared DefaultEntry instances, primary and secondary, created at class load.
 */
package unnamed;

public final class Defaults8 {
    public static final DefaultEntry primary = new DefaultEntry();
    public static final DefaultEntry secondary = new DefaultEntry();
}

/*
 * Holds DEFAULT_VALUE of 0 and constructs an OpenIntMap with argument 0 when the class first
 * loads.
 */
package unnamed;

public final class Constants2 {
    public static final int DEFAULT_VALUE = 0;

    static {
        new OpenIntMap(0);
    }
}

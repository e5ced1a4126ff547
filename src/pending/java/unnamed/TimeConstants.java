/*
 * Exposes a default timeout that reuses the value of Color2.DEFAULT_VALUE.
 */
package unnamed;

public final class TimeConstants {

    public static final long DEFAULT_TIMEOUT = Color2.DEFAULT_VALUE;
}

/*
 * Tells whether a signed byte is above -65, that is, -64 through 127.
 */
package unnamed;

public final class Utf8Util {
    public static boolean isNonContinuation(byte b) {
        return b > -65;
    }
}

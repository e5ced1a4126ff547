/*
 * Static helpers that never return normally. One throws a GeneralSecurityException carrying the
 * message; the other throws an IllegalArgumentException whose message joins its arguments.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ErrorThrower2 {
    public static void throwSecurityError(String msg) throws GeneralSecurityException {
        throw new GeneralSecurityException(msg);
    }

    public static void throwIllegalArgument(String s1, Object o2, Object o3, Object o4, int i5) {
        // The int is appended as a character, not as its digits.
        throw new IllegalArgumentException(new StringBuilder(s1).
            append(o2).append(o3).append(o4).append((char) i5).toString());
    }
}

/*
 * Helper whose single method throws a new EOFException on every call.
 */
package unnamed;

import java.io.EOFException;

public final class EofThrower {
    public static void throwEof() throws EOFException {
        throw new EOFException();
    }
}

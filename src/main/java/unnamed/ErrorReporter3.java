package unnamed;

import com.ralrevio.common.log.Logger;

/**
 * Reports invalid stored data: an assertion of the common Logger, which throws only while
 * throw-on-assert is set.
 */
public final class ErrorReporter3 {

    public static void report(String message) {
        Logger.assert_(message);
    }
}

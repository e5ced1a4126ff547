package unnamed;

import com.ralrevio.common.log.Logger;

/**
 * Reports a fault that should not happen. A report is an assertion of the common Logger: it
 * throws an AssertionError only while Logger.setThrowOnAssert(true) is in force, and otherwise
 * returns, so callers carry on with their fallback.
 */
public final class ErrorReporter {

    public static void report() {
        Logger.assert_();
    }

    public static void report(String message) {
        Logger.assert_(message);
    }

    /**
     * The message is prefix followed by value.
     */
    public static void report(Object value, String prefix) {
        Logger.assert_(prefix + value);
    }

    public static void fail(String message) {
        Logger.assert_(message);
    }

    /**
     * The message is prefix followed by message.
     */
    public static void log(String message, String prefix) {
        Logger.assert_(prefix + message);
    }
}

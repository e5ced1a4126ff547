package unnamed;

import com.ralrevio.common.log.Logger;

/**
 * Reports of states that should not happen.
 */
public final class Diagnostics {

    /** The level of the last report; 0 while nothing was reported. */
    public static volatile int level;

    public static void reportAssertion() {
        level = 1;
        Logger.assert_("Assertion failed");
    }

    public static void report(Object... parts) {
        level = 1;
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        Logger.assert_(sb.toString());
    }
}

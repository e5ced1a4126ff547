package unnamed;

import com.ralrevio.common.log.Logger;

/**
 * Reports a value a lookup has no entry for.
 */
public final class ErrorLog {

    public static void log(Object value, String message) {
        Logger.assert_(message + value);
    }
}

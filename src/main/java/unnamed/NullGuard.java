package unnamed;

import com.ralrevio.common.log.Logger;

/**
 * Reports a value that was null where none was expected. The caller goes on with its own fallback.
 */
public final class NullGuard {

    public static void onNull() {
        Logger.assert_("Unexpected null");
    }
}

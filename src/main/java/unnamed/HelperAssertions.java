package unnamed;

import com.ralrevio.common.log.Logger;

/**
 * Assertions of the device helper registry.
 */
public final class HelperAssertions {

    public static void assertNotRegistered(Class<?> helperType, String message) {
        Logger.assert_(message + helperType);
    }
}

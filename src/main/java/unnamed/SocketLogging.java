package unnamed;

import java.util.logging.Logger;

/**
 * The java.util.logging logger okio writes socket warnings to.
 */
public final class SocketLogging {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private SocketLogging() {
    }
}

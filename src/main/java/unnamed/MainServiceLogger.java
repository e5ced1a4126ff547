/*
 * Holds two static helpers: one logs a connection error under the "MainServiceSocket" tag, the
 * other returns the overlay blend mode.
 */
package unnamed;

import android.graphics.BlendMode;

public final class MainServiceLogger {
    public static void logConnectionError() {
        AppLogger logger = AppLogger.logger;
        logger.tag("MainServiceSocket");
        logger.error("MSS : Connection Error");
    }

    public static BlendMode overlayBlendMode() {
        return BlendMode.OVERLAY;
    }
}

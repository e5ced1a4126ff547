package unnamed;

import android.graphics.BlendMode;

public final class MainServiceLogger implements com.batch.android.h.a.a_2 {
    /**
     * Logs under the MainServiceSocket tag on the default logger.
     */
    public static void logConnectionError() {
        AppLogger.Logger3 logger = AppLogger.defaultLogger;
        logger.tag("MainServiceSocket");
        logger.error("MSS : Connection Error");
    }

    public static BlendMode overlayBlendMode() {
        return BlendMode.OVERLAY;
    }

    @Override
    public String get() {
        return com.batch.android.h.b.g();
    }
}

/*
 * Completion callback for the treadmill resume hot-key start command. When the command fails, it
 * logs the error's code and description. It also carries two static helpers: a scaled rounding and
 * an IllegalStateException thrower.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

public final class TreadmillResumeCallback implements DCCompletionBlockWithError {
    public static int scaledRound(float f, float f2, float f3) {
        // Divides, scales, then rounds to the nearest int, e.g. (3 / 4) * 100 = 75.
        return Math.round((f / f2) * f3);
    }

    public static void throwIllegalState(Object replacement, String prefix) {
        throw new IllegalStateException(prefix + replacement);
    }

    @Override
    public void completedWithError(DCEquipment equipment, DCError error) {
        AppLogger.Logger3 logger3 = AppLogger.logger;
        // With a null error, the message reads code=null null.
        Integer valueOf = error != null ? Integer.valueOf(error.getCode()) : null;
        String description = error != null ? error.getDescription() : null;
        logger3.log("resumeTheTreadmill DCHotKeyStart failed: code=" + valueOf + " " + description);
    }
}

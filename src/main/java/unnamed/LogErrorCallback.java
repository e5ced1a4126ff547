/*
 * Domyos completion callback that logs each reported equipment error through AppLogger's error
 * call, ignoring which equipment reported it.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlockWithError;
import com.cynovia.domyos.DCEquipment;
import com.cynovia.domyos.DCError;

/**
 * Logs an error a Domyos equipment reports.
 */
public final class LogErrorCallback implements DCCompletionBlockWithError {
    @Override
    public final void completedWithError(DCEquipment equipment, DCError error) {
        AppLogger.INSTANCE.error("Domyos equipment error: " + error);
    }
}

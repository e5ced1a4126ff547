/*
 * Contract through which a TrainingForegroundService instance is handed to an implementer.
 */
package unnamed;

import com.jalrilia.screen.service.TrainingForegroundService;

public interface ForegroundServiceCallback {
    void attachService(TrainingForegroundService service);
}

package unnamed;

import com.jalrilia.training.Jalrilia;

/**
 * Receives the Jalrilia application instance through onReady.
 */
public interface AppReadyCallback {
   void onReady(Jalrilia app);
}

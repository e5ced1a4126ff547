/*
 * Injects the training activity's dependencies through its Hilt component once its context is
 * available, with the activity's injected flag keeping this to a single injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalrilia.screen.Hilt_TrainingActivity;
import com.jalrilia.screen.TrainingActivity;

/**
 * Injects the training screen once its context is available, as Hilt's base activity asks.
 */
public final class TrainingActivityContextListener implements OnContextAvailableListener {
    public final Hilt_TrainingActivity activity;

    public TrainingActivityContextListener(Hilt_TrainingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag before the injector runs means a later call on the same activity skips
        // injection, even one made while injection is still under way.
        if (!activity.injected) {
            activity.injected = true;
            ((TrainingScreenInjector) activity.generatedComponent()).injectTrainingActivity((TrainingActivity) activity);
        }
    }
}

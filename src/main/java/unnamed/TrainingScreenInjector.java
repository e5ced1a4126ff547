package unnamed;

import com.jalrilia.screen.TrainingActivity;

/**
 * What the activity component does for the current training screen (com.jalrilia.screen).
 */
public interface TrainingScreenInjector {
    void injectTrainingActivity(TrainingActivity activity);
}

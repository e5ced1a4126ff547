package unnamed;

import com.jalrilia.training.MainActivity;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public interface ActivityBinder {
    /**
     * Called with the MainActivity that an implementer binds to.
     */
    void injectMainActivity(MainActivity activity);

    /**
     * Called with the classic play activity that an implementer binds to.
     */
    void injectTrainingActivity(TrainingActivity activity);
}

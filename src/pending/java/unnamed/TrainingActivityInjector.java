package unnamed;

import androidx.activity.ComponentActivity;

import com.jalrilia.trainingapps.helper.activity.play.Hilt_TrainingActivity;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class TrainingActivityInjector implements ActivityInjectionListener {
    public final Hilt_TrainingActivity activity;

    public TrainingActivityInjector(Hilt_TrainingActivity hilt_TrainingActivity) {
        this.activity = hilt_TrainingActivity;
    }

    @Override
    public final void inject(ComponentActivity componentActivity) {
        Hilt_TrainingActivity hilt_TrainingActivity = this.activity;
        // The flag is set before injecting, so injection runs at most once per activity, even if
        // inject throws or is called again.
        if (!hilt_TrainingActivity.injected) {
            hilt_TrainingActivity.injected = true;
            ((TrainingActivityComponent) hilt_TrainingActivity.generatedComponent()).inject((TrainingActivity) hilt_TrainingActivity);
        }
    }
}

/*
 * Performs member injection for a TrainingActivity when its Context becomes available, using the
 * activity's injected flag so that the injection runs only once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.jalrilia.trainingapps.helper.activity.play.Hilt_TrainingActivity;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class TrainingActivityInjector implements OnContextAvailableListener {
    public final Hilt_TrainingActivity activity;

    public TrainingActivityInjector(Hilt_TrainingActivity hilt_TrainingActivity) {
        this.activity = hilt_TrainingActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_TrainingActivity hilt_TrainingActivity = this.activity;
        if (!hilt_TrainingActivity.injected) {
            // The flag is set before injecting, so a second callback returns early.
            hilt_TrainingActivity.injected = true;
            ((ActivityBinder) hilt_TrainingActivity.generatedComponent()).injectTrainingActivity((TrainingActivity) hilt_TrainingActivity);
        }
    }
}

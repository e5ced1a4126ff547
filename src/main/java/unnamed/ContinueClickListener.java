package unnamed;

import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.TrainingPlayManager;

/**
 * The post-training overlay's continue button, shown over a paused training: the overlay goes and
 * the training resumes as the user asked.
 */
public final class ContinueClickListener implements View.OnClickListener {
    public final TrainingOverlayFragment fragment;

    public ContinueClickListener(TrainingOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commitNow();
        TrainingPlayManager playManager = fragment.getPlayListener();
        if (playManager != null) {
            playManager.resumeTraining(true, false);
        }
    }
}

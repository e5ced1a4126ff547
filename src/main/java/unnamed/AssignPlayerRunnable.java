package unnamed;

import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment;
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper;

public final class AssignPlayerRunnable implements Runnable {
    public final WorkoutTrainingFragment player;
    public final PlayMessageHelper.PlayMessage listener;

    public AssignPlayerRunnable(
            WorkoutTrainingFragment player, PlayMessageHelper.PlayMessage listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // player must be a TrainingFragment. The message is stored on the fragment before the play
        // manager gets it.
        TrainingFragment fragment = (TrainingFragment) player;
        fragment.setTrainingState(listener);
        fragment.getPlayManager().setAndUpdateState(listener);
    }
}

package unnamed;

import android.view.View;

/**
 * The post-training overlay's stop button: the training ends as a success (finished if it was only
 * paused) and the session stops, which closes the training screen.
 */
public final class StopClickListener implements View.OnClickListener {
    public final TrainingOverlayFragment fragment;

    public StopClickListener(TrainingOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.notifyPlayState(Boolean.TRUE, true);
    }
}

package unnamed;

import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.PlaySession;

/**
 * The post-training overlay's next button, shown when the session's list has a video left: the
 * finished training's play ends without closing the screen, and the screen starts over on the next
 * video of the list.
 */
public final class NextClickListener implements View.OnClickListener {
    public final TrainingOverlayFragment fragment;

    public NextClickListener(TrainingOverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.notifyPlayState(Boolean.TRUE, false);
        PlaySession.setVideoObject(PlaySession.getPendingItems().get(0));
        fragment.requireActivity().recreate();
    }
}

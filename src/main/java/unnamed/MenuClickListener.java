package unnamed;

import androidx.fragment.app.Fragment;
import android.view.View;

import com.jalrilia.trainingapps.helper.activity.play.ChartsFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

/**
 * The chart panel's menu button (written from ChartsFragment's call, no file holds it): opens the play
 * settings overlay over the play screen (TrainingActivity.showSettingsFragment), with the player and the
 * quality the play fragment last reported to the activity (setMediaFormat). A panel outside a play screen
 * does nothing.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final ChartsFragment fragment;

    public MenuClickListener(ChartsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment parent = this.fragment.getParentFragment();
        if (parent instanceof PlayFragment) {
            TrainingActivity activity = (TrainingActivity) parent.requireActivity();
            activity.showSettingsFragment(activity.getMediaPlayer(), DownloadQuality.fromVideoQuality(activity.getMediaFormat()));
        }
    }
}

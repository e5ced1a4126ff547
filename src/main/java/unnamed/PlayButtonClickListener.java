/*
 * Click handler for the play fragment's lock button. Each click posts an ImmersionModeRunnable to
 * the host activity's UI thread and then flips the fragment's isControlsLocked flag. It notifies
 * the route map fragment only when that flip locks the controls. It then refreshes focus mapping
 * on every click.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final PlayFragment fragment;
    public final ImageButton button;

    public PlayButtonClickListener(PlayFragment fragment, ImageButton button) {
        this.fragment = fragment;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        PlayFragment playFragment = this.fragment;
        FragmentActivity activity = playFragment.requireActivity();
        activity.getClass();
        ((TrainingActivity) activity).runOnUiThread(new ImmersionModeRunnable(view, playFragment, this.button));
        boolean wasLocked = playFragment.isControlsLocked;
        playFragment.isControlsLocked = !wasLocked;
        // wasLocked false means the flag has just become true, so unlocking never reaches the map
        // fragment.
        if (!wasLocked) {
            BasePlayFragment mapFragment = playFragment.getRouteMapFragment();
            if (mapFragment != null) {
                mapFragment.onControlsLocked();
            }
        }
        playFragment.setFocusMapping();
    }
}

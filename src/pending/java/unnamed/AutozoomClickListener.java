/*
 * Click handler for the map autozoom toggle. Each click flips the fragment's flag and saves it
 * under "enableMapAutozoom". It then posts a PlayButtonUpdater to the UI thread.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class AutozoomClickListener implements View.OnClickListener {
    public final BasePlayFragment fragment;

    public AutozoomClickListener(BasePlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BasePlayFragment fragment = this.fragment;
        fragment.autozoomEnabled = !fragment.autozoomEnabled;
        AppPreferences.getPreferences(fragment.requireContext()).edit().putBoolean("enableMapAutozoom", fragment.autozoomEnabled).apply();
        // The hosting activity must be a TrainingActivity, or the cast fails.
        FragmentActivity activity = fragment.requireActivity();
        ((TrainingActivity)activity).runOnUiThread(new PlayButtonUpdater(fragment));
        // updateAutozoom is called only when autozoom has just been turned off.
        if (!fragment.autozoomEnabled) {
            fragment.updateAutozoom();
        }

    }
}

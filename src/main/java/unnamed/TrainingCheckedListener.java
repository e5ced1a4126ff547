/*
 * Checkbox listener that forwards the new checked state to the current training fragment's
 * updateLayout, with true as the second argument.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class TrainingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaySettingsFragment fragment;

    public TrainingCheckedListener(PlaySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment no longer attached, or hosted by another activity type, yields null here, and
        // the change is then dropped.
        TrainingActivity trainingActivity = activity instanceof TrainingActivity ? (TrainingActivity)activity : null;
        if (trainingActivity != null) {
            TrainingFragment playFragment = trainingActivity.getCurrentFragment();
            // The activity may have no current fragment, in which case nothing is updated.
            if (playFragment != null) {
                playFragment.updateLayout(isChecked, true);
            }
        }
    }
}

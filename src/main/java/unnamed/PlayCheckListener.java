/*
 * Forwards a switch's new checked state to the screen currently shown in the hosting activity, so
 * the play layout updates as the control is toggled.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.jalrilia.trainingapps.helper.activity.play.TrainingFragment;
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;
import com.jalrilia.trainingapps.helper.fragment.PlayFragment;

public final class PlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaySettingsFragment fragment;

    public PlayCheckListener(PlaySettingsFragment playSettingsFragment) {
        this.fragment = playSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Throws NullPointerException if the button is null.
        compoundButton.getClass();
        FragmentActivity activity = this.fragment.getActivity();
        // A fragment not attached to an activity returns null here, and the change is then
        // dropped.
        if (activity != null) {
            // Assumes the host is a TrainingActivity; any other host throws ClassCastException.
            TrainingActivity trainingActivity = (TrainingActivity) activity;
            TrainingFragment currentFragment = trainingActivity.getCurrentFragment();
            if (currentFragment instanceof PlayFragment) {
                ((PlayFragment) currentFragment).updateUiLayout(z);
            }
        }
    }
}

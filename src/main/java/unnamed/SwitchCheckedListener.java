/*
 * Reacts to a switch toggle by setting mute-all on the fragment's play manager and copying the new
 * state onto the muteMeSwitch view.
 */
package unnamed;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PlaySettingsFragment fragment;

    public SwitchCheckedListener(PlaySettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        compoundButton.getClass();
        PlaySettingsFragment playSettingsFragment = this.fragment;
        // The update is skipped when the fragment has no Context, so the manager and the binding
        // are not touched in that state.
        if (playSettingsFragment.getContext() != null) {
            playSettingsFragment.getPlayManager().setMuteAll(z);
            // CompoundButton.setChecked notifies listeners only when the state changes, so setting
            // a value that is already shown does not fire again.
            playSettingsFragment.getBinding().muteMeSwitch.setChecked(z);
        }
    }
}

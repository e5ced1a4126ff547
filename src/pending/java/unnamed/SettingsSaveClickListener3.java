/*
 * When clicked, saves five switch states from the settings binding to SharedPreferences. It then
 * pushes the same choices into the workout fragment, its resistance speaker and the activity's
 * training view, and finally closes the settings dialog.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity;

public final class SettingsSaveClickListener3 implements View.OnClickListener {
    public final SettingsBinding binding;
    public final WorkoutTrainingFragment fragment;
    public final Context context;
    public final SharedPreferences prefs;

    @Override
    public final void onClick(final View view) {
        final SharedPreferences prefs = this.prefs;
        // Each preference is written through its own editor and apply(). apply updates the
        // in-memory preferences at once and persists them asynchronously.
        final SharedPreferences.Editor edit = prefs.edit();
        final SettingsBinding binding = this.binding;
        final CompoundButton switchThree = binding.switchThree;
        edit.putBoolean("workoutGlobalDifficultyMode", switchThree.isChecked());
        edit.apply();
        final SharedPreferences.Editor edit2 = prefs.edit();
        edit2.putBoolean("freeRideDarkMode", binding.switchTwo.isChecked());
        edit2.apply();
        final SharedPreferences.Editor edit3 = prefs.edit();
        final CompoundButton switchFive = binding.switchFive;
        edit3.putBoolean("play_settings_mute_resistance_sound", switchFive.isChecked());
        edit3.apply();
        final SharedPreferences.Editor edit4 = prefs.edit();
        final CompoundButton switchOne = binding.switchOne;
        // hide_bitgym stores the inverse of switchOne, so a checked switch saves false.
        edit4.putBoolean("hide_bitgym", !switchOne.isChecked());
        edit4.apply();
        final SharedPreferences.Editor edit5 = prefs.edit();
        edit5.putBoolean("play_settings_signage", binding.switchSeven.isChecked());
        edit5.apply();
        final WorkoutTrainingFragment fragment = this.fragment;
        // Fragment updates run after all five writes, so reads of these preferences already see
        // the new values.
        fragment.applyDisplaySettings();
        fragment.setGlobalDifficulty(switchThree.isChecked());
        final ResistanceSpeaker speaker = fragment.resistanceSpeaker;
        // Without a resistance speaker the mute step is skipped; the saved preference still holds
        // the choice.
        if (speaker != null) {
            speaker.setMuted(switchFive.isChecked());
        }
        // The next line casts context to TrainingActivity, so this listener must be built with
        // that activity. It also passes the negated switchOne, matching the inverted hide_bitgym
        // value.
        fragment.setSettingsVisible(false);
        ((TrainingActivity)this.context).trainingView.updateBikeState(!switchOne.isChecked(), true);
        final SettingsDialog dialog = fragment.settingsDialog;
        // The dialog may be absent, in which case nothing is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public SettingsSaveClickListener3(final SharedPreferences prefs, final WorkoutTrainingFragment fragment, final SettingsBinding binding, final Context context) {
        this.prefs = prefs;
        this.fragment = fragment;
        this.binding = binding;
        this.context = context;
    }
}

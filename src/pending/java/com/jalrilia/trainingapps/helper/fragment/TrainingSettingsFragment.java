/*
 * Builds the training settings screen. It inflates a layout, checks that every expected view
 * exists, keeps the views it needs in a binding, restores each control from shared preferences,
 * and attaches listeners that write changes back. Two seek bars turn integer progress into a
 * resistance change rate and a maximum slope and save only when a drag ends. Switches mirror
 * boolean preference keys, and a tappable label shows the chart elevation size chosen from the
 * ElevationSize enum. All UI access goes through getBinding(), which throws until onCreateView has
 * stored the binding, so the listeners and setChartElevationSize all depend on onCreateView having
 * run first.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.d;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import unnamed.ElevationClickListener;
import unnamed.PreferenceStringIds;
import unnamed.ScreenType;
import unnamed.SettingsRepository;
import unnamed.StringFormat;
import unnamed.StringIds;
import unnamed.SwitchCheckedListener;
import unnamed.SwitchCheckedListener2;
import unnamed.SwitchCheckedListener3;
import unnamed.SwitchCheckedListener4;
import unnamed.SwitchCheckedListener5;
import unnamed.TrainingSettingsBinding;
import unnamed.ViewFinder;
import unnamed.Intrinsics;

/**
 * getPreferences() is not declared in this class, so it comes from the superclass chain. Every
 * preference read and write here goes through it, except the restore of the resistance-change
 * switch, which reads the injected repository instead.
 */
public final class TrainingSettingsFragment extends Hilt_TrainingSettingsFragment {

    /**
     * A public compile-time constant of 0. Because it is static final int, code elsewhere that
     * reads it gets the value copied in, so changing it only reaches that code once that code is
     * rebuilt too.
     */
    public static final int initialIndex = 0;

    /**
     * Filled by field injection through javax.inject. onCreateView needs it to be set before the
     * view is built and throws if it is still null. Only its preferences field is read here, and
     * it is cast to SharedPreferences.
     */
    @Inject
    public SettingsRepository settingsRepository;
    /**
     * Null until onCreateView has found every required view. It is public, but code in this class
     * reads it through getBinding(), which throws instead of returning null.
     */
    public TrainingSettingsBinding binding;
    public d alertDialog;
    /**
     * A raw LinkedHashMap, so keys and values are untyped and insertion order is kept. clearCache
     * empties it, and onDestroyView calls clearCache.
     */
    public LinkedHashMap entries = new LinkedHashMap();

    /**
     * Listener for the resistance change rate seek bar. It turns progress into a rate in 0.5 steps
     * and saves it when the user releases the thumb.
     */
    public final SeekBar.OnSeekBarChangeListener resistanceSeekListener = new SeekBar.OnSeekBarChangeListener() {

        // fromUser is ignored, so the label is built the same way whether the thumb was dragged or
        // the value was set in code. The format pattern places the rate, a percent sign and the
        // per-second label in that order.
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress p maps to a rate of p * 0.5 - 0.5, so progress 1 shows 0.0 and 31 shows
            // 15.0. Progress 0 shows the "none" label instead of -0.5. This also runs for
            // programmatic changes such as the restore in onCreateView, so it only updates the
            // label and never writes the preference.
            getBinding().settingsProfileSpeedResistanceTextView.setText(progress == 0 ? getResources().getString(PreferenceStringIds.preferences_gradual_slope_none) :
                    StringFormat.format(new Object[]{Float.valueOf((progress * 0.5f) - 0.5f), TrainingSettingsFragment.this.getString(StringIds.settings_per_second)}, 2, "%1s %% %2s", "format(format, *args)"));
        }

        // Nothing happens when a drag starts. Saving waits for onStopTrackingTouch, so the
        // positions passed through during a drag never reach the preferences, only the final one.
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Android calls this only at the end of a touch drag. The setProgress restore in
        // onCreateView therefore never reaches this method, and opening the screen does not
        // rewrite the stored rate.
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
            // Saves the rate, not the raw progress, and only when the drag ends. Progress 0 stores
            // -0.5, which the restore maps back to 0. Rates are always multiples of 0.5, so the
            // float survives the save and restore exactly. This key is spelled the same way where
            // it is read in onCreateView, and the two must change together.
            getPreferences().edit().putFloat("play_settings_reistance_change_rate_float", ((seekBar.getProgress() * 0.5f) - 0.5f)).apply();
        }
    };

    /**
     * Listener for the maximum slope seek bar. The shown percentage is one less than the progress,
     * with 0 reserved for "none".
     */
    public final SeekBar.OnSeekBarChangeListener maxSlopeSeekListener = new SeekBar.OnSeekBarChangeListener() {

        // Slopes move in whole percent, so the label shows an integer, unlike the half-step float
        // of the resistance label. Example: progress 6 shows 5 %. The fromUser flag is ignored, as
        // in the resistance listener.
        @Override
        public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress p shows a slope of p - 1 percent, so progress 1 shows 0 % and 16 shows 15
            // %. Progress 0 shows the "none" label.
            getBinding().settingsProfileMaximumSlopeTextView.setText(progress == 0 ? getResources().getString(StringIds.settings_none) :
                    StringFormat.format(new Object[]{Integer.valueOf(progress - 1)}, 1, "%1s %%", "format(format, *args)"));
        }

        // Left empty on purpose. The slope is saved only when the drag ends, so the intermediate
        // values seen while dragging are shown on the label but never stored.
        @Override
        public final void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Like the resistance listener, this fires only when a touch drag ends, so restoring the
        // value with setProgress in onCreateView does not store it again. Example: releasing at
        // progress 6 stores 6, and the next onCreateView restores 6 and shows 5 %.
        @Override
        public final void onStopTrackingTouch(SeekBar seekBar) {
            // Unlike the resistance rate, this stores the raw progress, not the displayed
            // percentage. The reader in onCreateView feeds it straight back into setProgress. A
            // null seek bar falls back to 16, the same value as the read default.
            getPreferences().edit().putInt("play_settings_max_slope_int", seekBar != null ? seekBar.getProgress() : 16).apply();
        }
    };

    /**
     * Identifies this screen with the TRAINING_SETTINGS constant. The result reads no field, so it
     * is valid even before the view or the binding exists.
     */
    @Override
    public final ScreenType getScreenConfig() {
        return ScreenType.TRAINING_SETTINGS;
    }


    /**
     * Does the whole setup in one pass: inflate, look up the views in a fixed order, build the
     * binding, restore the saved values, attach the listeners and return the root.
     * savedInstanceState is never read, so every restored value comes from the preferences, and a
     * recreated view shows whatever was last stored.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every view below is required, including ones that are only checked here and never put
        // into the binding. A layout without any of them makes inflation fail with the
        // NullPointerException at the end. viewId is reassigned before each lookup so that the
        // exception names the first missing view.
        View view = inflater.inflate(R.layout.fragment_settings_page_2_trainings, container, false);
        // ViewFinder returns a View that is cast at each lookup. A view that exists under the id
        // but has another type fails at the cast with a ClassCastException rather than with the
        // missing-view exception at the end.
        int viewId = R.id.changeResistanceSwitch;
        SwitchMaterial changeResistanceSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
        if (changeResistanceSwitch != null) {
            // Both ConstraintLayout containers are required and are passed into the binding, so a
            // layout without them fails here even though later code does not reach them directly.
            viewId = R.id.maximumSlopeContainer;
            ConstraintLayout maximumSlopeContainer = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
            if (maximumSlopeContainer != null) {
                viewId = R.id.resistanceRateContainer;
                ConstraintLayout resistanceRateContainer = (ConstraintLayout) ViewFinder.findChildView(viewId, view);
                if (resistanceRateContainer != null) {
                    // This label is only checked for presence. It is not passed to the binding, so
                    // it cannot be reached through getBinding().
                    viewId = R.id.settingsAccessibilitySizeElevationChart;
                    TextView settingsAccessibilitySizeElevationChart = (TextView) ViewFinder.findChildView(viewId, view);
                    if (settingsAccessibilitySizeElevationChart != null) {
                        // Unlike the label above, this value label is kept in the binding, because
                        // it gets the click listener and the current size text later on.
                        viewId = R.id.settingsAccessibilitySizeElevationChartValue;
                        TextView settingsAccessibilitySizeElevationChartValue = (TextView) ViewFinder.findChildView(viewId, view);
                        if (settingsAccessibilitySizeElevationChartValue != null) {
                            // Both seek bars and both of their labels are kept, because the seek
                            // bar listeners write the labels through getBinding().
                            viewId = R.id.settingsProfileMaximumSlopeSeekBar;
                            SeekBar settingsProfileMaximumSlopeSeekBar = (SeekBar) ViewFinder.findChildView(viewId, view);
                            if (settingsProfileMaximumSlopeSeekBar != null) {
                                viewId = R.id.settingsProfileMaximumSlopeTextView;
                                TextView settingsProfileMaximumSlopeTextView = (TextView) ViewFinder.findChildView(viewId, view);
                                if (settingsProfileMaximumSlopeTextView != null) {
                                    viewId = R.id.settingsProfileSpeedResistanceSeekBar;
                                    SeekBar settingsProfileSpeedResistanceSeekBar = (SeekBar) ViewFinder.findChildView(viewId, view);
                                    if (settingsProfileSpeedResistanceSeekBar != null) {
                                        viewId = R.id.settingsProfileSpeedResistanceTextView;
                                        TextView settingsProfileSpeedResistanceTextView = (TextView) ViewFinder.findChildView(viewId, view);
                                        if (settingsProfileSpeedResistanceTextView != null) {
                                            // This label is another view that must exist but is
                                            // only checked and then dropped. It is absent from the
                                            // binding constructor call.
                                            viewId = R.id.settingsResistanceMaximumSlopeTextView;
                                            TextView settingsResistanceMaximumSlopeTextView = (TextView) ViewFinder.findChildView(viewId, view);
                                            if (settingsResistanceMaximumSlopeTextView != null) {
                                                viewId = R.id.settingsTrainingDisablePreviewVideo;
                                                SwitchMaterial settingsTrainingDisablePreviewVideo = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                if (settingsTrainingDisablePreviewVideo != null) {
                                                    viewId = R.id.settingsTrainingExternalDisplaySwitch;
                                                    SwitchMaterial settingsTrainingExternalDisplaySwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                    if (settingsTrainingExternalDisplaySwitch != null) {
                                                        viewId = R.id.settingsTrainingResistanceSoundMuteSwitch;
                                                        SwitchMaterial settingsTrainingResistanceSoundMuteSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                        if (settingsTrainingResistanceSoundMuteSwitch != null) {
                                                            viewId = R.id.settingsTrainingSwitchMainMetric;
                                                            SwitchMaterial settingsTrainingSwitchMainMetric = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                            if (settingsTrainingSwitchMainMetric != null) {
                                                                viewId = R.id.settingsTrainingsAlternateServerSwitch;
                                                                SwitchMaterial settingsTrainingsAlternateServerSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                                if (settingsTrainingsAlternateServerSwitch != null) {
                                                                    // The alternate video player switch is still
                                                                    // required and kept in the binding, even though
                                                                    // setup only hides it. Removing it from the layout
                                                                    // would make inflation fail.
                                                                    viewId = R.id.settingsTrainingsAlternateVideoPlayerSwitch;
                                                                    SwitchMaterial settingsTrainingsAlternateVideoPlayerSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                                    if (settingsTrainingsAlternateVideoPlayerSwitch != null) {
                                                                        viewId = R.id.settingsTrainingsMateSwitch;
                                                                        SwitchMaterial settingsTrainingsMateSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                                        if (settingsTrainingsMateSwitch != null) {
                                                                            viewId = R.id.settingsTrainingsMuteSoundCoachingSwitch;
                                                                            SwitchMaterial settingsTrainingsMuteSoundCoachingSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                                            if (settingsTrainingsMuteSoundCoachingSwitch != null) {
                                                                                viewId = R.id.settingsTrainingsMuteSoundSwitch;
                                                                                SwitchMaterial settingsTrainingsMuteSoundSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                                                if (settingsTrainingsMuteSoundSwitch != null) {
                                                                                    viewId = R.id.settingsTrainingsUsesOSMPlayerSwitch;
                                                                                    SwitchMaterial settingsTrainingsUsesOSMPlayerSwitch = (SwitchMaterial) ViewFinder.findChildView(viewId, view);
                                                                                    if (settingsTrainingsUsesOSMPlayerSwitch != null) {
                                                                                        // textView42 to textView45 are all checked only for
                                                                                        // presence. None of the four is passed to the
                                                                                        // binding.
                                                                                        viewId = R.id.textView42;
                                                                                        TextView textView42 = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                        if (textView42 != null) {
                                                                                            viewId = R.id.textView43;
                                                                                            TextView textView43 = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                            if (textView43 != null) {
                                                                                                viewId = R.id.textView44;
                                                                                                TextView textView44 = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                if (textView44 != null) {
                                                                                                    viewId = R.id.textView45;
                                                                                                    TextView textView45 = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                    if (textView45 != null) {
                                                                                                        // This is the only main-metric label kept in the
                                                                                                        // binding, because it receives the tooltip. The
                                                                                                        // power and speed labels that follow are checked and
                                                                                                        // then dropped.
                                                                                                        viewId = R.id.textViewMainMetric;
                                                                                                        TextView textViewMainMetric = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                        if (textViewMainMetric != null) {
                                                                                                            viewId = R.id.textViewMainMetricPower;
                                                                                                            TextView textViewMainMetricPower = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                            if (textViewMainMetricPower != null) {
                                                                                                                viewId = R.id.textViewMainMetricSpeed;
                                                                                                                TextView textViewMainMetricSpeed = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                                if (textViewMainMetricSpeed != null) {
                                                                                                                    // The two title labels are the last lookups. Once
                                                                                                                    // both are found, every required view exists and the
                                                                                                                    // binding can be built.
                                                                                                                    viewId = R.id.textViewTitleAccessibility;
                                                                                                                    TextView textViewTitleAccessibility = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                                    if (textViewTitleAccessibility != null) {
                                                                                                                        viewId = R.id.textViewTitleDisplay;
                                                                                                                        TextView textViewTitleDisplay = (TextView) ViewFinder.findChildView(viewId, view);
                                                                                                                        if (textViewTitleDisplay != null) {
                                                                                                                                // Only the views that later code reads are passed on
                                                                                                                                // here. The root view is the inflated view cast to
                                                                                                                                // NestedScrollView, so the layout's root must be
                                                                                                                                // one.
                                                                                                                                binding = new TrainingSettingsBinding((NestedScrollView) view, changeResistanceSwitch, maximumSlopeContainer, resistanceRateContainer, settingsAccessibilitySizeElevationChartValue, settingsProfileMaximumSlopeSeekBar, settingsProfileMaximumSlopeTextView, settingsProfileSpeedResistanceSeekBar, settingsProfileSpeedResistanceTextView, settingsTrainingDisablePreviewVideo, settingsTrainingExternalDisplaySwitch, settingsTrainingResistanceSoundMuteSwitch, settingsTrainingSwitchMainMetric, settingsTrainingsAlternateServerSwitch, settingsTrainingsAlternateVideoPlayerSwitch, settingsTrainingsMateSwitch, settingsTrainingsMuteSoundCoachingSwitch, settingsTrainingsMuteSoundSwitch, settingsTrainingsUsesOSMPlayerSwitch, textViewMainMetric);
                                                                                                                                // Kept in a local, because the listener and the
                                                                                                                                // restore below both act on this one switch.
                                                                                                                                SwitchMaterial switchMaterial = getBinding().changeResistanceSwitch;
                                                                                                                                // The listener is attached before setChecked, so
                                                                                                                                // restoring the saved state also passes through it.
                                                                                                                                switchMaterial.setOnCheckedChangeListener(new SwitchCheckedListener(this, 0));
                                                                                                                                // Copied into a local so that the null check and the
                                                                                                                                // preferences read use the same reference.
                                                                                                                                SettingsRepository settingsRepository = this.settingsRepository;
                                                                                                                                // The injected repository must be set before the
                                                                                                                                // view is created. Otherwise this throws instead of
                                                                                                                                // reading a null preferences object.
                                                                                                                                if (settingsRepository == null) {
                                                                                                                                    // The property name is passed to the helper, so this
                                                                                                                                    // failure can be told apart from a missing view,
                                                                                                                                    // which throws the NullPointerException with a view
                                                                                                                                    // id.
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
                                                                                                                                    // The branch cannot fall through. If the helper ever
                                                                                                                                    // returned, throw null would still raise a
                                                                                                                                    // NullPointerException.
                                                                                                                                    throw null;
                                                                                                                                } else {
                                                                                                                                    // This switch alone reads through
                                                                                                                                    // settingsRepository.preferences. Every other
                                                                                                                                    // setting below goes through getPreferences().
                                                                                                                                    switchMaterial.setChecked(((SharedPreferences) settingsRepository.preferences).getBoolean("enable_resistance_change", false));
                                                                                                                                    // The listener is a field of the fragment, so the
                                                                                                                                    // same instance serves every view this fragment
                                                                                                                                    // creates. It writes its label through getBinding(),
                                                                                                                                    // which points at the binding built last.
                                                                                                                                    getBinding().settingsProfileSpeedResistanceSeekBar.setOnSeekBarChangeListener(this.resistanceSeekListener);
                                                                                                                                    // With a max of 31, rates from -0.5 to 15.0 can be
                                                                                                                                    // restored. The restore truncates rate * 2 + 1 to an
                                                                                                                                    // int, so the default 2.0 gives progress 5 and a
                                                                                                                                    // stored -0.5 gives 0. The listener is attached
                                                                                                                                    // before setProgress so that onProgressChanged can
                                                                                                                                    // fill the label from the restored value.
                                                                                                                                    getBinding().settingsProfileSpeedResistanceSeekBar.setMax(31);
                                                                                                                                    // Inverse of the progress-to-rate mapping used when the rate is saved
                                                                                                                                    getBinding().settingsProfileSpeedResistanceSeekBar.setProgress((int) ((getPreferences().getFloat("play_settings_reistance_change_rate_float", 2.0f) * 2.0f) + 1.0f));
                                                                                                                                    // Same order as the resistance bar: first the
                                                                                                                                    // listener, then the range, then the stored
                                                                                                                                    // progress. onProgressChanged therefore fills the
                                                                                                                                    // slope label during setup.
                                                                                                                                    getBinding().settingsProfileMaximumSlopeSeekBar.setOnSeekBarChangeListener(this.maxSlopeSeekListener);
                                                                                                                                    // The range 0..16 must match the fallback of 16 used
                                                                                                                                    // when saving and reading, which is the top position
                                                                                                                                    // and shows 15 %.
                                                                                                                                    getBinding().settingsProfileMaximumSlopeSeekBar.setMax(16);
                                                                                                                                    // SeekBar.setProgress clamps to its range. A stored
                                                                                                                                    // value above 16 shows as 16 (15 %), and a negative
                                                                                                                                    // one as 0, which shows the none label. Example: a
                                                                                                                                    // stored 4 shows 3 %.
                                                                                                                                    getBinding().settingsProfileMaximumSlopeSeekBar.setProgress(getPreferences().getInt("play_settings_max_slope_int", 16));
                                                                                                                                    // The switch is the inverse of "enableGhosts". The
                                                                                                                                    // default true therefore leaves it unchecked, and
                                                                                                                                    // its listener has to store the opposite of the
                                                                                                                                    // checked state to stay consistent.
                                                                                                                                    getBinding().settingsTrainingsMateSwitch.setChecked(!getPreferences().getBoolean("enableGhosts", true));
                                                                                                                                    // Attached after setChecked, so restoring the state
                                                                                                                                    // does not call the listener and nothing is written
                                                                                                                                    // back during setup. Every switch after this one
                                                                                                                                    // keeps that order, unlike the resistance switch at
                                                                                                                                    // the top.
                                                                                                                                    getBinding().settingsTrainingsMateSwitch.setOnCheckedChangeListener(new SwitchCheckedListener2(this, 0));
                                                                                                                                    // Default false, so a missing alternate_server key
                                                                                                                                    // leaves this switch off.
                                                                                                                                    getBinding().settingsTrainingsAlternateServerSwitch.setChecked(getPreferences().getBoolean("alternate_server", false));
                                                                                                                                    // The listener classes are shared.
                                                                                                                                    // SwitchCheckedListener2, 3 and 4 are each created
                                                                                                                                    // with 0 and with 1 for different switches, and
                                                                                                                                    // SwitchCheckedListener with 0, 1 and 2, so the int
                                                                                                                                    // is what separates the instances of one class.
                                                                                                                                    getBinding().settingsTrainingsAlternateServerSwitch.setOnCheckedChangeListener(new SwitchCheckedListener3(this, 0));
                                                                                                                                    // 8 is View.GONE. This switch is removed from the
                                                                                                                                    // layout flow, and none of its state is restored or
                                                                                                                                    // listened to.
                                                                                                                                    getBinding().settingsTrainingsAlternateVideoPlayerSwitch.setVisibility(8);
                                                                                                                                    // use_osm defaults to false when the key has never
                                                                                                                                    // been written.
                                                                                                                                    getBinding().settingsTrainingsUsesOSMPlayerSwitch.setChecked(getPreferences().getBoolean("use_osm", false));
                                                                                                                                    getBinding().settingsTrainingsUsesOSMPlayerSwitch.setOnCheckedChangeListener(new SwitchCheckedListener4(this, 0));
                                                                                                                                    // Video sounds and coaching sounds use separate
                                                                                                                                    // keys, so muting one leaves the other as it was
                                                                                                                                    // stored.
                                                                                                                                    getBinding().settingsTrainingsMuteSoundSwitch.setChecked(getPreferences().getBoolean("muteVideoSounds", false));
                                                                                                                                    getBinding().settingsTrainingsMuteSoundSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(this, 1));
                                                                                                                                    // SwitchCheckedListener5 takes the int first and the
                                                                                                                                    // fragment second, the reverse order of the other
                                                                                                                                    // listener constructors here.
                                                                                                                                    getBinding().settingsTrainingsMuteSoundCoachingSwitch.setChecked(getPreferences().getBoolean("muteCoachingSounds", false));
                                                                                                                                    getBinding().settingsTrainingsMuteSoundCoachingSwitch.setOnCheckedChangeListener(new SwitchCheckedListener5(1, this));
                                                                                                                                    // The key shares the play_settings_ prefix with both
                                                                                                                                    // seek bar keys and the preview video key. All of
                                                                                                                                    // them default to off or to the values given in
                                                                                                                                    // their own reads.
                                                                                                                                    getBinding().settingsTrainingResistanceSoundMuteSwitch.setChecked(getPreferences().getBoolean("play_settings_mute_resistance_sound", false));
                                                                                                                                    getBinding().settingsTrainingResistanceSoundMuteSwitch.setOnCheckedChangeListener(new SwitchCheckedListener2(this, 1));
                                                                                                                                    // A plain boolean key with default false. The label
                                                                                                                                    // bound for this switch gets its tooltip further
                                                                                                                                    // down.
                                                                                                                                    getBinding().settingsTrainingSwitchMainMetric.setChecked(getPreferences().getBoolean("main_metric_display", false));
                                                                                                                                    getBinding().settingsTrainingSwitchMainMetric.setOnCheckedChangeListener(new SwitchCheckedListener3(this, 1));
                                                                                                                                    // enableExternalDisplay defaults to false, so this
                                                                                                                                    // switch starts off when the key is missing.
                                                                                                                                    getBinding().settingsTrainingExternalDisplaySwitch.setChecked(getPreferences().getBoolean("enableExternalDisplay", false));
                                                                                                                                    getBinding().settingsTrainingExternalDisplaySwitch.setOnCheckedChangeListener(new SwitchCheckedListener4(this, 1));
                                                                                                                                    // play_settings_disable_preview_video is read with
                                                                                                                                    // default false, so preview video stays enabled
                                                                                                                                    // until the user turns this switch on.
                                                                                                                                    getBinding().settingsTrainingDisablePreviewVideo.setChecked(getPreferences().getBoolean("play_settings_disable_preview_video", false));
                                                                                                                                    // Third use of SwitchCheckedListener, after 0 for
                                                                                                                                    // the resistance switch and 1 for video sounds. Each
                                                                                                                                    // switch gets its own instance.
                                                                                                                                    getBinding().settingsTrainingDisablePreviewVideo.setOnCheckedChangeListener(new SwitchCheckedListener(this, 2));
                                                                                                                                    // View.setTooltipText exists only from API 26. Older
                                                                                                                                    // devices simply show no tooltip for the main metric
                                                                                                                                    // label.
                                                                                                                                    if (Build.VERSION.SDK_INT >= 26) {
                                                                                                                                        // Set again on each onCreateView, since a recreated
                                                                                                                                        // view starts without a tooltip.
                                                                                                                                        getBinding().textViewMainMetric.setTooltipText(getString(StringIds.user_settings_main_metric_tooltip));
                                                                                                                                    }
                                                                                                                                    // The click listener is attached before the current
                                                                                                                                    // size label is set. Tapping the value is how the
                                                                                                                                    // user changes it, and setChartElevationSize then
                                                                                                                                    // writes the result back.
                                                                                                                                    getBinding().settingsAccessibilitySizeElevationChartValue.setOnClickListener(new ElevationClickListener(this, 0));
                                                                                                                                    // Read once into a local for the lookup below.
                                                                                                                                    SharedPreferences preferences = getPreferences();
                                                                                                                                    // BY_DEFAULT does two jobs here. Its number 5 is the
                                                                                                                                    // default when the key is missing, and its label is
                                                                                                                                    // the fallback when the stored number matches no
                                                                                                                                    // constant.
                                                                                                                                    TrainingSettingsFragment.ElevationSize elevationSize = TrainingSettingsFragment.ElevationSize.BY_DEFAULT;
                                                                                                                                    // The stored value is the elevationSize number (5,
                                                                                                                                    // 10 or 20), not the enum ordinal. Reordering the
                                                                                                                                    // constants keeps saved settings valid, but changing
                                                                                                                                    // those numbers does not.
                                                                                                                                    int defaultSize = preferences.getInt("accessibility_chart_elevation_size", elevationSize.elevationSize);
                                                                                                                                    // Constants are tried in the order BY_DEFAULT, BIG,
                                                                                                                                    // VERY_BIG. Example: a stored 10 fails against 5,
                                                                                                                                    // matches BIG and shows BIG's label. A missing key
                                                                                                                                    // yields 5 and is settled at this first check.
                                                                                                                                    if (defaultSize == elevationSize.elevationSize) {
                                                                                                                                        getBinding().settingsAccessibilitySizeElevationChartValue.setText(getString(elevationSize.labelRes));
                                                                                                                                    } else {
                                                                                                                                        // Reached only when the stored number is not 5.
                                                                                                                                        TrainingSettingsFragment.ElevationSize elevationSize2 = TrainingSettingsFragment.ElevationSize.BIG;
                                                                                                                                        if (defaultSize == elevationSize2.elevationSize) {
                                                                                                                                            getBinding().settingsAccessibilitySizeElevationChartValue.setText(getString(elevationSize2.labelRes));
                                                                                                                                        } else {
                                                                                                                                            // Reached only when the stored number is neither 5
                                                                                                                                            // nor 10.
                                                                                                                                            TrainingSettingsFragment.ElevationSize elevationSize3 = TrainingSettingsFragment.ElevationSize.VERY_BIG;
                                                                                                                                            if (defaultSize == elevationSize3.elevationSize) {
                                                                                                                                                // A stored 20 ends here with the VERY_BIG label.
                                                                                                                                                getBinding().settingsAccessibilitySizeElevationChartValue.setText(getString(elevationSize3.labelRes));
                                                                                                                                            } else {
                                                                                                                                                // A stored number that matches no constant, such as
                                                                                                                                                // one written with a different size table, shows the
                                                                                                                                                // BY_DEFAULT label. The stored value itself is left
                                                                                                                                                // untouched.
                                                                                                                                                getBinding().settingsAccessibilitySizeElevationChartValue.setText(getString(elevationSize.labelRes));
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // rootView is the NestedScrollView passed as the
                                                                                                                                    // first binding argument, the same object that was
                                                                                                                                    // inflated, so the fragment shows the whole inflated
                                                                                                                                    // layout.
                                                                                                                                    return getBinding().rootView;
                                                                                                                                }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. viewId still holds that view's
        // id, so getResourceName reports which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }


    /**
     * Updates the label and the stored size together, so the value shown always matches what
     * onCreateView will restore next time. The write uses apply(), which commits asynchronously.
     */
    public final void setChartElevationSize(ElevationSize elevationSize) {
        // Goes through getBinding(), so calling this before onCreateView throws.
        // getResources().getString resolves the same text as the fragment's getString used in
        // onCreateView. Example: BIG shows the general_big_f label and stores 10, which
        // onCreateView later matches back to BIG.
        getBinding().settingsAccessibilitySizeElevationChartValue.setText(getResources().getString(elevationSize.labelRes));
        // apply() updates the in-memory SharedPreferences right away and writes to disk later, so
        // a getInt right after this already sees the new number.
        getPreferences().edit().putInt("accessibility_chart_elevation_size", elevationSize.elevationSize).apply();
    }

    /**
     * The cache is cleared with the view, so entries never outlive the view hierarchy they were
     * created for.
     */
    @Override
    public final void onDestroyView() {
        // super.onDestroyView runs first, and then the cache is cleared.
        super.onDestroyView();
        clearCache();
    }

    /**
     * Clears only the entries map. The binding, the listeners and the stored preferences are left
     * as they are.
     */
    @Override
    public final void clearCache() {
        // Clearing an empty map does nothing, so repeated calls, such as one per destroyed view,
        // do no harm.
        this.entries.clear();
    }

    /**
     * Fails fast when called before onCreateView has built the binding, for example from a seek
     * bar callback on a stale fragment. It does not return null.
     */
    public final TrainingSettingsBinding getBinding() {
        // Read into a local so that the null check and the return use the same value.
        TrainingSettingsBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            // Passes the field name, so the failure reports which property was read too early.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Makes sure the method never returns null, even if the helper call returned.
            throw null;
        }
    }

    /**
     * Each constant pairs a label string with the elevation size number that is stored in
     * "accessibility_chart_elevation_size". The numbers must stay unique, because onCreateView
     * picks the label by matching them.
     */
    public enum ElevationSize {
        /**
         * 5 is both the default read for a missing key and the number behind the fallback label in
         * onCreateView.
         */
        BY_DEFAULT(StringIds.general_by_default, 5),
        BIG(StringIds.general_big_f, 10),
        VERY_BIG(StringIds.general_very_big_f, 20);

        /**
         * String resource id that onCreateView and setChartElevationSize show on the value label.
         */
        public final int labelRes;
        /**
         * The number that is written to and read from preferences. The three constants use 5, 10
         * and 20, each twice the one before.
         */
        public final int elevationSize;

        /**
         * Only assigns the two fields. Each constant is built once, when the enum class is
         * initialized.
         */
        ElevationSize(int labelRes, int elevationSize) {
            this.labelRes = labelRes;
            this.elevationSize = elevationSize;
        }
    }
}

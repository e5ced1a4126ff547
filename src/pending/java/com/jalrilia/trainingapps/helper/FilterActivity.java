/*
 * Shows one of three filter panels (videos, playlists or coaching videos) and keeps each panel's
 * choices in the default SharedPreferences. The panel is picked once in onCreate from the
 * "filter_extra_key" intent extra. onCreate copies stored values into the views. For the coaching
 * panel it also starts a language load, whose callback fills the language spinner. The
 * show-results button runs onClick, which writes the views back with a per-panel "button filtered"
 * flag, commits, returns result 666 and finishes; the toolbar reset item writes fixed defaults the
 * same way. Video range sliders work in positions 0..100, which sliderToValue maps to real units
 * on a log scale, and those positions pass from onCreate to onClick through the process-wide
 * FilterRange enum.
 */
package com.jalrilia.trainingapps.helper;

import com.jalrilia.training.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.batch.android.Batch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.BaseSlider;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.Language;
import unnamed.LanguageCallback;
import unnamed.LanguageLoader;
import unnamed.UnitHelper;
import unnamed.Intrinsics;
import unnamed.ColorRes;
import unnamed.ExceptionFormatter;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.StringRes;
import unnamed.ApplicationParams;
import unnamed.DurationChangeListener;
import unnamed.DistanceChangeListener;
import unnamed.SlopeChangeListener;
import unnamed.PowerChangeListener;
import unnamed.SpeedChangeListener;
import unnamed.DifficultyChangeListener;
import unnamed.QualityChangeListener;
import unnamed.SliderLabelFormatter;
import unnamed.MessageBuilder;
import unnamed.CoroutineBuilders;
import unnamed.AnalyticsGuard;

/**
 * Activity showing the video, playlist or coaching filters, depending on the filter type extra.
 */
public final class FilterActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Value of the "filter_extra_key" extra, or "" when absent. It picks the panel in onCreate and
     * the branch in onClick and in reset.
     */
    public String filterType;
    /**
     * Default preferences, set in onCreate. Every read and write in this class goes through this
     * field, and each path stops with a throw while it is still null.
     */
    public SharedPreferences preferences;
    /**
     * Rebuilt from scratch on each language delivery. It holds every name in languages order, then
     * gets the "select language" entry at index 0. It is unset until the first delivery, and
     * nothing outside the callback reads it.
     */
    public ArrayAdapter<String> spinnerArrayAdapter;
    /**
     * Read from "filterLanguage": null until onCreate runs for the coaching filter, -1 when
     * nothing was stored, 0 after a reset or when no language is picked.
     */
    public Integer languageId;
    /**
     * Id-to-view map, created on first use by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Languages as delivered, empty until the first delivery. Only the coaching panel starts a
     * load, so for the other panels this list stays empty for the life of the activity.
     */
    public List<Language> languages = new ArrayList<>();
    /**
     * Receives the coaching filter's languages. Errors are only logged, and the spinner then stays
     * without entries.
     */
    public LanguageCallback languageCallback = new LanguageCallback() {
        @Override
        public void onError(Throwable e) {
            // onError changes no views, and onClick still works afterwards. With no adapter the
            // spinner position is not 0, so the languageId read in onCreate is written back
            // unchanged (-1 when none was stored), and the coaching flag is stored as true.
            Intrinsics.checkParameterIsNotNull(e, "e");
            Log.e("GETLANGUAGES", "Can't get Filter", e);
        }

        @Override
        public void onLanguagesLoaded(List<Language> videoObject) {
            Intrinsics.checkParameterIsNotNull(videoObject, "videoObject");
            // Appended rather than replaced, so each delivery adds to what is already held.
            FilterActivity.this.languages.addAll(videoObject);
            FilterActivity activity = FilterActivity.this;
            Iterable<Language> languages = activity.languages;
            // names keeps the order of languages, so before the insert below names.get(i) is the
            // name of languages.get(i).
            ArrayList<String> names = new ArrayList<>(CoroutineBuilders.collectionSizeOrDefault(languages, 10));
            for (Language language : languages) {
                names.add(language.name);
            }
            // A new adapter over the whole list is made on each call, so the spinner shows every
            // language delivered so far, not just the latest batch.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names);
            Intrinsics.checkParameterIsNotNull(adapter, "<set-?>");
            activity.spinnerArrayAdapter = adapter;
            ArrayAdapter<String> arrayAdapter = FilterActivity.this.spinnerArrayAdapter;
            Language selected = null;
            if (arrayAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerArrayAdapter");
                throw null;
            }
            // Inserted at position 0, so spinner position n stands for languages.get(n - 1).
            // onClick depends on this offset.
            arrayAdapter.insert(FilterActivity.this.getResources().getString(StringRes.select_language), 0);
            // A missing spinner skips the adapter and listener setup here, because both lookups
            // are null-checked.
            Spinner spinner = (Spinner) FilterActivity.this.findCachedView(IdRes.spinnerLanguage);
            if (spinner != null) {
                ArrayAdapter<String> spinnerAdapter = FilterActivity.this.spinnerArrayAdapter;
                if (spinnerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("spinnerArrayAdapter");
                    throw null;
                }
                spinner.setAdapter(spinnerAdapter);
            }
            Spinner languageSpinner = (Spinner) FilterActivity.this.findCachedView(IdRes.spinnerLanguage);
            if (languageSpinner != null) {
                // A new listener object is installed on every delivery, replacing the one set by
                // the previous delivery.
                languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                        // The selected view can be null, in which case recolouring is skipped.
                        // getColor(int, Theme) exists only from API 23, hence the version split.
                        if (itemView != null) {
                            ((TextView) itemView)
                                    .setTextColor(Build.VERSION.SDK_INT >= 23
                                    ? FilterActivity.this.getResources().getColor(ColorRes.greyButtonBackground, null)
                                    : FilterActivity.this.getResources().getColor(ColorRes.greyButtonBackground));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {}
                });
            }
            // Preselects the stored language. If languageId is -1, 0 or not in the list, the
            // spinner stays on its first entry.
            Iterator<Language> iterator = FilterActivity.this.languages.iterator();
            // A match needs languageId to be non-null and equal to the language id exactly. The -1
            // and 0 values written by onCreate's default and by reset are never matched unless a
            // language really has that id.
            while (iterator.hasNext()) {
                Language language = iterator.next();
                Integer currentLanguageId = FilterActivity.this.languageId;
                if (currentLanguageId != null && language.id == currentLanguageId.intValue()) {
                    selected = language;
                    break;
                }
            }
            if (selected != null) {
                // Second pass that finds the list index of the same language.
                Iterator<Language> indexIterator = FilterActivity.this.languages.iterator();
                // Worked example: languages with ids 3, 7 and 9 and languageId 7 end this loop
                // with index 1, so the spinner is set to position 2, the second language after the
                // placeholder. The first pass already found a match, so the -1 branch is not
                // reached on this path.
                int index = 0;
                while (true) {
                    if (!indexIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    int id = indexIterator.next().id;
                    Integer currentLanguageId = FilterActivity.this.languageId;
                    if (currentLanguageId != null && id == currentLanguageId.intValue()) {
                        break;
                    }
                    index++;
                }
                // position 0 holds the "select language" entry
                ((Spinner) FilterActivity.this.findCachedView(IdRes.spinnerLanguage)).setSelection(index + 1);
            }
        }
    };

    /**
     * Static forwarder so code holding only an activity reference can run the conversion. z picks
     * the inverse direction.
     */
    public static final double sliderToValueFor(FilterActivity filterActivity, FilterRange filterRange, double d, boolean z) {
        // Gives the same result as calling sliderToValue on the activity with the same arguments.
        return filterActivity.sliderToValue(filterRange, d, z);
    }

    /**
     * Builds the difficulty filter ("1|2|3...") from the stored min and max difficulty.
     */
    public static final String getDifficultyFilter(SharedPreferences preferences) {
        // Uses only the two stored ints and no views, so it can run without an activity instance.
        // It reads back what onClick or reset last wrote under the difficulty keys.
        Intrinsics.checkParameterIsNotNull(preferences, "preferences");
        StringBuilder builder = new StringBuilder();
        int difficulty = preferences.getInt("filter_difficulty_min", 1);
        int difficultyMax = preferences.getInt("filter_difficulty_max", 5);
        // If the stored min is above the max, the loop is skipped and the result is empty. Min 2
        // and max 4 give "2|3|4", and min = max = 3 gives "3". The defaults 1 and 5 match the
        // reset values.
        if (difficulty <= difficultyMax) {
            while (true) {
                builder.append(difficulty);
                // The separator goes only between values, never after the last one.
                if (difficulty != difficultyMax) {
                    builder.append("|");
                }
                if (difficulty == difficultyMax) {
                    break;
                }
                // The equality test runs before this increment, so the loop stops exactly at max
                // and difficulty never goes past it, even for large stored values.
                difficulty++;
            }
        }
        String result = builder.toString();
        Intrinsics.checkExpressionValueIsNotNull(result, "difficulty.toString()");
        return result;
    }

    /**
     * Converts a slider position (0..100) to a value on a logarithmic scale, or back when toSlider is set.
     */
    public final double sliderToValue(FilterRange filterRange, double position, boolean toSlider) {
        // logMin changes only when minLimit is non-zero, and every FilterRange constant has
        // minLimit 0. For all of them the curve therefore starts at exp(0) = 1, and the first
        // value right of the snap is exp(0.2 × scale), about 1.013 for POWER.
        double logMin = 0.0;
        // Positions below 0.2 snap to 0. Without this, position 0 would give exp(0) = 1, and the
        // left end of the slider would not mean zero.
        if (position < 0.2) {
            // Negative positions also land here, so anything left of the slider's start is clamped
            // to 0.
            return 0.0;
        }
        // Positions within 0.1 of 100 return maxLimit exactly (800 for POWER) instead of the
        // result of exp(log(...)).
        if (100.0F - position < 0.1) {
            // The difference is negative for any position above 100, so such positions also return
            // maxLimit, which clamps the right end.
            return filterRange.maxLimit;
        }
        // For the other ranges, position 50 lands on the square root of maxLimit: about 14.1 for
        // DISTANCE (200), 8.4 for SPEED (70) and 44.7 for SLOPE (2000).
        double minLimit = filterRange.minLimit;
        // logMin stays 0 when minLimit is 0, because log(0) is negative infinity and would make
        // the scale infinite.
        if (minLimit != 0.0) {
            logMin = Math.log(minLimit);
        }
        // Log step per slider unit. For POWER, with logMin 0, the step is ln(800)/100 ≈ 0.06685.
        // Position 50 gives exp(3.342) ≈ 28.3, which is sqrt(800). Position 75 gives about 150.4.
        // For DURATION, position 50 gives about 13.4. The left half of a slider therefore covers
        // only small values.
        double scale = (Math.log(filterRange.maxLimit) - logMin) / 100.0F;
        if (filterRange == FilterRange.DURATION) {
            if (toSlider) {
                Math.log(position);
            } else {
                Math.exp((position - 0.0F) * scale + logMin);
            }
        }
        // The inverse is (ln(value) - logMin) / scale. For example, ln(28.3) / 0.06685 ≈ 50. Both
        // early returns above test the argument as given, whichever direction is asked for.
        return toSlider ? (Math.log(position) - logMin) / scale + 0.0F : Math.exp((position - 0.0F) * scale + logMin);
    }

    @Override
    public void onClick(View view) {
        // Only three filter types have a case below. Any other value, "" included, reaches the
        // default, and the button then does nothing.
        String str = this.filterType;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterType");
            throw null;
        }
        // Shared by all three cases. Each case makes its own editor and commits it before
        // finishing.
        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        // The hash only picks a branch. Each case still checks equals, because different strings
        // can share a hash code.
        switch (str.hashCode()) {
            case -2040489048:
                if (str.equals("videos_coaching_filter")) {
                    Spinner spinner = (Spinner) findCachedView(IdRes.spinnerLanguage);
                    Intrinsics.checkExpressionValueIsNotNull(spinner, "spinnerLanguage");
                    // Spinner positions are one ahead of the languages list, because position 0 is
                    // the "select language" entry inserted by languageCallback. Before the
                    // languages arrive, the spinner has no adapter and its position is not 0. The
                    // guard then skips, and languageId keeps the value onCreate read.
                    if (spinner.getSelectedItemPosition() != 0 && !this.languages.isEmpty()) {
                        List<Language> list = this.languages;
                        Spinner spinner2 = (Spinner) findCachedView(IdRes.spinnerLanguage);
                        Intrinsics.checkExpressionValueIsNotNull(spinner2, "spinnerLanguage");
                        // Worked example: with languages of ids 3, 7 and 9, spinner position 2
                        // reads list.get(1), so languageId becomes 7.
                        this.languageId = list.get(spinner2.getSelectedItemPosition() - 1).id;
                    }
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Every write in this case goes into this one editor and reaches the
                    // preferences together at the commit near the end.
                    editor = sharedPreferences.edit();
                    // Each call gets a box, its view name, the editor and the preference key that
                    // onCreate reads back into that same box.
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.machineTypeBike), "machineTypeBike", editor, "filterMachineTypeBike");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.machineTypeTypeHometrainer), "machineTypeTypeHometrainer", editor,
                            "filterMachineTypeHometrainer");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.machineTypeTypeTreadmill), "machineTypeTypeTreadmill", editor,
                            "filterMachineTypeTreadmill");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.machineTypeTypeElliptical), "machineTypeTypeElliptical", editor,
                            "filterMachineTypeElliptical");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.machineTypeTypeRower), "machineTypeTypeRower", editor, "filterMachineTypeRower");
                    Spinner spinner3 = (Spinner) findCachedView(IdRes.spinnerLanguage);
                    Intrinsics.checkExpressionValueIsNotNull(spinner3, "spinnerLanguage");
                    int language;
                    // Position 0 stores 0, meaning no language. Any other position needs
                    // languageId set, which onCreate does for this filter type by reading it with
                    // a default of -1.
                    if (spinner3.getSelectedItemPosition() == 0) {
                        language = 0;
                    } else {
                        Integer num = this.languageId;
                        if (num == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        language = num;
                    }
                    // Values stored here are 0 for the placeholder, a language id for a picked
                    // entry, or the -1 default onCreate read when the spinner never got an
                    // adapter.
                    editor.putInt("filterLanguage", language);
                    Switch soundSwitch = (Switch) findCachedView(IdRes.filterOnlySoundsAvailableCoachingSwitch);
                    Intrinsics.checkExpressionValueIsNotNull(soundSwitch, "filterOnlySoundsAvailableCoachingSwitch");
                    // Stored under a key of its own, separate from the video panel's
                    // filter_sound_available_only.
                    editor.putBoolean("filter_sound_available_only_coaching", soundSwitch.isChecked());
                    str = this.filterType;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterType");
                        throw null;
                    }
                    // The coaching flag is false only in the all-open state: every machine box
                    // checked and no language picked. When the feature is enabled, the three boxes
                    // onCreate hides and unchecks count as checked.
                    if (Intrinsics.areEqual(str, "videos_coaching_filter")) {
                        boolean featureEnabled = MessageBuilder.isFeatureEnabled("ApplicationParams.getInstance()");
                        // filtered starts true and becomes false only through the innermost
                        // assignment, once every condition on the way in holds.
                        boolean filtered = true;
                        CheckBox checkBox = (CheckBox) findCachedView(IdRes.machineTypeBike);
                        Intrinsics.checkExpressionValueIsNotNull(checkBox, "machineTypeBike");
                        if (checkBox.isChecked()) {
                            CheckBox hometrainerBox = (CheckBox) findCachedView(IdRes.machineTypeTypeHometrainer);
                            Intrinsics.checkExpressionValueIsNotNull(hometrainerBox, "machineTypeTypeHometrainer");
                            if (hometrainerBox.isChecked() || featureEnabled) {
                                CheckBox treadmillBox = (CheckBox) findCachedView(IdRes.machineTypeTypeTreadmill);
                                Intrinsics.checkExpressionValueIsNotNull(treadmillBox, "machineTypeTypeTreadmill");
                                if (treadmillBox.isChecked() || featureEnabled) {
                                    CheckBox ellipticalBox = (CheckBox) findCachedView(IdRes.machineTypeTypeElliptical);
                                    Intrinsics.checkExpressionValueIsNotNull(ellipticalBox, "machineTypeTypeElliptical");
                                    if (ellipticalBox.isChecked() || featureEnabled) {
                                        CheckBox rowerBox = (CheckBox) findCachedView(IdRes.machineTypeTypeRower);
                                        Intrinsics.checkExpressionValueIsNotNull(rowerBox, "machineTypeTypeRower");
                                        if (rowerBox.isChecked()) {
                                            Spinner spinner4 = (Spinner) findCachedView(IdRes.spinnerLanguage);
                                            Intrinsics.checkExpressionValueIsNotNull(spinner4, "spinnerLanguage");
                                            // Worked example: all five boxes checked with the
                                            // placeholder selected gives false. Unchecking any box
                                            // that is not hidden, or picking a language, gives
                                            // true.
                                            filtered = spinner4.getSelectedItemPosition() != 0;
                                        }
                                    }
                                }
                            }
                        }
                        editor.putBoolean("filter_videos_coaching_button_filtered", filtered);
                    }
                    // commit() writes synchronously, so the caller sees the new values as soon as
                    // it handles the result.
                    editor.commit();
                    // Every confirm and reset path uses result code 666 and passes back the
                    // launching intent.
                    setResult(666, getIntent());
                    finish();
                }
                break;
            case -1593444731:
                if (str.equals("playlist_filter")) {
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // The playlist case writes only the three sport keys and its own flag.
                    editor = sharedPreferences.edit();
                    // The playlist and video filters read and write the same sport keys,
                    // filterSportCycling, filterSportCRunning and filterSportRowing, so a change
                    // saved in one panel shows in the other. Key spellings must stay as they are,
                    // or stored choices are lost.
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.playlistTrainingTypeCycling), "playlistTrainingTypeCycling", editor,
                            "filterSportCycling");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.playlistTrainingTypeRunning), "playlistTrainingTypeRunning", editor,
                            "filterSportCRunning");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.playlistTrainingTypeRowing), "playlistTrainingTypeRowing", editor,
                            "filterSportRowing");
                    str = this.filterType;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterType");
                        throw null;
                    }
                    // The playlist flag is false only when cycling, running and rowing are all
                    // checked. That is the state onCreate shows when no sport key is stored.
                    if (Intrinsics.areEqual(str, "playlist_filter")) {
                        boolean filtered = true;
                        CheckBox checkBox = (CheckBox) findCachedView(IdRes.playlistTrainingTypeCycling);
                        Intrinsics.checkExpressionValueIsNotNull(checkBox, "playlistTrainingTypeCycling");
                        if (checkBox.isChecked()) {
                            CheckBox runningBox = (CheckBox) findCachedView(IdRes.playlistTrainingTypeRunning);
                            Intrinsics.checkExpressionValueIsNotNull(runningBox, "playlistTrainingTypeRunning");
                            if (runningBox.isChecked()) {
                                CheckBox rowingBox = (CheckBox) findCachedView(IdRes.playlistTrainingTypeRowing);
                                Intrinsics.checkExpressionValueIsNotNull(rowingBox, "playlistTrainingTypeRowing");
                                // Worked example: cycling and running checked with rowing
                                // unchecked gives true. Unchecking cycling gives true without the
                                // other two boxes being read.
                                filtered = !rowingBox.isChecked();
                            }
                        }
                        editor.putBoolean("filter_playlists_button_filtered", filtered);
                    }
                    editor.commit();
                    setResult(666, getIntent());
                    finish();
                }
                break;
            case -377830468:
                if (str.equals("video_filter")) {
                    FilterRange difficultyRange = FilterRange.DIFFICULTY;
                    FilterRange slopeRange = FilterRange.SLOPE;
                    FilterRange powerRange = FilterRange.POWER;
                    FilterRange speedRange = FilterRange.SPEED;
                    FilterRange distanceRange = FilterRange.DISTANCE;
                    FilterRange durationRange = FilterRange.DURATION;
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Every write below goes into this editor, which is committed inside the
                    // video_filter check further down.
                    editor = sharedPreferences.edit();
                    // Order radios map to "latest", "popular", "distanceAsc" and "durationAsc",
                    // and "latest" is stored when none is checked. These strings must match the
                    // cases onCreate restores from.
                    RadioButton radioButton2 = (RadioButton) findCachedView(IdRes.orderByRecent);
                    Intrinsics.checkExpressionValueIsNotNull(radioButton2, "orderByRecent");
                    if (!radioButton2.isChecked()) {
                        radioButton2 = (RadioButton) findCachedView(IdRes.orderByPopularity);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton2, "orderByPopularity");
                        if (radioButton2.isChecked()) {
                            str = "popular";
                        } else {
                            radioButton2 = (RadioButton) findCachedView(IdRes.orderByDistance);
                            Intrinsics.checkExpressionValueIsNotNull(radioButton2, "orderByDistance");
                            if (radioButton2.isChecked()) {
                                str = "distanceAsc";
                            } else {
                                radioButton2 = (RadioButton) findCachedView(IdRes.orderByDuration);
                                Intrinsics.checkExpressionValueIsNotNull(radioButton2, "orderByDuration");
                                if (radioButton2.isChecked()) {
                                    str = "durationAsc";
                                } else {
                                    str = "latest";
                                }
                            }
                        }
                    } else {
                        // A checked recent radio stores "latest", the same string the innermost
                        // else uses when no radio is checked.
                        str = "latest";
                    }
                    editor.putString("filter_order_by", str);
                    // These three keys are shared with the playlist panel, so confirming here also
                    // changes which sports the playlist panel shows next time.
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.trainingTypeCycling), "trainingTypeCycling", editor, "filterSportCycling");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.trainingTypeRunning), "trainingTypeRunning", editor, "filterSportCRunning");
                    MessageBuilder.putCheckedState((CheckBox) findCachedView(IdRes.trainingTypeRowing), "trainingTypeRowing", editor, "filterSportRowing");
                    Slider slider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                    Intrinsics.checkExpressionValueIsNotNull(slider, "filterSeekBarVideoQuality");
                    // getValue gives the thumb's current value as a float. The exact comparisons
                    // below match only whole steps.
                    float quality = slider.getValue();
                    // Quality steps 0..3 map to "|"-joined lists of accepted levels, each step
                    // dropping the lowest remaining level. Any other slider value stores "good".
                    // onCreate maps these exact strings back to steps, so both places must change
                    // together.
                    editor.putString("filter_video_quality",
                            quality == 0.0F ? "undefined|bad|medium|good|stabilized"
                            : quality == 1.0F ? "medium|good|stabilized"
                            : quality == 2.0F ? "good|stabilized" : quality == 3.0F ? "stabilized" : "good");
                    // The same variable is reused for both switches, so each lookup replaces the
                    // previous view.
                    Switch switchR2 = (Switch) findCachedView(IdRes.filterHideCompletedVideosSwitch);
                    Intrinsics.checkExpressionValueIsNotNull(switchR2, "filterHideCompletedVideosSwitch");
                    // Stored as an int, 1 or 0. onCreate acts only on those two values.
                    editor.putInt("filter_hide_finished_videos", switchR2.isChecked() ? 1 : 0);
                    switchR2 = (Switch) findCachedView(IdRes.filterOnlySoundsAvailableSwitch);
                    Intrinsics.checkExpressionValueIsNotNull(switchR2, "filterOnlySoundsAvailableSwitch");
                    editor.putBoolean("filter_sound_available_only", switchR2.isChecked());
                    // Each range stores two things: the converted value in real units and the raw
                    // slider position. The *_slider keys let onCreate put the thumbs back without
                    // inverting the log scale. The values come from the enum's selected fields,
                    // which onCreate loads from the stored positions.
                    ExceptionFormatter.putDouble(editor, "filter_video_duration_min", sliderToValue(durationRange, durationRange.selectedMin, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_duration_max", sliderToValue(durationRange, durationRange.selectedMax, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_duration_min_slider", durationRange.selectedMin);
                    ExceptionFormatter.putDouble(editor, "filter_video_duration_max_slider", durationRange.selectedMax);
                    ExceptionFormatter.putDouble(editor, "filter_video_distance_min", sliderToValue(distanceRange, distanceRange.selectedMin, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_distance_max", sliderToValue(distanceRange, distanceRange.selectedMax, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_distance_min_slider", distanceRange.selectedMin);
                    ExceptionFormatter.putDouble(editor, "filter_video_distance_max_slider", distanceRange.selectedMax);
                    ExceptionFormatter.putDouble(editor, "filter_video_speed_min", sliderToValue(speedRange, speedRange.selectedMin, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_speed_max", sliderToValue(speedRange, speedRange.selectedMax, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_speed_min_slider", speedRange.selectedMin);
                    ExceptionFormatter.putDouble(editor, "filter_video_speed_max_slider", speedRange.selectedMax);
                    ExceptionFormatter.putDouble(editor, "filter_video_power_min", sliderToValue(powerRange, powerRange.selectedMin, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_power_max", sliderToValue(powerRange, powerRange.selectedMax, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_power_min_slider", powerRange.selectedMin);
                    ExceptionFormatter.putDouble(editor, "filter_video_power_max_slider", powerRange.selectedMax);
                    ExceptionFormatter.putDouble(editor, "filter_video_slope_min", sliderToValue(slopeRange, slopeRange.selectedMin, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_slope_max", sliderToValue(slopeRange, slopeRange.selectedMax, false));
                    ExceptionFormatter.putDouble(editor, "filter_video_slope_min_slider", slopeRange.selectedMin);
                    ExceptionFormatter.putDouble(editor, "filter_video_slope_max_slider", slopeRange.selectedMax);
                    // Difficulty is stored as is, truncated to int, and has no slider-position
                    // key.
                    editor.putInt("filter_difficulty_min", (int) difficultyRange.selectedMin);
                    editor.putInt("filter_difficulty_max", (int) difficultyRange.selectedMax);
                    str = this.filterType;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filterType");
                        throw null;
                    }
                    if (Intrinsics.areEqual(str, "video_filter")) {
                        ApplicationParams params = ApplicationParams.getInstance();
                        Intrinsics.checkExpressionValueIsNotNull(params, "ApplicationParams.getInstance()");
                        int i;
                        // i is 1 when the sport selection counts as unfiltered. Restricted apps
                        // hide all sport boxes in onCreate, so sports always count as unfiltered
                        // there.
                        if (!params.isRestricted()) {
                            // With the feature enabled, onCreate hides the running box, so only
                            // cycling and rowing are compared. Both checked or both unchecked
                            // gives 1.
                            if (MessageBuilder.isFeatureEnabled("ApplicationParams.getInstance()")) {
                                CheckBox cyclingBox = (CheckBox) findCachedView(IdRes.trainingTypeCycling);
                                Intrinsics.checkExpressionValueIsNotNull(cyclingBox, "trainingTypeCycling");
                                boolean checked = cyclingBox.isChecked();
                                CheckBox rowingBox = (CheckBox) findCachedView(IdRes.trainingTypeRowing);
                                Intrinsics.checkExpressionValueIsNotNull(rowingBox, "trainingTypeRowing");
                                i = checked == rowingBox.isChecked() ? 1 : 0;
                            } else {
                                CheckBox cyclingBox = (CheckBox) findCachedView(IdRes.trainingTypeCycling);
                                Intrinsics.checkExpressionValueIsNotNull(cyclingBox, "trainingTypeCycling");
                                boolean checked = cyclingBox.isChecked();
                                CheckBox runningBox = (CheckBox) findCachedView(IdRes.trainingTypeRunning);
                                Intrinsics.checkExpressionValueIsNotNull(runningBox, "trainingTypeRunning");
                                boolean sameState = checked == runningBox.isChecked();
                                CheckBox rowingBox = (CheckBox) findCachedView(IdRes.trainingTypeRowing);
                                Intrinsics.checkExpressionValueIsNotNull(rowingBox, "trainingTypeRowing");
                                // Worked example: all three unchecked gives 1, the same as all
                                // three checked. Cycling checked with running unchecked gives 0
                                // whatever rowing is.
                                i = sameState && checked == rowingBox.isChecked() ? 1 : 0;
                            }
                        } else {
                            i = 1;
                        }
                        RadioButton radioButton = (RadioButton) findCachedView(IdRes.orderByRecent);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByRecent");
                        boolean z = true;
                        // The video flag is cleared only when all of these hold: order is
                        // "recent", i is 1, quality is on step 2, both switches are off, every
                        // slider range listed below sits at positions 0 and 100, and difficulty
                        // is 1 to 5.
                        if (radioButton.isChecked() && i != 0) {
                            Slider slider2 = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                            Intrinsics.checkExpressionValueIsNotNull(slider2, "filterSeekBarVideoQuality");
                            if (slider2.getValue() == 2.0F) {
                                switchR2 = (Switch) findCachedView(IdRes.filterHideCompletedVideosSwitch);
                                Intrinsics.checkExpressionValueIsNotNull(switchR2, "filterHideCompletedVideosSwitch");
                                if (!switchR2.isChecked()) {
                                    switchR2 = (Switch) findCachedView(IdRes.filterOnlySoundsAvailableSwitch);
                                    Intrinsics.checkExpressionValueIsNotNull(switchR2, "filterOnlySoundsAvailableSwitch");
                                    if (!switchR2.isChecked() && durationRange.selectedMin == 0.0 && durationRange.selectedMax == 100.0
                                            && distanceRange.selectedMin == 0.0 && distanceRange.selectedMax == 100.0
                                            && speedRange.selectedMin == 0.0 && speedRange.selectedMax == 100.0
                                            && powerRange.selectedMin == 0.0 && powerRange.selectedMax == 100.0
                                            && slopeRange.selectedMin == 0.0 && slopeRange.selectedMax == 100.0
                                            && difficultyRange.selectedMin == 1.0 && difficultyRange.selectedMax == 5.0) {
                                        z = false;
                                    }
                                }
                            }
                        }
                        editor.putBoolean("filter_videos_button_filtered", z);
                        // The commit is inside this check. The outer case has already matched
                        // "video_filter", so the check holds here.
                        editor.commit();
                    }
                    // setResult and finish are outside the inner check, so they run whenever this
                    // case matched.
                    setResult(666, getIntent());
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onCreate(Bundle savedInstanceState) {
        FilterRange powerRange = FilterRange.POWER;
        super.onCreate(savedInstanceState);
        // Inflates the layout holding all three panels and the shared button. Every findCachedView
        // call below depends on it having run first.
        setContentView(LayoutRes.activity_filter);
        // Phones are locked to portrait (orientation 1). Tablets keep rotation.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            setRequestedOrientation(1);
        }
        // findViewById gives null when the id is absent. The toolbar is used without a check, so
        // setNavigationIcon below would then throw.
        Toolbar toolbar = (Toolbar) findViewById(IdRes.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.m(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.n(true);
        }
        // Pressing the navigation icon goes to onSupportNavigateUp, which leaves without saving.
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The activity works only with the default preferences file, and every key named in this
        // class lives there.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDef\u2026ltSharedPreferences(this)");
        this.preferences = defaultSharedPreferences;
        // A missing extra becomes "", which matches no case below. No panel is made visible, and
        // the show-results button wired after the switch does nothing when pressed.
        String str = getIntent().getStringExtra("filter_extra_key");
        if (str == null) {
            str = "";
        }
        this.filterType = str;
        ScrollView scrollView;
        SharedPreferences sharedPreferences;
        CheckBox checkBox;
        Switch switchR;
        // The cases here match those in onClick and in the reset branch, so a new filter type
        // needs a case in all three switches.
        switch (str.hashCode()) {
            case -2040489048:
                if (str.equals("videos_coaching_filter")) {
                    // Only the matching panel is set visible (0). The others keep the visibility
                    // given in the layout.
                    scrollView = (ScrollView) findCachedView(IdRes.videosCoachingFilter);
                    if (scrollView != null) {
                        scrollView.setVisibility(0);
                    }
                    // With this feature enabled, the home-trainer, elliptical and treadmill boxes
                    // are hidden (8) and unchecked. onClick treats them as checked in that case,
                    // so the flag can still clear.
                    boolean featureEnabled = MessageBuilder.isFeatureEnabled("ApplicationParams.getInstance()");
                    checkBox = (CheckBox) findCachedView(IdRes.machineTypeBike);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // Machine boxes default to checked when nothing is stored.
                        checkBox.setChecked(sharedPreferences.getBoolean("filterMachineTypeBike", true));
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.machineTypeTypeRower);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        checkBox.setChecked(sharedPreferences.getBoolean("filterMachineTypeRower", true));
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.machineTypeTypeHometrainer);
                    if (checkBox != null) {
                        if (featureEnabled) {
                            checkBox.setVisibility(8);
                            checkBox.setChecked(false);
                        } else {
                            sharedPreferences = this.preferences;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            checkBox.setChecked(sharedPreferences.getBoolean("filterMachineTypeHometrainer", true));
                        }
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.machineTypeTypeElliptical);
                    if (checkBox != null) {
                        if (featureEnabled) {
                            checkBox.setVisibility(8);
                            checkBox.setChecked(false);
                        } else {
                            sharedPreferences = this.preferences;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            checkBox.setChecked(sharedPreferences.getBoolean("filterMachineTypeElliptical", true));
                        }
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.machineTypeTypeTreadmill);
                    if (checkBox != null) {
                        if (featureEnabled) {
                            checkBox.setVisibility(8);
                            checkBox.setChecked(false);
                        } else {
                            sharedPreferences = this.preferences;
                            if (sharedPreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preferences");
                                throw null;
                            }
                            checkBox.setChecked(sharedPreferences.getBoolean("filterMachineTypeTreadmill", true));
                        }
                    }
                    // Unlike the boxes above, this switch is used without a null check.
                    switchR = (Switch) findCachedView(IdRes.filterOnlySoundsAvailableCoachingSwitch);
                    Intrinsics.checkExpressionValueIsNotNull(switchR, "filterOnlySoundsAvailableCoachingSwitch");
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Off when nothing is stored, and reset writes off as well.
                    switchR.setChecked(sharedPreferences.getBoolean("filter_sound_available_only_coaching", false));
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // -1 when no language was ever saved. It must be set before the loader starts,
                    // because languageCallback compares against it to preselect the spinner.
                    this.languageId = sharedPreferences.getInt("filterLanguage", -1);
                    // Languages arrive through languageCallback. Until then the spinner has no
                    // adapter.
                    LanguageLoader loader = new LanguageLoader(languageCallback);
                    loader.prepare();
                    loader.configure();
                    loader.start();
                }
                break;
            case -1593444731:
                if (str.equals("playlist_filter")) {
                    // Only the three sport boxes are restored for playlists, with no ranges,
                    // switches or order to load.
                    scrollView = (ScrollView) findCachedView(IdRes.playlistsFilter);
                    if (scrollView != null) {
                        scrollView.setVisibility(0);
                    }
                    // Defaulting to checked means a first opening shows all three sports, the
                    // state onClick stores as unfiltered.
                    checkBox = (CheckBox) findCachedView(IdRes.playlistTrainingTypeCycling);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        checkBox.setChecked(sharedPreferences.getBoolean("filterSportCycling", true));
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.playlistTrainingTypeRunning);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        checkBox.setChecked(sharedPreferences.getBoolean("filterSportCRunning", true));
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.playlistTrainingTypeRowing);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        checkBox.setChecked(sharedPreferences.getBoolean("filterSportRowing", true));
                    }
                }
                break;
            case -377830468:
                if (str.equals("video_filter")) {
                    scrollView = (ScrollView) findCachedView(IdRes.videosFilter);
                    if (scrollView != null) {
                        scrollView.setVisibility(0);
                    }
                    UnitHelper.UnitType speedUnit = UnitHelper.UnitType.SPEED;
                    FilterRange speedRange = FilterRange.SPEED;
                    FilterRange durationRange = FilterRange.DURATION;
                    FilterRange slopeRange = FilterRange.SLOPE;
                    FilterRange distanceRange = FilterRange.DISTANCE;
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // The default "good" matches no case below and reaches step 2 through the
                    // fallback.
                    String string = sharedPreferences.getString("filter_video_quality", "good");
                    ((Slider) findCachedView(IdRes.filterSeekBarVideoQuality)).setLabelFormatter(new SliderLabelFormatter(1, this));
                    BaseSlider qualitySlider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                    QualityChangeListener qualityListener = new QualityChangeListener(this);
                    // The quality listener is attached before the stored value is applied. Each
                    // range slider, by contrast, gets its listener only after its values are set.
                    qualitySlider.m.add(qualityListener);
                    qualitySetup: {
                        // Switching on a null String throws NullPointerException, hence this
                        // check. A null value takes the fallback.
                        if (string != null) {
                            // Matching is exact and case-sensitive, so only the four strings
                            // onClick writes hit a case. Reset's "good" and any other text go to
                            // the fallback.
                            switch (string) {
                                case "undefined|bad|medium|good|stabilized": {
                                    Slider slider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(slider, "filterSeekBarVideoQuality");
                                    // Step 0 is the widest setting and gets the label for all
                                    // qualities.
                                    slider.setValue(0.0F);
                                    TextView textView = (TextView) findCachedView(IdRes.filterVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(textView, "filterVideoQuality");
                                    textView.setText(getString(StringRes.filter_quality_all));
                                    // Breaking out of the labelled block skips the fallback once a
                                    // known value has been applied.
                                    break qualitySetup;
                                }
                                case "good|stabilized": {
                                    Slider slider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(slider, "filterSeekBarVideoQuality");
                                    // Step 2, the same position the fallback below uses.
                                    slider.setValue(2.0F);
                                    TextView textView = (TextView) findCachedView(IdRes.filterVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(textView, "filterVideoQuality");
                                    textView.setText(getString(StringRes.filter_quality_good));
                                    break qualitySetup;
                                }
                                case "stabilized": {
                                    Slider slider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(slider, "filterSeekBarVideoQuality");
                                    slider.setValue(3.0F);
                                    TextView textView = (TextView) findCachedView(IdRes.filterVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(textView, "filterVideoQuality");
                                    textView.setText(getString(StringRes.filter_quality_excellent));
                                    break qualitySetup;
                                }
                                case "medium|good|stabilized": {
                                    Slider slider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(slider, "filterSeekBarVideoQuality");
                                    slider.setValue(1.0F);
                                    TextView textView = (TextView) findCachedView(IdRes.filterVideoQuality);
                                    Intrinsics.checkExpressionValueIsNotNull(textView, "filterVideoQuality");
                                    textView.setText(getString(StringRes.filter_quality_medium));
                                    break qualitySetup;
                                }
                                default:
                                    break;
                            }
                        }
                        // unknown or missing quality falls back to "good"
                        Slider slider = (Slider) findCachedView(IdRes.filterSeekBarVideoQuality);
                        Intrinsics.checkExpressionValueIsNotNull(slider, "filterSeekBarVideoQuality");
                        // Step 2 with the good label, identical to the "good|stabilized" case, so
                        // a stored "good" and "good|stabilized" look the same on screen.
                        slider.setValue(2.0F);
                        TextView textView = (TextView) findCachedView(IdRes.filterVideoQuality);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "filterVideoQuality");
                        textView.setText(getString(StringRes.filter_quality_good));
                    }
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Each range follows the same steps. It reads its stored slider position,
                    // defaulting to the enum's current selection (0 and 100 on a fresh process).
                    // It writes that position back into the enum so onClick can read it. It then
                    // shows the converted bounds truncated to int, so power position 50 shows "28
                    // watts -".
                    double powerMin = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_power_min_slider", powerRange.selectedMin);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    double powerMax = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_power_max_slider", powerRange.selectedMax);
                    powerRange.selectedMin = powerMin;
                    powerRange.selectedMax = powerMax;
                    TextView textViewPowerMin = (TextView) findCachedView(IdRes.textViewPowerMin);
                    // Worked example: positions 0 and 100 give the labels "0 watts -" and "800
                    // watts", because sliderToValue returns 0 and 800 from its two early returns.
                    // The int cast drops decimals, so 28.28 shows as 28.
                    String powerMinText = MessageBuilder.appendIntAndText(MessageBuilder.newStringBuilder(textViewPowerMin, "textViewPowerMin"), (int) sliderToValue(powerRange, powerMin, false), " watts -");
                    MessageBuilder.formatInto(new Object[0], 0, powerMinText, "java.lang.String.format(format, *args)", textViewPowerMin);
                    TextView textViewPowerMax = (TextView) findCachedView(IdRes.textViewPowerMax);
                    String powerMaxText = MessageBuilder.appendIntAndText(MessageBuilder.newStringBuilder(textViewPowerMax, "textViewPowerMax"), (int) sliderToValue(powerRange, powerMax, false), " watts");
                    MessageBuilder.formatInto(new Object[0], 0, powerMaxText, "java.lang.String.format(format, *args)", textViewPowerMax);
                    ((RangeSlider) findCachedView(IdRes.rangeSliderWatt))
                            .setValues(Float.valueOf((float) powerMin), Float.valueOf((float) powerMax));
                    ((RangeSlider) findCachedView(IdRes.rangeSliderWatt)).setLabelFormatter(new SliderLabelFormatter(2, this));
                    BaseSlider powerSlider = (RangeSlider) findCachedView(IdRes.rangeSliderWatt);
                    PowerChangeListener powerListener = new PowerChangeListener(this);
                    // Attached after setValues, so the restored values are already in place when
                    // the listener is added.
                    powerSlider.m.add(powerListener);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Distance follows the power steps, with a unit from UnitHelper in place of
                    // fixed text. Positions 0 and 100 show 0 and 200 before the unit.
                    double distanceMin = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_distance_min_slider", distanceRange.selectedMin);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    double distanceMax = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_distance_max_slider", distanceRange.selectedMax);
                    distanceRange.selectedMin = distanceMin;
                    distanceRange.selectedMax = distanceMax;
                    TextView textViewDistanceMin = (TextView) findCachedView(IdRes.textViewDistanceMin);
                    String distanceMinText = MessageBuilder.newStringBuilder(textViewDistanceMin, "textViewDistanceMin").append((int) sliderToValue(distanceRange, distanceMin, false)).append(' ')
                            .append(UnitHelper.getInstance().getDistanceUnit(2000)).append(" -").toString();
                    MessageBuilder.formatInto(new Object[0], 0, distanceMinText, "java.lang.String.format(format, *args)", textViewDistanceMin);
                    TextView textViewDistanceMax = (TextView) findCachedView(IdRes.textViewDistanceMax);
                    String distanceMaxText = MessageBuilder.newStringBuilder(textViewDistanceMax, "textViewDistanceMax").append((int) sliderToValue(distanceRange, distanceMax, false)).append(' ')
                            .append(UnitHelper.getInstance().getDistanceUnit(2000)).toString();
                    MessageBuilder.formatInto(new Object[0], 0, distanceMaxText, "java.lang.String.format(format, *args)", textViewDistanceMax);
                    ((RangeSlider) findCachedView(IdRes.rangeSliderDistance))
                            .setValues(Float.valueOf((float) distanceMin), Float.valueOf((float) distanceMax));
                    ((RangeSlider) findCachedView(IdRes.rangeSliderDistance)).setLabelFormatter(new SliderLabelFormatter(3, this));
                    BaseSlider distanceSlider = (RangeSlider) findCachedView(IdRes.rangeSliderDistance);
                    DistanceChangeListener distanceListener = new DistanceChangeListener(this);
                    distanceSlider.m.add(distanceListener);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Slope positions 0, 50 and 100 give the numbers 0, 44 and 2000 in the labels,
                    // before the slope unit.
                    double slopeMin = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_slope_min_slider", slopeRange.selectedMin);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    double slopeMax = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_slope_max_slider", slopeRange.selectedMax);
                    slopeRange.selectedMin = slopeMin;
                    slopeRange.selectedMax = slopeMax;
                    TextView textViewSlopeMin = (TextView) findCachedView(IdRes.textViewSlopeMin);
                    StringBuilder slopeMinBuilder = MessageBuilder.newStringBuilder(textViewSlopeMin, "textViewSlopeMin").append((int) sliderToValue(slopeRange, slopeMin, false)).append(' ');
                    UnitHelper unitHelper = UnitHelper.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(unitHelper, "UnitHelper.getInstance()");
                    String slopeMinText = slopeMinBuilder.append(unitHelper.getSlopeUnit()).append(" -").toString();
                    MessageBuilder.formatInto(new Object[0], 0, slopeMinText, "java.lang.String.format(format, *args)", textViewSlopeMin);
                    TextView textViewSlopeMax = (TextView) findCachedView(IdRes.textViewSlopeMax);
                    StringBuilder slopeMaxBuilder = MessageBuilder.newStringBuilder(textViewSlopeMax, "textViewSlopeMax").append((int) sliderToValue(slopeRange, slopeMax, false)).append(' ');
                    UnitHelper unitHelper2 = UnitHelper.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(unitHelper2, "UnitHelper.getInstance()");
                    String slopeMaxText = slopeMaxBuilder.append(unitHelper2.getSlopeUnit()).toString();
                    MessageBuilder.formatInto(new Object[0], 0, slopeMaxText, "java.lang.String.format(format, *args)", textViewSlopeMax);
                    ((RangeSlider) findCachedView(IdRes.rangeSliderSlope))
                            .setValues(Float.valueOf((float) slopeMin), Float.valueOf((float) slopeMax));
                    ((RangeSlider) findCachedView(IdRes.rangeSliderSlope)).setLabelFormatter(new SliderLabelFormatter(4, this));
                    BaseSlider slopeSlider = (RangeSlider) findCachedView(IdRes.rangeSliderSlope);
                    SlopeChangeListener slopeListener = new SlopeChangeListener(this);
                    slopeSlider.m.add(slopeListener);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Duration positions 0, 50 and 100 give the numbers 0, 13 and 180, shown with
                    // " min".
                    double durationMin = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_duration_min_slider", durationRange.selectedMin);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    double durationMax = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_duration_max_slider", durationRange.selectedMax);
                    durationRange.selectedMin = durationMin;
                    durationRange.selectedMax = durationMax;
                    TextView textViewDurationMin = (TextView) findCachedView(IdRes.textViewDurationMin);
                    String durationMinText = MessageBuilder.appendIntAndText(MessageBuilder.newStringBuilder(textViewDurationMin, "textViewDurationMin"), (int) sliderToValue(durationRange, durationMin, false), " min -");
                    MessageBuilder.formatInto(new Object[0], 0, durationMinText, "java.lang.String.format(format, *args)", textViewDurationMin);
                    TextView textViewDurationMax = (TextView) findCachedView(IdRes.textViewDurationMax);
                    String durationMaxText = MessageBuilder.appendIntAndText(MessageBuilder.newStringBuilder(textViewDurationMax, "textViewDurationMax"), (int) sliderToValue(durationRange, durationMax, false), " min");
                    MessageBuilder.formatInto(new Object[0], 0, durationMaxText, "java.lang.String.format(format, *args)", textViewDurationMax);
                    ((RangeSlider) findCachedView(IdRes.rangeSliderDuration))
                            .setValues(Float.valueOf((float) durationMin), Float.valueOf((float) durationMax));
                    ((RangeSlider) findCachedView(IdRes.rangeSliderDuration)).setLabelFormatter(new SliderLabelFormatter(5, this));
                    BaseSlider durationSlider = (RangeSlider) findCachedView(IdRes.rangeSliderDuration);
                    DurationChangeListener durationListener = new DurationChangeListener(this);
                    durationSlider.m.add(durationListener);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Speed positions 0, 50 and 100 give 0, 8 and 70 before the speed unit.
                    double speedMin = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_speed_min_slider", speedRange.selectedMin);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    double speedMax = ExceptionFormatter.getDouble(sharedPreferences, "filter_video_speed_max_slider", speedRange.selectedMax);
                    speedRange.selectedMin = speedMin;
                    speedRange.selectedMax = speedMax;
                    TextView textViewSpeedMin = (TextView) findCachedView(IdRes.textViewSpeedMin);
                    String speedMinText = MessageBuilder.newStringBuilder(textViewSpeedMin, "textViewSpeedMin").append((int) sliderToValue(speedRange, speedMin, false)).append(' ')
                            .append(UnitHelper.getInstance().getUnit(speedUnit)).append(" -").toString();
                    MessageBuilder.formatInto(new Object[0], 0, speedMinText, "java.lang.String.format(format, *args)", textViewSpeedMin);
                    TextView textViewSpeedMax = (TextView) findCachedView(IdRes.textViewSpeedMax);
                    String speedMaxText = MessageBuilder.newStringBuilder(textViewSpeedMax, "textViewSpeedMax").append((int) sliderToValue(speedRange, speedMax, false)).append(' ')
                            .append(UnitHelper.getInstance().getUnit(speedUnit)).toString();
                    MessageBuilder.formatInto(new Object[0], 0, speedMaxText, "java.lang.String.format(format, *args)", textViewSpeedMax);
                    ((RangeSlider) findCachedView(IdRes.rangeSliderSpeed))
                            .setValues(Float.valueOf((float) speedMin), Float.valueOf((float) speedMax));
                    ((RangeSlider) findCachedView(IdRes.rangeSliderSpeed)).setLabelFormatter(new SliderLabelFormatter(0, this));
                    BaseSlider speedSlider = (RangeSlider) findCachedView(IdRes.rangeSliderSpeed);
                    SpeedChangeListener speedListener = new SpeedChangeListener(this);
                    speedSlider.m.add(speedListener);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // An unknown stored value checks no order radio here and leaves the layout's
                    // own state.
                    String orderBy = sharedPreferences.getString("filter_order_by", "latest");
                    RadioButton radioButton;
                    if (orderBy != null) {
                        switch (orderBy) {
                            case "latest":
                                radioButton = (RadioButton) findCachedView(IdRes.orderByRecent);
                                Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByRecent");
                                radioButton.setChecked(true);
                                break;
                            case "distanceAsc":
                                radioButton = (RadioButton) findCachedView(IdRes.orderByDistance);
                                Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByDistance");
                                radioButton.setChecked(true);
                                break;
                            case "durationAsc":
                                radioButton = (RadioButton) findCachedView(IdRes.orderByDuration);
                                Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByDuration");
                                radioButton.setChecked(true);
                                break;
                            case "popular":
                                radioButton = (RadioButton) findCachedView(IdRes.orderByPopularity);
                                Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByPopularity");
                                radioButton.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                    ApplicationParams params = ApplicationParams.getInstance();
                    Intrinsics.checkExpressionValueIsNotNull(params, "ApplicationParams.getInstance()");
                    // Restricted apps hide the whole sport section, and onClick then treats sports
                    // as unfiltered. With the feature enabled, only running is hidden.
                    if (params.isRestricted()) {
                        // The separator and title are null-checked, so a layout without them still
                        // gets its sport boxes hidden.
                        View separator = findCachedView(IdRes.separator1);
                        if (separator != null) {
                            separator.setVisibility(8);
                        }
                        TextView textView15 = (TextView) findCachedView(IdRes.filterTrainingTypeTitle);
                        if (textView15 != null) {
                            textView15.setVisibility(8);
                        }
                        // Hidden boxes still get the checked state restored below, and onClick
                        // writes them back whatever their visibility.
                        checkBox = (CheckBox) findCachedView(IdRes.trainingTypeCycling);
                        if (checkBox != null) {
                            checkBox.setVisibility(8);
                        }
                        checkBox = (CheckBox) findCachedView(IdRes.trainingTypeRunning);
                        if (checkBox != null) {
                            checkBox.setVisibility(8);
                        }
                        checkBox = (CheckBox) findCachedView(IdRes.trainingTypeRowing);
                        if (checkBox != null) {
                            checkBox.setVisibility(8);
                        }
                    } else if (MessageBuilder.isFeatureEnabled("ApplicationParams.getInstance()")) {
                        checkBox = (CheckBox) findCachedView(IdRes.trainingTypeRunning);
                        if (checkBox != null) {
                            checkBox.setVisibility(8);
                        }
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.trainingTypeCycling);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // Video sport boxes default to unchecked. The playlist panel defaults the
                        // same keys to checked.
                        checkBox.setChecked(sharedPreferences.getBoolean("filterSportCycling", false));
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.trainingTypeRunning);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        checkBox.setChecked(sharedPreferences.getBoolean("filterSportCRunning", false));
                    }
                    checkBox = (CheckBox) findCachedView(IdRes.trainingTypeRowing);
                    if (checkBox != null) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        checkBox.setChecked(sharedPreferences.getBoolean("filterSportRowing", false));
                    }
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // 0 turns the switch off and 1 turns it on. Any other stored value leaves the
                    // layout state.
                    int hideFinished = sharedPreferences.getInt("filter_hide_finished_videos", 0);
                    if (hideFinished != 0) {
                        if (hideFinished == 1) {
                            switchR = (Switch) findCachedView(IdRes.filterHideCompletedVideosSwitch);
                            Intrinsics.checkExpressionValueIsNotNull(switchR, "filterHideCompletedVideosSwitch");
                            switchR.setChecked(true);
                        }
                    } else {
                        switchR = (Switch) findCachedView(IdRes.filterHideCompletedVideosSwitch);
                        Intrinsics.checkExpressionValueIsNotNull(switchR, "filterHideCompletedVideosSwitch");
                        switchR.setChecked(false);
                    }
                    switchR = (Switch) findCachedView(IdRes.filterOnlySoundsAvailableSwitch);
                    Intrinsics.checkExpressionValueIsNotNull(switchR, "filterOnlySoundsAvailableSwitch");
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // Off when nothing is stored, and reset writes false to the same key.
                    switchR.setChecked(sharedPreferences.getBoolean("filter_sound_available_only", false));
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    // The defaults 1 and 5 match the reset values. The range slider gets the raw
                    // ints, and the label reads, for example, "1 - 5".
                    int difficultyMin = sharedPreferences.getInt("filter_difficulty_min", 1);
                    sharedPreferences = this.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    int difficultyMax = sharedPreferences.getInt("filter_difficulty_max", 5);
                    FilterRange difficultyRange = FilterRange.DIFFICULTY;
                    // DIFFICULTY's selected fields take the stored ints with no slider conversion.
                    // onClick writes them back truncated to int.
                    difficultyRange.selectedMin = difficultyMin;
                    difficultyRange.selectedMax = difficultyMax;
                    ((RangeSlider) findCachedView(IdRes.rangeSliderDifficulty)).setValues(Float.valueOf(difficultyMin), Float.valueOf(difficultyMax));
                    TextView textView16 = (TextView) findCachedView(IdRes.textViewDiffculty);
                    Intrinsics.checkExpressionValueIsNotNull(textView16, "textViewDiffculty");
                    String difficultyText = difficultyMin + " - " + difficultyMax;
                    MessageBuilder.formatInto(new Object[0], 0, difficultyText, "java.lang.String.format(format, *args)", textView16);
                    BaseSlider difficultySlider = (RangeSlider) findCachedView(IdRes.rangeSliderDifficulty);
                    DifficultyChangeListener difficultyListener = new DifficultyChangeListener(this);
                    difficultySlider.m.add(difficultyListener);
                }
                break;
            case 514172721:
                str.equals("playlists_coaching_filter");
                break;
            default:
                break;
        }
        ((MaterialButton) findCachedView(IdRes.filterShowResults)).setOnClickListener(this);
        sliderToValue(powerRange, powerRange.selectedMin, false);
        sliderToValue(powerRange, powerRange.selectedMax, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu carries the reset item that onOptionsItemSelected looks for.
        getMenuInflater().inflate(MenuRes.menu_filter, menu);
        // Returning true lets the menu be shown.
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The platform keeps getIntent() on the launching intent unless setIntent is called, and
        // this class never calls it. Every setResult here therefore passes back that first intent.
        Batch.onNewIntent(this, intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Only the reset item is handled here. Every other item goes straight to the superclass
        // call at the end.
        if (menuItem.getItemId() == IdRes.toolbarReset) {
            String str = this.filterType;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filterType");
                throw null;
            }
            SharedPreferences sharedPreferences;
            SharedPreferences.Editor editor;
            // Each case writes fixed defaults for its own panel only, then commits, sets result
            // 666 and finishes, the same way onClick does.
            switch (str.hashCode()) {
                case -2040489048:
                    if (str.equals("videos_coaching_filter")) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        editor = sharedPreferences.edit();
                        // Reset writes false, while onCreate's default for a missing key is true,
                        // so the coaching panel opens with these boxes unchecked after a reset.
                        editor.putBoolean("filterMachineTypeBike", false);
                        editor.putBoolean("filterMachineTypeHometrainer", false);
                        editor.putBoolean("filterMachineTypeTreadmill", false);
                        editor.putBoolean("filterMachineTypeElliptical", false);
                        editor.putBoolean("filterMachineTypeRower", false);
                        // 0 means no language, the same value onClick writes for the "select
                        // language" entry.
                        editor.putInt("filterLanguage", 0);
                        editor.putBoolean("filter_sound_available_only_coaching", false);
                        str = this.filterType;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("filterType");
                            throw null;
                        }
                        if (Intrinsics.areEqual(str, "videos_coaching_filter")) {
                            // The flag goes back to false, the value the coaching case of onClick
                            // uses for the all-open state.
                            editor.putBoolean("filter_videos_coaching_button_filtered", false);
                        }
                        editor.commit();
                        setResult(666, getIntent());
                        finish();
                    }
                    break;
                case -1593444731:
                    if (str.equals("playlist_filter")) {
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        editor = sharedPreferences.edit();
                        // Written false, although the playlist panel defaults these keys to
                        // checked, so after a reset it reopens with all three sports unchecked.
                        // The keys are shared, so this also clears the video panel's sport boxes.
                        editor.putBoolean("filterSportCycling", false);
                        editor.putBoolean("filterSportCRunning", false);
                        editor.putBoolean("filterSportRowing", false);
                        str = this.filterType;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("filterType");
                            throw null;
                        }
                        if (Intrinsics.areEqual(str, "playlist_filter")) {
                            editor.putBoolean("filter_playlists_button_filtered", false);
                        }
                        editor.commit();
                        setResult(666, getIntent());
                        finish();
                    }
                    break;
                case -377830468:
                    if (str.equals("video_filter")) {
                        FilterRange slopeRange = FilterRange.SLOPE;
                        FilterRange powerRange = FilterRange.POWER;
                        FilterRange speedRange = FilterRange.SPEED;
                        FilterRange distanceRange = FilterRange.DISTANCE;
                        FilterRange durationRange = FilterRange.DURATION;
                        sharedPreferences = this.preferences;
                        if (sharedPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        editor = sharedPreferences.edit();
                        String orderBy;
                        // putString with null removes the key. When popularity, distance or
                        // duration is checked, the next onCreate therefore falls back to its
                        // "latest" default. With recent or nothing checked, "latest" is written
                        // directly.
                        RadioButton radioButton = (RadioButton) findCachedView(IdRes.orderByRecent);
                        Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByRecent");
                        if (!radioButton.isChecked()) {
                            radioButton = (RadioButton) findCachedView(IdRes.orderByPopularity);
                            Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByPopularity");
                            if (!radioButton.isChecked()) {
                                radioButton = (RadioButton) findCachedView(IdRes.orderByDistance);
                                Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByDistance");
                                if (!radioButton.isChecked()) {
                                    radioButton = (RadioButton) findCachedView(IdRes.orderByDuration);
                                    Intrinsics.checkExpressionValueIsNotNull(radioButton, "orderByDuration");
                                    orderBy = !radioButton.isChecked() ? "latest" : null;
                                } else {
                                    orderBy = null;
                                }
                            } else {
                                orderBy = null;
                            }
                        } else {
                            orderBy = "latest";
                        }
                        editor.putString("filter_order_by", orderBy);
                        // These keys are also the playlist panel's, so a video reset unchecks the
                        // playlist sports as well.
                        editor.putBoolean("filterSportCycling", false);
                        editor.putBoolean("filterSportCRunning", false);
                        editor.putBoolean("filterSportRowing", false);
                        // "good" is not one of the strings onClick writes, but onCreate sends
                        // unknown values to step 2, the same step as "good|stabilized".
                        editor.putString("filter_video_quality", "good");
                        // 0 is the value onCreate maps to an unchecked hide-finished switch.
                        editor.putInt("filter_hide_finished_videos", 0);
                        editor.putBoolean("filter_sound_available_only", false);
                        // Converted keys get the enum defaults in real units. The slider keys get
                        // 0 and 100, the two ends of the slider.
                        ExceptionFormatter.putDouble(editor, "filter_video_duration_min", durationRange.defaultMin);
                        // DURATION writes 15.5 and 180 here, its defaultMin and defaultMax.
                        // DISTANCE, SPEED, POWER and SLOPE write 0 and their maxLimit of 200, 70,
                        // 800 and 2000.
                        ExceptionFormatter.putDouble(editor, "filter_video_duration_max", durationRange.defaultMax);
                        // The enum's selected fields are left as they are. The next onCreate
                        // reloads them from the 0 and 100 written to the slider keys.
                        ExceptionFormatter.putDouble(editor, "filter_video_duration_min_slider", 0.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_duration_max_slider", 100.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_distance_min", distanceRange.defaultMin);
                        ExceptionFormatter.putDouble(editor, "filter_video_distance_max", distanceRange.defaultMax);
                        ExceptionFormatter.putDouble(editor, "filter_video_distance_min_slider", 0.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_distance_max_slider", 100.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_speed_min", speedRange.defaultMin);
                        ExceptionFormatter.putDouble(editor, "filter_video_speed_max", speedRange.defaultMax);
                        ExceptionFormatter.putDouble(editor, "filter_video_speed_min_slider", 0.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_speed_max_slider", 100.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_power_min", powerRange.defaultMin);
                        ExceptionFormatter.putDouble(editor, "filter_video_power_max", powerRange.defaultMax);
                        ExceptionFormatter.putDouble(editor, "filter_video_power_min_slider", 0.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_power_max_slider", 100.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_slope_min", slopeRange.defaultMin);
                        ExceptionFormatter.putDouble(editor, "filter_video_slope_max", slopeRange.defaultMax);
                        ExceptionFormatter.putDouble(editor, "filter_video_slope_min_slider", 0.0);
                        ExceptionFormatter.putDouble(editor, "filter_video_slope_max_slider", 100.0);
                        // Difficulty goes back to 1..5, the same values onCreate and
                        // getDifficultyFilter use when the keys are missing.
                        editor.putInt("filter_difficulty_min", 1);
                        editor.putInt("filter_difficulty_max", 5);
                        str = this.filterType;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("filterType");
                            throw null;
                        }
                        if (Intrinsics.areEqual(str, "video_filter")) {
                            editor.putBoolean("filter_videos_button_filtered", false);
                        }
                        // Writes synchronously, like onClick, so the caller can read the defaults
                        // as soon as it handles the result.
                        editor.commit();
                        setResult(666, getIntent());
                        finish();
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached for every item, including after a reset has already called finish().
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        Intrinsics.checkParameterIsNotNull(this, "context");
        Intrinsics.checkParameterIsNotNull("Filter Activity", "page");
        // The screen_view event is sent on every resume, before super.onResume, with "Filter
        // Activity" as both screen name and screen class.
        if (!AnalyticsGuard.isBlank("Filter Activity")) {
            FirebaseAnalytics.getInstance(this)
                    .logEvent("screen_view", MessageBuilder.bundleOf("screen_name", "Filter Activity", "screen_class", "Filter Activity"));
        }
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // onBackPressed finishes without setResult, so the caller gets the platform's canceled
        // result and no preference is written.
        onBackPressed();
        // Returning true reports the navigation as handled.
        return true;
    }

    /**
     * Looks each view up once and reuses it. A missing view is stored as null, which reads back as
     * null, so it is looked up again on the next call. Lookups made before setContentView
     * therefore do not stick.
     */
    public View findCachedView(int i) {
        // The map is made on the first lookup, so no view is looked up before a caller asks for
        // it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed to an Integer key. Repeated calls for one found id return the same
        // view object without a new findViewById.
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Enum with mutable fields, so selectedMin and selectedMax are shared by every FilterActivity
     * instance and last as long as the process. minLimit and maxLimit are bounds in real units,
     * used by sliderToValue to build its log scale. defaultMin and defaultMax are the converted
     * values written on reset. For every constant except DIFFICULTY, the selected fields hold
     * slider positions in 0..100. DIFFICULTY holds the difficulty itself, 1..5, and is never
     * passed through sliderToValue.
     */
    public enum FilterRange {
        /**
         * The four slider ranges start selected at positions 0 and 100, the whole slider, which is
         * also what reset writes to their slider keys.
         */
        DURATION(0.0, 180.0, 15.5, 180.0, 0.0, 100.0),
        DISTANCE(0.0, 200.0, 0.0, 200.0, 0.0, 100.0),
        SPEED(0.0, 70.0, 0.0, 70.0, 0.0, 100.0),
        POWER(0.0, 800.0, 0.0, 800.0, 0.0, 100.0),
        SLOPE(0.0, 2000.0, 0.0, 2000.0, 0.0, 100.0),
        /**
         * DIFFICULTY starts selected at 1 and 5, the same pair reset writes and onCreate uses when
         * the keys are missing.
         */
        DIFFICULTY(0.0, 2000.0, 1.0, 2000.0, 1.0, 5.0);

        public final double minLimit;
        public final double maxLimit;
        public final double defaultMin;
        public final double defaultMax;
        /**
         * onCreate writes these from the stored slider keys and onClick reads them; reset does not
         * touch them. A value left by one activity is still there for the next one, even when
         * nothing was stored.
         */
        public double selectedMin;
        public double selectedMax;

        /**
         * Arguments follow the field order: minLimit, maxLimit, defaultMin, defaultMax,
         * selectedMin, selectedMax.
         */
        FilterRange(double minLimit, double maxLimit, double defaultMin, double defaultMax, double selectedMin, double selectedMax) {
            this.minLimit = minLimit;
            this.maxLimit = maxLimit;
            this.defaultMin = defaultMin;
            this.defaultMax = defaultMax;
            this.selectedMin = selectedMin;
            this.selectedMax = selectedMax;
        }
    }
}

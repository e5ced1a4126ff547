/*
 * Shows a workout filter screen whose controls are loaded from the default SharedPreferences and
 * written back to them. onCreateView inflates the data-binding layout. onViewCreated then attaches
 * the WorkoutFilterViewModel and restores the sort order, sport checkboxes, mode checkboxes and
 * the duration and difficulty ranges from stored keys. It copies the sport checkbox states into
 * the view model and only then attaches the change and click listeners. The reset menu item
 * overwrites the same keys with fixed defaults, commits them and goes back. The binding is set in
 * onCreateView and the view model and preferences in onViewCreated, so later methods depend on
 * that order.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.all;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;

import java.util.HashMap;

import unnamed.CheckedChangeListener;
import unnamed.ExceptionFormatter;
import unnamed.FilterClickListener;
import unnamed.FiltersWorkoutBinding;
import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MenuRes;
import unnamed.PlaylistLoader;
import unnamed.SeekbarChangeListener;
import unnamed.WorkoutFilterViewModel;
import unnamed.bk;
import unnamed.ck;
import unnamed.dq5;
import unnamed.qg;
import unnamed.sj;

/**
 * Fragment whose binding, view model and preferences start out null and are filled during view
 * creation; every read of them ends in a throw while they are still null.
 */
public final class FiltersWorkoutFragment extends Fragment {
    /**
     * Set in onViewCreated from the hosting activity and bound to the layout; reading it through
     * getViewModel before then ends in a throw.
     */
    public WorkoutFilterViewModel viewModel;
    /**
     * Default shared preferences, assigned in onViewCreated; the reset menu action reads it, so it
     * has to be set before the options menu can be used.
     */
    public SharedPreferences preferences;
    /**
     * Kept after onViewCreated restores its stored range so later code can reach the duration bar
     * without going through the binding.
     */
    public CrystalRangeSeekbar durationSeekBar;
    public CrystalRangeSeekbar intensitySeekBar;
    /**
     * Inflated layout binding, created in onCreateView; onViewCreated, getBinding and the rest of
     * the view code read it.
     */
    public FiltersWorkoutBinding binding;
    /**
     * Lazily created id-to-view cache used by findCachedViewById; cleared in onDestroyView.
     */
    public HashMap viewCache;

    /**
     * Adds the filter menu to the toolbar; Android calls this only because onViewCreated calls
     * setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        dq5.f(menu, "menu");
        dq5.f(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(MenuRes.menu_filter, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dq5.f(inflater, "inflater");
        // The inflated result is cast to FiltersWorkoutBinding, so the layout must produce that
        // binding type.
        ViewDataBinding inflated = qg.b(inflater, LayoutRes.fragment_filters_workout, container, false);
        dq5.b(inflated, "DataBindingUtil.inflate(\u2026orkout, container, false)");
        this.binding = (FiltersWorkoutBinding)inflated;
        FiltersWorkoutBinding currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // The hosting activity is handed to the binding before the view is returned, while the
        // binding is freshly inflated.
        currentBinding.w(this.getActivity());
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // This value becomes the fragment's root view, which Android then passes to onViewCreated.
        return currentBinding.f;
    }

    /**
     * Clears cached views so that a later view hierarchy, after the fragment's view is recreated,
     * never gets views from the destroyed one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
    }

    /**
     * Static accessor that returns the binding or ends in a throw if onCreateView has not yet
     * assigned it.
     */
    public static final FiltersWorkoutBinding getBinding(FiltersWorkoutFragment fragment) {
        FiltersWorkoutBinding currentBinding = fragment.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        return currentBinding;
    }

    /**
     * Static accessor that returns the view model or ends in a throw if onViewCreated has not yet
     * assigned it.
     */
    public static final WorkoutFilterViewModel getViewModel(FiltersWorkoutFragment fragment) {
        WorkoutFilterViewModel currentViewModel = fragment.viewModel;
        if(currentViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }

        return currentViewModel;
    }

    /**
     * Only the toolbarReset item is handled here; every item, reset included, still returns
     * whatever the superclass returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        dq5.f(item, "item");
        if (item.getItemId() == IdRes.toolbarReset) {
            SharedPreferences prefs = this.preferences;
            if(prefs == null) {
                dq5.l("preferences");
                throw null;
            }

            // The values written below match the defaults onViewCreated uses when a key is
            // missing: order "latest", duration 0 to 180, difficulty 1 to 5 and every mode
            // checkbox true. Keep the two places in step.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("filter_order_by", "latest");
            // Durations go through ExceptionFormatter helpers, and onViewCreated reads them back
            // with ExceptionFormatter.getDouble, so both places must use the same helpers.
            ExceptionFormatter.putDouble(editor, "filter_video_duration_min", 0d);
            ExceptionFormatter.putDouble(editor, "filter_video_duration_max", 180d);
            editor.putInt("filter_difficulty_min", 1);
            editor.putInt("filter_difficulty_max", 5);
            editor.putString("filter_video_difficulty_string", "");
            // The sport is read again at reset time, so the sport checkboxes go back to the
            // current sport, not to a fixed value.
            PlaylistLoader loader = new PlaylistLoader();
            Context context = this.requireContext();
            dq5.b(context, "requireContext()");
            // Only the checkbox whose name equals the sport, with or without a trailing "|", is
            // set true. For example "cycling" or "cycling|" sets only the cycling key, while any
            // other value leaves all four false.
            String sport = loader.getSport(context, true);
            boolean selected = dq5.a(sport, "rowing") || dq5.a(sport, "rowing|");
            editor.putBoolean("filterSportWorkoutRowing", selected);
            selected = dq5.a(sport, "elliptical") || dq5.a(sport, "elliptical|");
            editor.putBoolean("filterSportWorkoutElliptical", selected);
            selected = dq5.a(sport, "running") || dq5.a(sport, "running|");
            editor.putBoolean("filterSportWorkoutRunning", selected);
            selected = dq5.a(sport, "cycling") || dq5.a(sport, "cycling|");
            editor.putBoolean("filterSportWorkoutCycling", selected);
            editor.putString("filterSportWorkout", "");
            // All seven workout modes are turned back on. This matches the true default each mode
            // checkbox gets in onViewCreated.
            editor.putBoolean("filterModeWorkoutFTP", true);
            editor.putBoolean("filterModeWorkoutPMA", true);
            editor.putBoolean("filterModeWorkoutINC", true);
            editor.putBoolean("filterModeWorkoutSPEED", true);
            editor.putBoolean("filterModeWorkoutRES", true);
            editor.putBoolean("filterModeWorkoutWATTS", true);
            editor.putBoolean("filterModeWorkoutSLOPE", true);
            // The mode string is taken from the loader after the mode flags are put, but before
            // commit.
            String modes = loader.getModeString();
            editor.putString("filterModeWorkoutString", modes);
            editor.putBoolean("filter_videos_button_filtered", false);
            // commit writes synchronously, so the reset values are stored before onBackPressed
            // leaves this screen.
            editor.commit();
            this.requireActivity().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Restores every control from preferences in a fixed order: view model and binding first, then
     * the stored values, then the view model flags copied from the checkboxes, and last the
     * listeners.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        dq5.f(view, "view");
        // The model is requested with the hosting activity, not this fragment, and is cast to
        // WorkoutFilterViewModel.
        bk model = new ck(this.requireActivity()).a(WorkoutFilterViewModel.class);
        dq5.b(model, "ViewModelProvider(requir\u2026outViewModel::class.java)");
        WorkoutFilterViewModel currentViewModel = this.viewModel = (WorkoutFilterViewModel)model;
        FiltersWorkoutBinding currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // The view model is bound to the layout before any checkbox state is set.
        currentBinding.setViewModel(currentViewModel);
        SharedPreferences defaultPreferences = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
        dq5.b(defaultPreferences, "PreferenceManager.getDef\u2026erences(requireContext())");
        this.preferences = defaultPreferences;
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called, so the reset
        // action depends on it.
        this.setHasOptionsMenu(true);
        SharedPreferences prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        // A missing key yields "latest", which checks orderByRecent. "durationAsc" checks
        // orderByDuration, and any other stored value falls to the default case and checks neither
        // button here.
        String orderBy = prefs.getString("filter_order_by", "latest");
        if(orderBy != null) {
            switch(orderBy) {
                case "durationAsc": {
                    currentBinding = this.binding;
                    if(currentBinding == null) {
                        dq5.l("binding");
                        throw null;
                    }

                    RadioButton orderButton = currentBinding.orderByDuration;
                    dq5.b(orderButton, "binding.orderByDuration");
                    orderButton.setChecked(true);
                    break;
                }
                case "latest": {
                    currentBinding = this.binding;
                    if(currentBinding == null) {
                        dq5.l("binding");
                        throw null;
                    }

                    RadioButton orderButton = currentBinding.orderByRecent;
                    dq5.b(orderButton, "binding.orderByRecent");
                    orderButton.setChecked(true);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        // The current sport is the fallback for sport keys that were never stored. For example,
        // with sport "running|" and no saved keys, only the running checkbox starts checked.
        PlaylistLoader loader = new PlaylistLoader();
        Context context = this.requireContext();
        dq5.b(context, "requireContext()");
        String sport = loader.getSport(context, true);
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        CheckBox checkBox = currentBinding.filterEquipmentRadioRunning;
        dq5.b(checkBox, "binding.filterEquipmentRadioRunning");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        // A saved boolean always wins over the sport fallback, so after a reset or a manual change
        // the stored choice is shown even if the sport has since changed.
        checkBox.setChecked(prefs.getBoolean("filterSportWorkoutRunning", dq5.a(sport, "running") || dq5.a(sport, "running|")));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioCycling;
        dq5.b(checkBox, "binding.filterEquipmentRadioCycling");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterSportWorkoutCycling", dq5.a(sport, "cycling") || dq5.a(sport, "cycling|")));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioRowing;
        dq5.b(checkBox, "binding.filterEquipmentRadioRowing");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterSportWorkoutRowing", dq5.a(sport, "rowing") || dq5.a(sport, "rowing|")));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioElliptical;
        dq5.b(checkBox, "binding.filterEquipmentRadioElliptical");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterSportWorkoutElliptical", dq5.a(sport, "elliptical") || dq5.a(sport, "elliptical|")));
        currentViewModel = this.viewModel;
        if(currentViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }

        // Each sport flag in the view model is taken from its checkbox after the checkbox has been
        // restored, so the model starts out matching what is displayed.
        sj<Boolean> selection = currentViewModel.cyclingChecked;
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioCycling;
        dq5.b(checkBox, "binding.filterEquipmentRadioCycling");
        selection.i(checkBox.isChecked());
        currentViewModel = this.viewModel;
        if(currentViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }

        selection = currentViewModel.runningChecked;
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioRunning;
        dq5.b(checkBox, "binding.filterEquipmentRadioRunning");
        selection.i(checkBox.isChecked());
        currentViewModel = this.viewModel;
        if(currentViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }

        selection = currentViewModel.rowingChecked;
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioRowing;
        dq5.b(checkBox, "binding.filterEquipmentRadioRowing");
        selection.i(checkBox.isChecked());
        currentViewModel = this.viewModel;
        if(currentViewModel == null) {
            dq5.l("viewModel");
            throw null;
        }

        selection = currentViewModel.ellipticalChecked;
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterEquipmentRadioElliptical;
        dq5.b(checkBox, "binding.filterEquipmentRadioElliptical");
        selection.i(checkBox.isChecked());
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // Mode checkboxes default to true when their key has never been written, which matches the
        // reset values.
        checkBox = currentBinding.filterFTP;
        dq5.b(checkBox, "binding.filterFTP");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutFTP", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterPMA;
        dq5.b(checkBox, "binding.filterPMA");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutPMA", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterRES;
        dq5.b(checkBox, "binding.filterRES");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutRES", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterINC;
        dq5.b(checkBox, "binding.filterINC");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutINC", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterSPEED;
        dq5.b(checkBox, "binding.filterSPEED");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutSPEED", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterWatts;
        dq5.b(checkBox, "binding.filterWatts");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutWATTS", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        checkBox = currentBinding.filterSlope;
        dq5.b(checkBox, "binding.filterSlope");
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        checkBox.setChecked(prefs.getBoolean("filterModeWorkoutSLOPE", true));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // The seek bar is taken from the binding and also stored in durationSeekBar before its
        // values are set.
        CrystalRangeSeekbar seekbar = currentBinding.filterSeekBarDuration;
        dq5.b(seekbar, "binding.filterSeekBarDuration");
        this.durationSeekBar = seekbar;
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        // Restores the saved range directly into the seek bar's stored values
        seekbar.e = seekbar.i = (float)ExceptionFormatter.getDouble(prefs, "filter_video_duration_min", 0d);
        CrystalRangeSeekbar durationBar = this.durationSeekBar;
        if(durationBar == null) {
            dq5.l("durationSeekBar");
            throw null;
        }

        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        // The maximum defaults to 180 and, like the minimum, is stored as a double and narrowed to
        // float here. For example, a stored 45.0 becomes 45.0f.
        durationBar.f = durationBar.j = (float)ExceptionFormatter.getDouble(prefs, "filter_video_duration_max", 180d);
        durationBar = this.durationSeekBar;
        if(durationBar == null) {
            dq5.l("durationSeekBar");
            throw null;
        }

        // Listener index 0 marks this as the duration bar; the intensity bar below uses index 1
        // with the same listener class.
        durationBar.setOnRangeSeekbarChangeListener(new SeekbarChangeListener(0, this));
        durationBar = this.durationSeekBar;
        if(durationBar == null) {
            dq5.l("durationSeekBar");
            throw null;
        }

        durationBar.b();
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        seekbar = currentBinding.filterSeekBarIntensity;
        dq5.b(seekbar, "binding.filterSeekBarIntensity");
        this.intensitySeekBar = seekbar;
        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        // Difficulty bounds are plain ints, unlike the duration doubles, and default to 1 and 5
        // when unset.
        seekbar.e = seekbar.i = prefs.getInt("filter_difficulty_min", 1);
        CrystalRangeSeekbar intensityBar = this.intensitySeekBar;
        if(intensityBar == null) {
            dq5.l("intensitySeekBar");
            throw null;
        }

        prefs = this.preferences;
        if(prefs == null) {
            dq5.l("preferences");
            throw null;
        }

        intensityBar.f = intensityBar.j = prefs.getInt("filter_difficulty_max", 5);
        intensityBar = this.intensitySeekBar;
        if(intensityBar == null) {
            dq5.l("intensitySeekBar");
            throw null;
        }

        intensityBar.setOnRangeSeekbarChangeListener(new SeekbarChangeListener(1, this));
        intensityBar = this.intensitySeekBar;
        if(intensityBar == null) {
            dq5.l("intensitySeekBar");
            throw null;
        }

        intensityBar.b();
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // Checked-change listeners are attached only after all checkboxes have been set from
        // preferences, so the setChecked calls above don't trigger them. The indexes 0 to 3 tell
        // the listener which sport box changed: cycling, running, elliptical, rowing.
        currentBinding.filterEquipmentRadioCycling.setOnCheckedChangeListener(new CheckedChangeListener(0, this));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        currentBinding.filterEquipmentRadioRunning.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        currentBinding.filterEquipmentRadioElliptical.setOnCheckedChangeListener(new CheckedChangeListener(2, this));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        currentBinding.filterEquipmentRadioRowing.setOnCheckedChangeListener(new CheckedChangeListener(3, this));
        currentBinding = this.binding;
        if(currentBinding == null) {
            dq5.l("binding");
            throw null;
        }

        // The filter button gets its click listener last, once every control and view model flag
        // has its restored value.
        currentBinding.filterButton.setOnClickListener(new FilterClickListener(this));
        // The superclass call comes after all setup, so everything above runs before the base
        // onViewCreated.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns the view with the given id from the current root view, remembering each lookup in
     * viewCache.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A cached null counts as a miss, so ids that were not found are looked up again on the
        // next call.
        View cached = ((View)this.viewCache.get(id));
        if(cached == null) {
            View root = this.getView();
            // With no view yet, or after it is destroyed, this returns null without caching
            // anything.
            if(root == null) {
                return null;
            }

            cached = root.findViewById(id);
            // The result is cached even when findViewById finds nothing, and stays until
            // onDestroyView clears the map.
            this.viewCache.put(id, cached);
        }

        return cached;
    }
}

/*
 * Shows a grid of workouts or videos for one mode taken from the fragment arguments, backed by a
 * WorkoutsViewModel shared across the host activity. onCreateView inflates the binding and chooses
 * the title. onViewCreated stores the preferences, starts loading page 1, then sets up the grid,
 * adapter, observer, filter button and scroll listener. loadWorkouts turns saved filter
 * preferences into a task launched on the view model's scope, so it needs onViewCreated to have
 * stored the preferences first. Looked-up child views are cached lazily and the cache is cleared
 * when the view is destroyed.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.all;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.LinkedHashMap;

import unnamed.DetailsClickListener;
import unnamed.AppHelper;
import unnamed.WorkoutAdapter;
import unnamed.FragmentAllWorkoutBinding;
import unnamed.AdapterConfig;
import unnamed.ViewFinder;
import unnamed.Intrinsics;
import unnamed.ListLoadTask;
import unnamed.ScreenType;
import unnamed.BackgroundRefreshTask;
import unnamed.DataBindingUtil;
import unnamed.Function0;
import unnamed.ListRefreshTask;
import unnamed.BackgroundLoadTask;
import unnamed.VideoSearchTask;
import unnamed.WorkoutSearchTask;
import unnamed.UnsupportedLayoutException;
import unnamed.PrefsReader;
import unnamed.ArgsLazy;
import unnamed.Lazy;
import unnamed.Reflection;
import unnamed.WorkoutClickHandler;
import unnamed.WorkoutScrollListener;
import unnamed.WorkoutsObserver;
import unnamed.AllWorkoutFragmentArgs;
import unnamed.AnalyticsTracker;
import unnamed.PreferenceManager;
import unnamed.StringIds;
import unnamed.CoroutineLauncher;
import unnamed.WorkoutsViewModel;

public final class AllWorkoutFragment extends Fragment {
    public static final int DEFAULT_PAGE_FLAG = 0;

    /**
     * Computed by the function given in the constructor and read through getWorkoutMode.
     */
    public final Lazy workoutMode;

    /**
     * Given AllWorkoutFragmentArgs and a FragmentArgumentsGetter; that getter throws
     * IllegalStateException when the fragment has no arguments.
     */
    public final ArgsLazy viewModelProvider;

    public FragmentAllWorkoutBinding binding;

    public WorkoutsViewModel viewModel;

    public WorkoutAdapter workoutAdapter;

    public int pageNumber;

    public int loadMode;

    /**
     * Set to true by every loadWorkouts call.
     */
    public boolean filtersChanged;

    public SharedPreferences preferences;

    public final AppHelper filterHelper = new AppHelper(14);

    public GridLayoutManager layoutManager;

    /**
     * Maps view ids to views found under getView(); filled by findViewCached and emptied in
     * onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public AllWorkoutFragment() {
        super();
        this.viewModelProvider = new ArgsLazy(Reflection.a(AllWorkoutFragmentArgs.class), new FragmentArgumentsGetter(this));
        this.workoutMode = CoroutineLauncher.lazy(new Function0() {
            @Override
            public final Object invoke() {
                String mode = ((AllWorkoutFragmentArgs) viewModelProvider.getValue()).mode;
                // Returns the first Mode whose name passes the comparison with the argument
                // string; if none does, ALL is the fallback.
                for (WorkoutsViewModel.Mode candidate : WorkoutsViewModel.Mode.values()) {
                    if (Intrinsics.b(candidate.name(), mode)) {
                        return candidate;
                    }
                }
                return WorkoutsViewModel.Mode.ALL;
            }
        });
        this.pageNumber = 1;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        int layoutId = R.layout.fragment_all_workout;
        ViewDataBinding inflated = DataBindingUtil.a(null, inflater.inflate(layoutId, container, false), layoutId);
        Intrinsics.f(inflated, "inflate(inflater, R.layo\u2026orkout, container, false)");
        this.binding = (FragmentAllWorkoutBinding) inflated;
        FragmentActivity activity = this.requireActivity();
        Intrinsics.f(activity, "requireActivity()");
        // Scoped to the activity, so every fragment of that activity asking for WorkoutsViewModel
        // gets this same instance, and its LiveData outlives this fragment.
        WorkoutsViewModel model = new ViewModelProvider(activity).get(WorkoutsViewModel.class);
        this.viewModel = model;
        FragmentAllWorkoutBinding b = this.binding;
        if (b == null) {
            Intrinsics.m("binding");
            throw null;
        } else {
            if (model == null) {
                Intrinsics.m("viewModel");
                throw null;
            }
            b.setViewModel(model);
            b = this.binding;
            if (b == null) {
                Intrinsics.m("binding");
                throw null;
            } else {
                b.P0(this);
                // Only FAVORITES and MY change the title; every other mode keeps the text from the
                // layout.
                if (this.getWorkoutMode() == WorkoutsViewModel.Mode.FAVORITES) {
                    b = this.binding;
                    if (b == null) {
                        Intrinsics.m("binding");
                        throw null;
                    } else {
                        b.title.setText(this.getString(StringIds.user_favorites));
                    }
                } else if (this.getWorkoutMode() == WorkoutsViewModel.Mode.MY) {
                    b = this.binding;
                    if (b == null) {
                        Intrinsics.m("binding");
                        throw null;
                    } else {
                        b.title.setText(this.getString(StringIds.user_my_workouts));
                    }
                }

                b = this.binding;
                if (b == null) {
                    Intrinsics.m("binding");
                    throw null;
                } else {
                    View root = b.q;
                    Intrinsics.f(root, "binding.root");
                    return root;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WorkoutsViewModel model = this.viewModel;
        if (model == null) {
            Intrinsics.m("viewModel");
            throw null;
        } else {
            // The model outlives this fragment, so the list is reset to null here rather than left
            // in place for the next observer of the same model.
            model.workouts.setValue(null);
        }
    }

    @Override
    public final void onResume() {
        Context context = this.requireContext();
        Intrinsics.f(context, "requireContext()");
        // Maps the mode's declaration position to an analytics screen: ordinal 0 gives
        // WORKOUT_LIST and ordinal 2 gives VIDEO_LIST, matching the workout and video search cases
        // in loadWorkouts, while any other ordinal, such as 1 or 5, gives WORKOUT_COLLECTION.
        int ordinal = getWorkoutMode().ordinal();
        ScreenType screen;
        if (ordinal == 0) {
            screen = ScreenType.WORKOUT_LIST;
        } else if (ordinal == 2) {
            screen = ScreenType.VIDEO_LIST;
        } else {
            screen = ScreenType.WORKOUT_COLLECTION;
        }

        AnalyticsTracker.trackScreen(context, screen);
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.g(view, "view");
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
        Intrinsics.f(sp, "getDefaultSharedPreferences(requireContext())");
        // Must be stored before loadWorkouts runs, since that method reads it through
        // getPreferences.
        this.preferences = sp;
        // Loading is started before the adapter and the workouts observer are attached below.
        this.loadWorkouts(1);
        // Tablets get 4 columns in portrait and 6 in landscape; phones, and tablets reporting
        // neither orientation, get 2.
        if ((this.getResources().getBoolean(R.bool.isTablet) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            this.requireContext();
            layoutManager = new GridLayoutManager(this.requireContext(), 4);
        } else if ((this.getResources().getBoolean(R.bool.isTablet) && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            this.requireContext();
            layoutManager = new GridLayoutManager(this.requireContext(), 6);
        } else {
            this.requireContext();
            layoutManager = new GridLayoutManager(this.requireContext(), 2);
        }
        WorkoutAdapter adapter = new WorkoutAdapter(new AdapterConfig(3, new WorkoutClickHandler(this)));
        workoutAdapter = adapter;
        FragmentAllWorkoutBinding b = this.binding;
        if (b == null) {
            Intrinsics.m("binding");
            throw null;
        } else {
            b.recyclerView.setAdapter(adapter);
            b = this.binding;
            if (b == null) {
                Intrinsics.m("binding");
                throw null;
            }

            b.recyclerView.setLayoutManager(layoutManager);
            WorkoutsViewModel model = this.viewModel;
            if (model == null) {
                Intrinsics.m("viewModel");
                throw null;
            } else {
                // Bound to the view's lifecycle, so observation stops when the view is destroyed
                // even though the fragment and the model live on.
                model.workouts.observe(this.getViewLifecycleOwner(), new WorkoutsObserver(21, this));
                // The filter button is made visible only in ALL mode; in other modes it keeps the
                // layout's visibility but still receives the click listener below.
                if (this.getWorkoutMode() == WorkoutsViewModel.Mode.ALL) {
                    b = this.binding;
                    if (b == null) {
                        Intrinsics.m("binding");
                        throw null;
                    } else {
                        b.filterButton.setVisibility(0);
                    }
                }

                b = this.binding;
                if (b == null) {
                    Intrinsics.m("binding");
                    throw null;
                } else {
                    b.filterButton.setOnClickListener(new DetailsClickListener(23, this));
                    b = this.binding;
                    if (b == null) {
                        Intrinsics.m("binding");
                        throw null;
                    } else {
                        ImageView filterButton = b.filterButton;
                        // A saved true flag shows the highlighted filter icon; a missing key reads
                        // as false and shows the default icon.
                        boolean filtered = this.getPreferences().getBoolean("filter_videos_button_filtered", false);
                        int iconRes;
                        if (filtered) {
                            iconRes = R.drawable.btn_circle_filtered_yellow;
                        } else {
                            // Exhaustiveness guard; never reached
                            if (filtered) {
                                throw new UnsupportedLayoutException();
                            }
                            iconRes = R.drawable.btn_circle_filter_default;
                        }
                        filterButton.setImageResource(iconRes);

                        b = this.binding;
                        if (b == null) {
                            Intrinsics.m("binding");
                            throw null;
                        } else {
                            b.recyclerView.h(new WorkoutScrollListener(this));
                            super.onViewCreated(view, savedInstanceState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same flag to the text, the two images and the link of the empty state, looking
     * each one up through the view cache.
     */
    public final void setEmptyStateVisible(boolean visible) {
        TextView textView72 = (TextView) this.findViewCached(R.id.textView72);
        Intrinsics.f(textView72, "this.textView72");
        ViewFinder.setVisible(textView72, visible);
        ImageView imageView = (ImageView) this.findViewCached(R.id.imageView50);
        Intrinsics.f(imageView, "this.imageView50");
        ViewFinder.setVisible(imageView, visible);
        imageView = (ImageView) this.findViewCached(R.id.imageView51);
        Intrinsics.f(imageView, "this.imageView51");
        ViewFinder.setVisible(imageView, visible);
        TextView linkView = (TextView) this.findViewCached(R.id.textViewNoFavoritesVideosLink);
        Intrinsics.f(linkView, "this.textViewNoFavoritesVideosLink");
        ViewFinder.setVisible(linkView, visible);
    }

    /**
     * Returns the cached view for id, or on a miss searches the current view hierarchy and caches
     * only a non-null result. With no view yet, or an id that is absent, it returns null and
     * caches nothing, so a later call searches again.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    public final WorkoutsViewModel.Mode getWorkoutMode() {
        return (WorkoutsViewModel.Mode) this.workoutMode.getValue();
    }

    /**
     * Starts a load for the current mode, built from saved filter settings. pageId reaches only
     * the workout search at ordinal 0; the other tasks get no page. Any ordinal above 5 falls
     * through to default and launches nothing.
     */
    public final void loadWorkouts(int pageId) {
        this.filtersChanged = true;
        AppHelper helper = this.filterHelper;
        Context context = this.requireContext();
        Intrinsics.f(context, "requireContext()");
        helper.getClass();
        // Fallback sport list for when no sport filter is saved.
        String defaultSports = AppHelper.getDefaultSports(context, false);
        String sportFilter = this.getPreferences().getString("filterSportWorkout", "");
        WorkoutsViewModel model;
        switch (this.getWorkoutMode().ordinal()) {
            case 0: {
                model = this.viewModel;
                if (model == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                String orderBy = this.getPreferences().getString("filter_order_by", "latest");
                if (orderBy == null) {
                    orderBy = "";
                }
                // An unset or empty saved filter falls back to the defaults: with
                // filterSportWorkout missing, getString returns the given "" and defaultSports is
                // used instead.
                String sports = !Intrinsics.b(sportFilter, "") && sportFilter != null ? sportFilter : defaultSports;
                // Workout durations come from their own keys and default to a 0 to 180 range when
                // unset.
                double durationMin = PrefsReader.getDouble(this.getPreferences(), "pref_workout_duration_min", 0.0D);
                double durationMax = PrefsReader.getDouble(this.getPreferences(), "pref_workout_duration_max", 180.0D);
                String difficulty = this.getPreferences().getString("filter_video_difficulty_string", "");
                if (difficulty == null) {
                    difficulty = "";
                }
                SharedPreferences prefs = this.getPreferences();
                this.filterHelper.getClass();
                // When the key is missing, modes fall back to AppHelper's default list.
                String modes = prefs.getString("filterModeWorkoutString", AppHelper.getDefaultModes());
                if (modes == null) {
                    modes = "";
                }

                model.loading.setValue(true);
                CoroutineLauncher.launch(model.scope, null, new WorkoutSearchTask(model, orderBy, sports, durationMin, durationMax, difficulty, modes, pageId, null), 3);
                break;
            }
            case 1: {
                model = this.viewModel;
                if (model == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                model.loading.setValue(true);
                CoroutineLauncher.launch(model.scope, null, new ListLoadTask(model, null), 3);
                break;
            }
            case 2: {
                model = this.viewModel;
                if (model == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                String orderBy = this.getPreferences().getString("filter_order_by", "latest");
                if (orderBy == null) {
                    orderBy = "";
                }
                String sports = !Intrinsics.b(sportFilter, "") && sportFilter != null ? sportFilter : defaultSports;
                // Same filters as ordinal 0 except for the durations, which come from the video
                // duration keys, and no page number is passed.
                double durationMin = PrefsReader.getDouble(this.getPreferences(), "filter_video_duration_min", 0.0D);
                double durationMax = PrefsReader.getDouble(this.getPreferences(), "filter_video_duration_max", 180.0D);
                String difficulty = this.getPreferences().getString("filter_video_difficulty_string", "");
                if (difficulty == null) {
                    difficulty = "";
                }
                SharedPreferences prefs = this.getPreferences();
                this.filterHelper.getClass();
                String modes = prefs.getString("filterModeWorkoutString", AppHelper.getDefaultModes());
                if (modes == null) {
                    modes = "";
                }

                model.loading.setValue(true);
                CoroutineLauncher.launch(model.scope, null, new VideoSearchTask(durationMin, durationMax, model, orderBy, sports, difficulty, modes, null), 3);
                break;
            }
            case 3: {
                model = this.viewModel;
                if (model == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                model.loading.setValue(true);
                CoroutineLauncher.launch(model.scope, null, new ListRefreshTask(model, null), 3);
                break;
            }
            case 4: {
                model = this.viewModel;
                if (model == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                // Unlike ordinals 0 to 3, this case and the next launch without first setting
                // loading to true.
                CoroutineLauncher.launch(model.scope, null, new BackgroundLoadTask(model, null), 3);
                break;
            }
            case 5: {
                model = this.viewModel;
                if (model == null) {
                    Intrinsics.m("viewModel");
                    throw null;
                }
                CoroutineLauncher.launch(model.scope, null, new BackgroundRefreshTask(model, null), 3);
                break;
            }
            default:
                break;
        }

    }

    /**
     * If onViewCreated has not stored the preferences yet, this does not return a value: that
     * branch ends in a throw.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences prefs = this.preferences;
        if (prefs == null) {
            Intrinsics.m("preferences");
            throw null;
        } else {
            return prefs;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Views from the destroyed hierarchy must not be returned by findViewCached once a new
        // view is created.
        this.viewCache.clear();
    }

}

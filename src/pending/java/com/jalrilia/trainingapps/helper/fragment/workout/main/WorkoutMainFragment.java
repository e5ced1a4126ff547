/*
 * Runs the main workouts screen. onCreateView inflates a data-bound layout and stores the binding.
 * onViewCreated then takes a WorkoutMainViewModel scoped to the host activity, reads the saved
 * filter preferences and starts a workout load in the view model's scope. It also wires three
 * adapters and three LiveData observers for the recommended, all-workouts and playlist lists.
 * onWorkoutClicked routes an item tap by workout type, either to the details screen or, through
 * openDisplayMode, to a list screen. Because binding, viewModel and preferences are assigned only
 * in those two callbacks, any code that reads them must run after them.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.main;

import com.jalrilia.training.R;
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
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalrilia.api.helper.model.activityDetails.Workout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppHelper;
import unnamed.AdapterConfig;
import unnamed.AllWorkoutsFactory;
import unnamed.AnalyticsTracker;
import unnamed.BackPressedCallback;
import unnamed.ClickListener;
import unnamed.FilterClickListener;
import unnamed.AllWorkoutsClickListener;
import unnamed.CoroutineLauncher;
import unnamed.DataBindingUtil;
import unnamed.DetailsClickListener;
import unnamed.DownloadsClick;
import unnamed.Intrinsics;
import unnamed.ListResult;
import unnamed.LoadWorkoutsBlock;
import unnamed.MenuRes;
import unnamed.NavController;
import unnamed.NavigationHelper;
import unnamed.WorkoutListObserver;
import unnamed.AllWorkoutsObserver;
import unnamed.PlaylistsObserver;
import unnamed.PrefsReader;
import unnamed.RecommendedFactory;
import unnamed.ScreenType;
import unnamed.UnsupportedLayoutException;
import unnamed.WorkoutAdapter;
import unnamed.WorkoutFragmentBinding;
import unnamed.WorkoutItemFactory;
import unnamed.WorkoutMainViewModel;

public final class WorkoutMainFragment extends Fragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onCreateView from the inflated layout; onViewCreated relies on it already being
     * set.
     */
    public WorkoutFragmentBinding binding;

    /**
     * Assigned in onViewCreated; onWorkoutClicked raises an uninitialized-property exception if it
     * runs before then.
     */
    public WorkoutMainViewModel viewModel;

    public final AppHelper appHelper = new AppHelper(14);

    public WorkoutAdapter recommendedAdapter;
    public WorkoutAdapter allAdapter;
    public WorkoutAdapter playlistAdapter;

    /**
     * The default shared preferences, assigned in onViewCreated; getPreferences guards any read
     * made before that.
     */
    public SharedPreferences preferences;

    /**
     * Created in the constructor and emptied each time the view is destroyed.
     */
    public LinkedHashMap viewCache;



    /**
     * Returns the stored preferences or, if onViewCreated has not assigned them yet, raises an
     * uninitialized-property exception; the throw null line only gives that path a terminating
     * statement.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }







    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        // This callback is invoked only because onCreateView calls setHasOptionsMenu(true).
        menuInflater.inflate(MenuRes.menu_workout, menu);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layout = R.layout.fragment_interval_main;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The view is inflated without attaching it to the container, because the fragment manager
        // adds the returned view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(null, inflater.inflate(layout, container, false), layout);

        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo…l_main, container, false)");
        this.binding = (WorkoutFragmentBinding) viewDataBinding;
        // The view lifecycle owner is the lifecycle owner, so bound LiveData updates follow this
        // view's lifecycle rather than the activity's.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        setHasOptionsMenu(true);
        return binding.q;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int id = menuItem.getItemId();
        // Only the info item navigates, yet every item, including that one, still falls through to
        // super, and the method returns super's result.
        if (id == R.id.menuWorkoutInfo) {
            NavController navController = NavigationHelper.findNavController(this);
            navController.navigate(R.id.action_intervalMainFragment_to_introWorkoutFragment, null, null);
        }
        boolean result = super.onOptionsItemSelected(menuItem);
        return result;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Runs on each resume, so returning to this screen from the back stack logs another screen
        // view.
        AnalyticsTracker.trackScreen(context, ScreenType.WORKOUT_MAIN);
    }


    /**
     * Static entry point for item taps that takes the fragment explicitly. Example: a workout of
     * type 2 reads the current recommendedWorkouts value and opens the list screen in RECOMMANDED
     * mode. Any type other than 0, 1 or 2 does nothing.
     */
    public static final void onWorkoutClicked(WorkoutMainFragment fragment, Workout workout) {

        switch (workout.getType()) {
            case 0 -> {

                WorkoutMainViewModel workoutMainViewModel = fragment.viewModel;
                if (workoutMainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The selected id is stored in the activity-scoped view model before navigating to
                // the details destination.
                workoutMainViewModel.selectWorkout(workout.getId());
                NavController navController = NavigationHelper.findNavController(fragment);
                navController.navigate(R.id.action_intervalMainFragment_to_workoutDetailsFragment, null, null);
            }

            case 1 -> {

                WorkoutMainViewModel.DisplayMode displayList = WorkoutMainViewModel.DisplayMode.ALL;
                WorkoutMainViewModel workoutMainViewModel2 = fragment.viewModel;
                if (workoutMainViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ListResult listResult = (ListResult)workoutMainViewModel2.allWorkouts.getValue();
                // Before the first load the LiveData value can be null; workouts is then null and
                // openDisplayMode does nothing.
                ArrayList workouts = listResult != null ? (ArrayList)listResult.getItems() : null;
                fragment.openDisplayMode(displayList, workouts);
            }

            case 2 -> {

                WorkoutMainViewModel.DisplayMode displayRecommanded = WorkoutMainViewModel.DisplayMode.RECOMMANDED;
                WorkoutMainViewModel workoutMainViewModel3 = fragment.viewModel;
                if (workoutMainViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                ListResult recommended = workoutMainViewModel3.recommendedWorkouts.getValue();
                ArrayList recomendedResults = recommended != null ? (ArrayList)recommended.getItems() : null;
                fragment.openDisplayMode(displayRecommanded, recomendedResults);
            }

            default -> {
            }
        }

    }

    /**
     * Navigates only when displayList is non-null. The list itself is not put in the bundle; the
     * bundle carries only the mode's enum name under "displayMode", for example "ALL" for
     * DisplayMode.ALL.
     */
    public final void openDisplayMode(WorkoutMainViewModel.DisplayMode displayMode, ArrayList<Workout> displayList) {
        if (displayList != null) {
            String displayValue = displayMode.name();
            Intrinsics.checkNotNullParameter(displayValue, "displayMode");
            int actionToDetails = R.id.action_intervalMainFragment_to_detailsFragment2;

            NavController navController = NavigationHelper.findNavController(this);
            Bundle bundle = new Bundle();
            bundle.putString("displayMode", displayValue);
            navController.navigate(actionToDetails, bundle, null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity fragment = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragment, "requireActivity()");
        // Because the provider is built from the activity, this fragment shares one view model
        // instance with the activity's other users, and that instance survives view recreation.
        ViewModelProvider provider = new ViewModelProvider(fragment);
        this.viewModel = provider.get(WorkoutMainViewModel.class);

        // Reset to false every time the view is created.
        viewModel.isShowingDetails.setValue(false);
        binding.setViewModel(viewModel);


        SharedPreferences sharedPreferencesObj = PreferenceManager.getDefaultSharedPreferences(requireContext());
        Intrinsics.checkNotNullExpressionValue(sharedPreferencesObj, "getDefaultSharedPreferences(requireContext())");
        preferences = sharedPreferencesObj;

        String sportType = AppHelper.getDefaultSport(requireContext(), false);
        String sportFilter = preferences.getString("filterSportWorkout", "");
        // Example: if "filterSportWorkout" is stored as "" or is absent, the default sport from
        // AppHelper is used; any non-empty stored value takes precedence.
        String mainSportFilter = sportFilter == null || Intrinsics.areEqual(sportFilter, "") ? sportType : sportFilter;

        String sortOrder = preferences.getString("filter_order_by", "latest");
        // Duration bounds default to 0.0 and 180.0 when they are not stored.
        double pref_workout_duration_min = PrefsReader.getDouble(preferences, "pref_workout_duration_min", 0.0d);
        double pref_workout_duration_max = PrefsReader.getDouble(preferences, "pref_workout_duration_max", 180.0d);
        String filterWorkoutType = preferences.getString("filter_video_difficulty_string", "");
        String trainingMode = preferences.getString("filterModeWorkoutString", AppHelper.getDefaultTrainingMode());
        // Null strings become empty strings, so the load block always receives non-null text.
        String string7 = trainingMode == null ? "" : trainingMode;
        String string8 = sortOrder == null ? "" : sortOrder;
        String string9 = filterWorkoutType == null ? "" : filterWorkoutType;
        // The block takes its arguments in a fixed order: min and max duration, the view model,
        // sort order, sport, difficulty, then training mode.
        CoroutineLauncher.launch(this.viewModel.scope, null, new LoadWorkoutsBlock(pref_workout_duration_min, pref_workout_duration_max, viewModel, string8, mainSportFilter, string9, string7, null), 3);


        // Each of the three lists gets its own adapter, built the same way with a factory that
        // holds this fragment.
        RecommendedFactory recommendedFactory = new RecommendedFactory(this);
        AdapterConfig recommendedAdapterConfig = new AdapterConfig(3, recommendedFactory);
        recommendedAdapter = new WorkoutAdapter(recommendedAdapterConfig);
        binding.recommendedList.setAdapter(recommendedAdapter);


        AllWorkoutsFactory allWorkoutsFactory = new AllWorkoutsFactory(this);
        AdapterConfig allConfig = new AdapterConfig(3, allWorkoutsFactory);
        allAdapter = new WorkoutAdapter(allConfig);
        binding.allList.setAdapter(allAdapter);


        WorkoutItemFactory playlistFactory = new WorkoutItemFactory(this);
        AdapterConfig playlistAdapterConfig = new AdapterConfig(3, playlistFactory);
        playlistAdapter = new WorkoutAdapter(playlistAdapterConfig);
        binding.playlistList.setAdapter(playlistAdapter);

        // The observers are tied to the view lifecycle owner. They are removed when the view is
        // destroyed and registered again on the next onViewCreated, so they do not pile up.
        viewModel.recommendedWorkouts.observe(getViewLifecycleOwner(), new PlaylistsObserver(25, this));
        viewModel.allWorkouts.observe(getViewLifecycleOwner(), new AllWorkoutsObserver(22, this));
        viewModel.playlists.observe(getViewLifecycleOwner(), new WorkoutListObserver(26, this));

        binding.downloadsButton.setOnClickListener(new DownloadsClick(23, this));
        binding.allWorkoutsButton.setOnClickListener(new AllWorkoutsClickListener(21, this));
        binding.detailsButton.setOnClickListener(new DetailsClickListener(25, this));

        binding.searchButton.setOnClickListener(new ClickListener(29, this));
        binding.filterButton.setOnClickListener(new FilterClickListener(28, this));

        ImageView filterButton = binding.filterButton;
        // The filter icon reflects the saved flag: true shows the yellow filtered icon, while
        // false or absent shows the default icon.
        boolean isFiltered = getPreferences().getBoolean("filter_videos_button_filtered", false);
        int iconRes;

        if (isFiltered) {
            iconRes = R.drawable.btn_circle_filtered_yellow;
        } else {
            if (isFiltered) {
                throw new UnsupportedLayoutException();
            }
            iconRes = R.drawable.btn_circle_filter_default;
        }

        filterButton.setImageResource(iconRes);


        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher2 = activity.getOnBackPressedDispatcher();
            if (dispatcher2 != null) {
                // Registered against the view lifecycle, so the callback is removed together with
                // the view.
                dispatcher2.addCallback(getViewLifecycleOwner(), new BackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // The back press is left to the screen while the view model asks to keep it
                        if (!Intrinsics.areEqual(viewModel.consumeBackPress.getValue(), Boolean.TRUE)) {
                            // Disabling first stops the activity's back handling from dispatching
                            // to this callback again, which would recurse. Nothing here re-enables
                            // it, so later back presses for this view skip the check.
                            setEnabled(false);
                            FragmentActivity attachedActivity = getActivity();
                            if (attachedActivity != null) {
                                attachedActivity.onBackPressed();
                            }
                        }
                    }
                });
            }
        }

        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the cached entries together with the destroyed view.
        viewCache.clear();
    }

    public WorkoutMainFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

}

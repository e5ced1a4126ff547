/*
 * Shows workouts in a RecyclerView grid and fetches them according to the filter type held in a
 * WorkoutFilterViewModel. onCreateView inflates the binding and obtains the view model.
 * onViewCreated runs after it and reads both; it loads preferences, requests page 1 when the list
 * is null or empty, and wires up the adapter, layout manager, observer, filter button and scroll
 * listener. loadWorkouts picks one fetch job per filter type and builds the filter arguments from
 * SharedPreferences. onDestroy empties the view model's list in place, and openWorkoutDetails
 * records the tapped workout before navigating.
 */
package com.jalrilia.trainingapps.helper.fragment.workout.all;

import com.jalrilia.training.R;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.BoolIds;
import unnamed.DataBindingUtil;
import unnamed.ExceptionFormatter;
import unnamed.FetchAllWorkouts;
import unnamed.FetchAllSportWorkouts;
import unnamed.FetchFilteredWorkouts;
import unnamed.FetchPagedWorkouts;
import unnamed.FetchSportWorkouts;
import unnamed.FragmentAllWorkoutBinding;
import unnamed.PlaylistLoader;
import unnamed.PreferenceManager;
import unnamed.ResourceIds;
import unnamed.ViewModelProvider;
import unnamed.WorkoutAdapter;
import unnamed.WorkoutClickListener;
import unnamed.WorkoutFilterViewModel;
import unnamed.WorkoutItemBinder;
import unnamed.WorkoutObserver;
import unnamed.WorkoutScrollListener;
import unnamed.WorkoutSelection;
import unnamed.FilterButtonClickListener;
import unnamed.xj5;

public final class DetailsFragment extends Fragment {
    public FragmentAllWorkoutBinding binding;
    public WorkoutFilterViewModel viewModel;
    public WorkoutAdapter adapterWorkout;
    public GridLayoutManager layoutManager;
    public SharedPreferences preferences;

    /**
     * Supplies the default sport and default mode used when the matching preferences are unset.
     */
    public final PlaylistLoader filterHelper = new PlaylistLoader();

    public int currentPage = 1;
    public boolean hasLoaded = false;

    public int pendingPage;

    /**
     * Nothing is launched when the filter type is null or its ordinal is outside 0 to 4, yet
     * hasLoaded is still set to true. The page argument is only used by the paged branch (ordinal
     * 2).
     */
    public final void loadWorkouts(int page) {
        hasLoaded = true;

        // The default is computed on every call, even for branches that never use it.
        String defaultSport = filterHelper.defaultSport(requireContext(), true);

        // A stored empty string counts as unset, so the filtered and paged branches fall back to
        // defaultSport.
        String sport = preferences.getString("filterSportWorkout", "");

        WorkoutFilterViewModel viewModel = this.viewModel;

        WorkoutFilterViewModel.FilterType filterType = viewModel.filterType.getValue();
        if (filterType != null) {
            // Branches follow the declaration order of FilterType
            switch (filterType.ordinal()) {
                case 0:
                    viewModel.isLoading.i(Boolean.TRUE);
                    xj5.l0(viewModel.coroutineScope, null, null, new FetchAllWorkouts(viewModel, null), 3, null);
                    break;
                case 1: {
                    // SharedPreferences.getString can return null only when null was stored under
                    // the key. That null is turned into an empty string so the fetch job never
                    // receives a null sort type.
                    String sortType = preferences.getString("filter_order_by", "latest");
                    if (sortType == null) {
                        sortType = "";
                    }
                    // For example, a stored "" or null gives defaultSport, while a stored "yoga"
                    // is passed through unchanged.
                    String selectedSport = sport != null && !sport.equals("") ? sport : defaultSport;
                    // With no stored bounds, the duration range defaults to 0 through 180.
                    double durationMin = ExceptionFormatter.getDouble(preferences, "filter_video_duration_min", 0.0d);
                    double durationMax = ExceptionFormatter.getDouble(preferences, "filter_video_duration_max", 180.0d);
                    String intensity = preferences.getString("filter_video_difficulty_string", "");
                    if (intensity == null) {
                        intensity = "";
                    }
                    // The mode default comes from filterHelper rather than a literal, so it
                    // changes with that helper.
                    String modeType = preferences.getString("filterModeWorkoutString", filterHelper.defaultMode());
                    if (modeType == null) {
                        modeType = "";
                    }
                    viewModel.isLoading.i(Boolean.TRUE);
                    xj5.l0(viewModel.coroutineScope, null, null,
                            new FetchFilteredWorkouts(viewModel, sortType, selectedSport, durationMin, durationMax,
                                    intensity, modeType, null), 3, null);
                    break;
                }
                // Reads exactly the same preferences as the filtered branch above, and also
                // forwards page. Any change to the filter keys must be made in both branches.
                case 2: {
                    String sortType = preferences.getString("filter_order_by", "latest");
                    if (sortType == null) {
                        sortType = "";
                    }
                    String selectedSport = sport != null && !sport.equals("") ? sport : defaultSport;
                    double durationMin = ExceptionFormatter.getDouble(preferences, "filter_video_duration_min", 0.0d);
                    double durationMax = ExceptionFormatter.getDouble(preferences, "filter_video_duration_max", 180.0d);
                    String intensity = preferences.getString("filter_video_difficulty_string", "");
                    if (intensity == null) {
                        intensity = "";
                    }
                    String modeType = preferences.getString("filterModeWorkoutString", filterHelper.defaultMode());
                    if (modeType == null) {
                        modeType = "";
                    }
                    viewModel.isLoading.i(Boolean.TRUE);
                    xj5.l0(viewModel.coroutineScope, null, null,
                            new FetchPagedWorkouts(viewModel, sortType, selectedSport, durationMin, durationMax,
                                    intensity, modeType, page, null), 3, null);
                    break;
                }
                case 3:
                    viewModel.isLoading.i(Boolean.TRUE);
                    xj5.l0(viewModel.coroutineScope, null, null, new FetchSportWorkouts(viewModel, null), 3, null);
                    break;
                case 4:
                    viewModel.isLoading.i(Boolean.TRUE);
                    xj5.l0(viewModel.coroutineScope, null, null, new FetchAllSportWorkouts(viewModel, null), 3, null);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager attaches the
        // returned root itself.
        FragmentAllWorkoutBinding binding = (FragmentAllWorkoutBinding)
                DataBindingUtil.inflate(inflater, R.layout.fragment_all_workout, container, false);

        this.binding = binding;

        // The view model is requested against the activity, so the list and filter type can
        // outlive this fragment's view.
        WorkoutFilterViewModel viewModel = new ViewModelProvider(requireActivity()).get(WorkoutFilterViewModel.class);
        this.viewModel = viewModel;
        binding.setViewModel(viewModel);
        // Binding to the view lifecycle owner means observed values stop updating once the view is
        // destroyed, even if the fragment remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must be assigned before loadWorkouts runs below, because loadWorkouts reads
        // this.preferences.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());

        this.preferences = preferences;

        WorkoutFilterViewModel viewModel = this.viewModel;

        int savedPage = viewModel.currentPage;

        ArrayList<WorkoutSelection> currentVideos = viewModel.workouts.getValue();

        // Load the first page when nothing has been loaded yet
        if (currentVideos == null || !currentVideos.isEmpty()) {
            if (viewModel.workouts.getValue() == null) {
                loadWorkouts(1);
            }
        } else {
            loadWorkouts(1);
        }

        // Configuration orientation 1 is portrait and 2 is landscape. A tablet in portrait gets 4
        // columns, a tablet in landscape gets 6, and every other case, including a phone or an
        // undefined orientation, gets 2.
        layoutManager =
                getResources().getBoolean(BoolIds.isTablet) && this.getResources().getConfiguration().orientation == 1 ?
                        new GridLayoutManager(this.requireContext(), 4)
                        : getResources().getBoolean(BoolIds.isTablet) && this.getResources().getConfiguration().orientation == 2 ?
                        new GridLayoutManager(this.requireContext(), 6) :
                        new GridLayoutManager(this.requireContext(), 2);

        WorkoutItemBinder binder = new WorkoutItemBinder(new WorkoutClickListener(this));

        adapterWorkout = new WorkoutAdapter(binder);

        FragmentAllWorkoutBinding binding = this.binding;

        RecyclerView workoutsList = binding.recyclerViewAllWorkout;
        workoutsList.setAdapter(this.adapterWorkout);
        workoutsList.setLayoutManager(this.layoutManager);

        // Observing with the view lifecycle owner prevents duplicate observers when the view is
        // recreated while the fragment instance is kept.
        viewModel.workouts.observe(this.getViewLifecycleOwner(), new WorkoutObserver<>(this));

        WorkoutFilterViewModel.FilterType filterType = viewModel.filterType.getValue();

        // The button is made visible only for the ALL filter type; for other types its visibility
        // is whatever the layout declares.
        if (filterType == WorkoutFilterViewModel.FilterType.ALL) {
            ImageButton filterButton = binding.imageButtonFilter;

            filterButton.setVisibility(View.VISIBLE);
        }

        binding.imageButtonFilter.setOnClickListener(new FilterButtonClickListener(this));

        ImageButton filterButton = binding.imageButtonFilter;

        // The icon reflects the stored filtered flag, which defaults to false and so shows the
        // default icon.
        filterButton.setImageResource(
                preferences.getBoolean("filter_videos_button_filtered", false) ?
                        R.drawable.btn_circle_filtered_yellow :
                        R.drawable.btn_circle_filter_default);

        binding.recyclerViewAllWorkout.addOnScrollListener(new WorkoutScrollListener(this));

        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The list is cleared in place rather than replaced. A later onViewCreated therefore finds
        // an empty, non-null list and takes the else branch, loading page 1 again.
        WorkoutFilterViewModel viewModel = this.viewModel;
        ArrayList<WorkoutSelection> videos = viewModel.workouts.getValue();

        if (videos != null) {
            videos.clear();
        }
        super.onDestroy();
    }

    /**
     * This method is static and takes the fragment explicitly, so listener objects can call it
     * with the fragment they hold.
     */
    public static final void openWorkoutDetails(DetailsFragment fragment, WorkoutSelection video) {
        WorkoutFilterViewModel viewModel = fragment.viewModel;

        Integer workoutId = video.id;
        // A workout with a null id is selected as 0.
        int selectedId = workoutId != null ? workoutId.intValue() : 0;

        viewModel.selectWorkout(selectedId);
        NavController navController = NavHostFragment.findNavController(fragment);

        // No argument bundle is passed, so the chosen workout is handed on only through the
        // selectWorkout call made just before.
        navController.navigate(ResourceIds.action_detailsFragment2_to_workoutDetailsFragment, (Bundle) null);
    }

}

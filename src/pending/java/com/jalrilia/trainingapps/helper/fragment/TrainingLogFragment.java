/*
 * Shows a user's training log in a grid backed by TrainingLogViewModel and TrainingLogAdapter.
 * onCreateView builds everything once: it reads the user id from the arguments, starts on
 * Sport.ALL, sets up a one- or two-column grid, wires four sport filter buttons and observes the
 * view model's trainingLog. The two static navigate methods open the activities list for a month
 * or a year summary, passing the view model's user id and sport. onResume reports a screen view to
 * Firebase Analytics.
 */
package com.jalrilia.trainingapps.helper.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.MonthSummary;
import unnamed.Sport;
import unnamed.TrainingLogAdapter;
import unnamed.TrainingLogViewModel;
import unnamed.YearSummary;
import unnamed.bk;
import unnamed.ck;
import unnamed.dq5;
import unnamed.el4;
import unnamed.il4;
import unnamed.kl4;
import unnamed.nj;
import unnamed.p1;
import unnamed.tx;
import unnamed.uy4;
import unnamed.vy4;
import unnamed.wy4;
import unnamed.yr5;

/**
 * Training log of a user, filterable by sport.
 * Month and year entries open the matching activities list.
 */
public final class TrainingLogFragment extends Fragment implements nj {

    /**
     * Created in onCreateView; reading it earlier through getViewModel or the navigate methods
     * ends in an exception.
     */
    public TrainingLogViewModel viewModel;

    public TrainingLogAdapter trainingLogAdapter;

    /**
     * Kept across view destruction so onCreateView builds the view, view model and adapter only
     * once.
     */
    public View rootView;

    /**
     * Sends list type activities_month together with the user id, the summary's month and year,
     * and the selected sport's apiName. A missing view model ends in an exception before any
     * navigation happens.
     */
    public static final void navigateToMonthActivities(TrainingLogFragment fragment, MonthSummary summary) {
        // go to month activities
        dq5.f(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        dq5.b(navController, "NavHostFragment.findNavController(this)");
        int destinationId = il4.action_training_log_to_activities_list;
        Bundle params = tx.e("list_type", "activities_month");
        TrainingLogViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            params.putInt("user_id", viewModel.userId);
            params.putInt("month", summary.month);
            params.putInt("year", summary.year);
            viewModel = fragment.viewModel;
            if (viewModel != null) {
                params.putString("sport", viewModel.sport.apiName);
                navController.navigate(destinationId, params);
                return;
            } else {
                dq5.l("viewModel");
                throw null;
            }
        } else {
            dq5.l("viewModel");
            throw null;
        }
    }

    /**
     * Same destination as the month variant, but with list type activities_year and no month key.
     * Only the year, user id and sport are passed.
     */
    public static final void navigateToYearActivities(TrainingLogFragment fragment, YearSummary summary) {
        // go to year activities
        dq5.f(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        dq5.b(navController, "NavHostFragment.findNavController(this)");
        int destinationId = il4.action_training_log_to_activities_list;
        Bundle params = tx.e("list_type", "activities_year");
        TrainingLogViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            params.putInt("user_id", viewModel.userId);
            params.putInt("year", summary.year);
            viewModel = fragment.viewModel;
            if (viewModel != null) {
                params.putString("sport", viewModel.sport.apiName);
                navController.navigate(destinationId, params);
                return;
            } else {
                dq5.l("viewModel");
                throw null;
            }
        } else {
            dq5.l("viewModel");
            throw null;
        }
    }

    /**
     * Throws instead of returning null when the view model has not been set up yet.
     */
    public final TrainingLogViewModel getViewModel() {
        TrainingLogViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        } else {
            dq5.l("viewModel");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        dq5.f(inflater, "inflater");

        // A second call returns the existing view and skips all of the setup below.
        if (this.rootView != null) {
            return this.rootView;
        }

        // Inflated without attaching to the container, which the fragment framework does itself.
        this.rootView = inflater.inflate(kl4.fragment_training_log, container, false);
        bk model = (new ck(this)).a(TrainingLogViewModel.class);
        // With no arguments, or no training_log_user_id key, the user id is 0.
        Bundle arguments = getArguments();
        ((TrainingLogViewModel) model).userId = arguments != null ? arguments
                .getInt("training_log_user_id", 0) : 0;
        ((TrainingLogViewModel) model).setSport(Sport.ALL);
        dq5.b(model, "ViewModelProvider(this).\u2026tory.Sport.ALL)\n        }");
        // The view model starts on Sport.ALL, which matches the All filter button marked selected
        // below.
        this.viewModel = (TrainingLogViewModel) model;
        this.trainingLogAdapter = new TrainingLogAdapter(new vy4(this));
        Resources resources = this.getResources();
        resources.getBoolean(el4.isTablet);
        Context context = this.requireContext();

        Resources layoutResources = this.getResources();
        // Two spans on tablets and one otherwise. Orientation 1 is vertical, and items are not
        // laid out in reverse.
        GridLayoutManager layoutManager = new GridLayoutManager(context, layoutResources.getBoolean(el4.isTablet) ? 2 : 1,
                1,
                false);
        layoutManager.N = new wy4(this, layoutManager);
        if (this.rootView == null) {
            dq5.k();
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(il4.trainingLogRecyclerView);
        TrainingLogAdapter adapter = this.trainingLogAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
            if (this.rootView == null) {
                dq5.k();
                throw null;
            }
            // The All button starts selected. Each filter button then gets a p1 listener holding
            // its own index (0 all, 1 cycling, 2 running, 3 rowing) plus the root view and this
            // fragment.
            ImageButton allButton = (ImageButton) this.rootView.findViewById(il4.trainingLogFiltersAll);
            dq5.b(allButton, "trainingLogFiltersAll");
            allButton.setSelected(true);
            ((ImageButton) this.rootView.findViewById(il4.trainingLogFiltersAll)).setOnClickListener(new p1(0, this.rootView, this));
            ((ImageButton) this.rootView.findViewById(il4.trainingLogFiltersCycling)).setOnClickListener(new p1(1, this.rootView, this));
            ((ImageButton) this.rootView.findViewById(il4.trainingLogFiltersRunning)).setOnClickListener(new p1(2, this.rootView, this));
            ((ImageButton) this.rootView.findViewById(il4.trainingLogFiltersRowing)).setOnClickListener(new p1(3, this.rootView, this));
            // trainingLog is observed only when an activity is present, with this fragment as
            // lifecycle owner. Without one, no updates reach the list.
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                TrainingLogViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    dq5.l("viewModel");
                    throw null;
                }

                viewModel.trainingLog.e(this, new uy4<>(this));
            }

            // Returned after the observer is registered, whether or not an activity was present.
            return this.rootView;
        } else {
            dq5.l("trainingLogAdapter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        // requireContext throws if the fragment is not attached.
        Context context = this.requireContext();
        dq5.b(context, "requireContext()");
        String name = "Training log fragment";
        dq5.f(context, "context");
        dq5.f(name, "page");
        // a blank page name is not reported
        if (!yr5.n(name)) {
            // The same name is used for both screen_name and screen_class.
            FirebaseAnalytics.getInstance(context).logEvent("screen_view",
                    tx.f("screen_name", name, "screen_class", name));
        }

        // The event is logged before the superclass resume runs.
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // rootView is not cleared here, so a new view creation reuses it.
        super.onDestroyView();
    }
}

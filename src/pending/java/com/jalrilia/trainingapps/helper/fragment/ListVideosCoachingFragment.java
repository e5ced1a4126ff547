/*
 * Shows a paged grid of coaching videos with a filter button, a favourites button and a downloads
 * shortcut with a count. onCreateView inflates the layout once and keeps it in rootView, reads
 * filter settings from the default shared preferences and starts the first page request through
 * loadVideos. Results come back to videosCallback, which appends them to the adapter and swaps the
 * loader for the list. Returning from the filter screen with result 666 clears the list and
 * reloads page 1. onResume refreshes the downloads count from the local database, and
 * findCachedViewById caches view lookups until onDestroyView clears them.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalrilia.api.helper.db.JalriliaDatabase;
import com.jalrilia.trainingapps.helper.CustomGridLayoutManager;
import com.jalrilia.trainingapps.helper.FilterActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ActivityDetails;
import unnamed.AppHelper;
import unnamed.BoolIds;
import unnamed.BrowseViewModel;
import unnamed.CoachingEntry;
import unnamed.CoachingItemDecoration;
import unnamed.CoachingScrollListener;
import unnamed.CoroutineLauncher;
import unnamed.DimenIds;
import unnamed.DownloadsClick;
import unnamed.Function1;
import unnamed.Lambda;
import unnamed.PrefsReader;
import unnamed.Unit;
import unnamed.UnsupportedLayoutException;
import unnamed.VideoListAdapter;
import unnamed.VideoListCallback;
import unnamed.VideoRequest;
import unnamed.VideosObserver;
import unnamed.ViewClickListener;
import unnamed.ViewModelTask;

public final class ListVideosCoachingFragment extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * Holds whichever grid manager onCreateView finally picks, including the landscape
     * replacement; the scroll listener receives this same instance.
     */
    public GridLayoutManager layoutManager;
    public CoachingItemDecoration itemDecoration;
    /**
     * Cleared to false each time a page of results arrives in videosCallback.
     */
    public boolean isLoading;
    /**
     * Null until onCreateView runs, so getPreferences, updateFilterButton and loadVideos depend on
     * the view having been created first.
     */
    public SharedPreferences preferences;
    /**
     * Kept when the view is destroyed: a later onCreateView returns this same view instead of
     * inflating again, so the list, the adapter contents and the listeners survive.
     */
    public View rootView;
    public List<CoachingEntry> downloads;
    public BrowseViewModel viewModel;
    /**
     * Maps view ids to views found under getView(); filled lazily by findCachedViewById and
     * emptied in onDestroyView.
     */
    public LinkedHashMap viewCache;
    public final VideoListAdapter adapter = new VideoListAdapter(5, false, true);
    /**
     * Page number sent with the next request; starts at 1 and is set back to 1 when the filters
     * change.
     */
    public int page = 1;
    public final AppHelper appHelper = new AppHelper(14);
    public VideoListCallback videosCallback = new VideoListCallback() {
        @Override
        public final void onVideosLoaded(ArrayList list) {
            View view = ListVideosCoachingFragment.this.rootView;
            int listVideoCoachingRecyclerView = R.id.listVideoCoachingRecyclerView;
            ((RecyclerView) view.findViewById(listVideoCoachingRecyclerView)).getRecycledViewPool().clear();
            ListVideosCoachingFragment.this.adapter.addVideos(list);
            // The empty state is only shown when the first page has no result
            ListVideosCoachingFragment.this.adapter.showEmptyState = list.size() == 0 && ListVideosCoachingFragment.this.page == 1;
            ListVideosCoachingFragment fragment = ListVideosCoachingFragment.this;
            fragment.isLoading = false;
            View loaderParent = fragment.rootView;
            ((ProgressBar) loaderParent.findViewById(R.id.listVideoCoachingLoader)).setVisibility(8);
            View recyclerParent = ListVideosCoachingFragment.this.rootView;
            ((RecyclerView) recyclerParent.findViewById(listVideoCoachingRecyclerView)).setVisibility(0);
        }

        @Override
        public final void onError(ActivityDetails error) {}

        @Override
        public final void onFinished() {}
    };
    public final DownloadsClick downloadsClickListener = new DownloadsClick(11, this);

    static {
        DEFAULT_VALUE = 0;
    }

    public ListVideosCoachingFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Builds one request from the current page and the saved coaching filters and runs it; results
     * arrive in videosCallback. Because page is read here, callers must set it before calling.
     */
    public final void loadVideos() {
        int currentPage = page;
        AppHelper helper = appHelper;
        Context context = requireContext();
        helper.getClass();
        String localeParam = AppHelper.getLocaleParam(context);
        // A stored language of 0 means no language filter and is sent as null; any other value is
        // sent boxed, so 3 becomes Integer 3.
        Integer language = getPreferences().getInt("filterLanguage", 0) == 0 ? null
                : Integer.valueOf(getPreferences().getInt("filterLanguage", 0));
        boolean soundOnly = getPreferences().getBoolean("filter_sound_available_only_coaching", false);
        // The cast applies before the multiplication, so the stored value is truncated first: 2.5
        // gives 2 * 60 = 120, and the default maximum 180.0 gives 10800.
        int durationMin = (int) PrefsReader.getDouble(getPreferences(), "filter_coaching_duration_min", 0.0) * 60;
        int durationMax = (int) PrefsReader.getDouble(getPreferences(), "filter_coaching_duration_max", 180.0) * 60;
        VideoListCallback callback = videosCallback;
        VideoRequest request = new VideoRequest(4, currentPage, localeParam, language, null, soundOnly, durationMin,
                Integer.valueOf(durationMax), callback);
        // The three calls are made in this order on the same request object.
        request.prepare();
        request.fetch();
        request.run();
    }

    /**
     * Picks the yellow filtered background when the saved flag is true and the default background
     * otherwise; the button lookup is null-checked, so a layout without the button is left alone.
     */
    public final void updateFilterButton() {
        boolean filtered = getPreferences().getBoolean("filter_videos_coaching_button_filtered", false);
        if (filtered) {
            View view = rootView;
            AppCompatImageButton button = (AppCompatImageButton) view.findViewById(R.id.btnFilterVideosCoaching);
            if (button != null) {
                button.setBackgroundResource(R.drawable.btn_circle_filtered_yellow);
            }
        } else if (!filtered) {
            View view = rootView;
            AppCompatImageButton button = (AppCompatImageButton) view.findViewById(R.id.btnFilterVideosCoaching);
            if (button != null) {
                button.setBackgroundResource(R.drawable.btn_circle_filter_default);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen returned with changed filters: reload from the first page
        if (665 == requestCode && 666 == resultCode) {
            updateFilterButton();
            View view = rootView;
            ((RecyclerView) view.findViewById(R.id.listVideoCoachingRecyclerView)).d0(0);
            // Old items are removed and paging restarts before the loader is shown and page 1 is
            // requested, so the new results are not appended to the ones from the old filters.
            adapter.clearVideos();
            page = 1;
            View loaderParent = rootView;
            ((ProgressBar) loaderParent.findViewById(R.id.listVideoCoachingLoader)).setVisibility(0);
            loadVideos();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On recreation the cached view is returned as is and only the observer is registered
        // again. Loading and all listeners are set up only on the first call for this instance.
        View view = rootView;
        if (view != null) {
            viewModel.videos.observe(getViewLifecycleOwner(), new VideosObserver(16, this));
            return view;
        }
        // First creation only. preferences must be assigned before updateFilterButton and
        // loadVideos, because both read them.
        rootView = inflater.inflate(R.layout.fragment_list_videos_coaching, container, false);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences = defaultSharedPreferences;
        updateFilterButton();
        // The request starts before the adapter is attached to the list; the callback works
        // through rootView, which is already set at this point.
        loadVideos();
        FragmentActivity activity = requireActivity();
        // The provider is scoped to the activity, so this BrowseViewModel is the same instance
        // that other users in that activity get.
        BrowseViewModel browseViewModel = new ViewModelProvider(activity).get(BrowseViewModel.class);
        this.viewModel = browseViewModel;
        browseViewModel.videos.observe(getViewLifecycleOwner(), new VideosObserver(16, this));
        View favoritesParent = rootView;
        ((MaterialButton) favoritesParent.findViewById(R.id.buttonFavorites)).setOnClickListener(new ViewClickListener(14, this));
        Resources resources = getResources();
        // The grid uses three columns when the isTablet boolean resource is true and two
        // otherwise.
        int isTablet = BoolIds.isTablet;
        boolean tablet = resources.getBoolean(isTablet);
        GridLayoutManager manager;
        if (tablet) {
            manager = new GridLayoutManager(getContext(), 3);
        } else {
            if (tablet) {
                throw new UnsupportedLayoutException();
            }
            manager = new GridLayoutManager(getContext(), 2);
        }
        layoutManager = manager;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape a four-column
        // CustomGridLayoutManager replaces the choice above on any device.
        if (getResources().getConfiguration().orientation == 2) {
            Context context = requireContext();
            layoutManager = new CustomGridLayoutManager(context, 4, 1);
        }
        // Item spacing follows the same tablet flag: the item_offset_24 dimension on tablets and
        // item_offset_16 otherwise.
        boolean tabletDecoration = getResources().getBoolean(isTablet);
        CoachingItemDecoration decoration;
        if (tabletDecoration) {
            Context context = requireContext();
            int itemOffset24 = DimenIds.item_offset_24;
            decoration = new CoachingItemDecoration(context, itemOffset24);
        } else {
            if (tabletDecoration) {
                throw new UnsupportedLayoutException();
            }
            Context context = requireContext();
            int itemOffset16 = DimenIds.item_offset_16;
            decoration = new CoachingItemDecoration(context, itemOffset16);
        }
        itemDecoration = decoration;
        View recyclerParent = rootView;
        int listVideoCoachingRecyclerView = R.id.listVideoCoachingRecyclerView;
        RecyclerView recyclerView = (RecyclerView) recyclerParent.findViewById(listVideoCoachingRecyclerView);
        recyclerView.setLayoutManager(layoutManager);
        CoachingItemDecoration currentDecoration = itemDecoration;
        recyclerView.addItemDecoration(currentDecoration);
        recyclerView.setAdapter(adapter);
        View filterParent = rootView;
        AppCompatImageButton button = (AppCompatImageButton) filterParent.findViewById(R.id.btnFilterVideosCoaching);
        if (button != null) {
            // Opens FilterActivity through FilterClick; the result comes back to onActivityResult.
            PrefsReader.setOnClick(button, new FilterClick());
        }
        View downloadsParent = rootView;
        // The downloads button and the count text share one DownloadsClick listener, and each is
        // made visible (0 is View.VISIBLE) only if the layout contains it.
        if (downloadsParent != null) {
            View myDownloadsButton = (MaterialButton) downloadsParent.findViewById(R.id.buttonMyDownloads);
            if (myDownloadsButton != null) {
                myDownloadsButton.setOnClickListener(downloadsClickListener);
                myDownloadsButton.setVisibility(0);
            }
        }
        View countParent = rootView;
        if (countParent != null) {
            View countDownloads = (TextView) countParent.findViewById(R.id.countDownloads);
            if (countDownloads != null) {
                countDownloads.setOnClickListener(downloadsClickListener);
                countDownloads.setVisibility(0);
            }
        }
        View scrollParent = rootView;
        RecyclerView scrollRecyclerView = (RecyclerView) scrollParent.findViewById(listVideoCoachingRecyclerView);
        GridLayoutManager scrollManager = layoutManager;
        // Attached last, after layoutManager has its final value, so the listener gets the same
        // manager that the RecyclerView uses.
        scrollRecyclerView.addOnScrollListener(new CoachingScrollListener(this, scrollManager));
        return rootView;
    }

    @Override
    public final void onResume() {
        // Relies on viewModel having been set in onCreateView, which the fragment lifecycle runs
        // before onResume. If multipleResponse holds a list, that list is emptied in place rather
        // than replaced.
        BrowseViewModel model = this.viewModel;
        if (model.multipleResponse.getValue() != null) {
            BrowseViewModel currentModel = this.viewModel;
            Object value = currentModel.multipleResponse.getValue();
            ((ArrayList) value).clear();
        }
        try {
            // The count is the number of stored coaching entries, or 0 when the DAO returns null.
            // Any exception from the database or the view lookup falls back to showing "0" and is
            // logged.
            downloads = JalriliaDatabase.getInstance(requireContext()).coachingDao().getAll();
            TextView view = (TextView) findCachedViewById(R.id.countDownloads);
            List<CoachingEntry> list = downloads;
            view.setText(String.valueOf(list != null ? list.size() : 0));
        } catch (Exception ex) {
            ((TextView) findCachedViewById(R.id.countDownloads)).setText("0");
            Log.e("BrowseCoaching", "onResume: Can get coaching locale", ex);
        }
        BrowseViewModel refreshModel = this.viewModel;
        // Starts a ViewModelTask in the view model's coroutine scope after the count has been
        // updated; super.onResume runs last.
        CoroutineLauncher.launch(refreshModel.scope, null, new ViewModelTask(refreshModel, 1, null), 3);
        super.onResume();
    }

    /**
     * Checks viewCache first. On a miss it searches getView() and caches only non-null results, so
     * a view that is not found is searched for again on every call and null is returned.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached views are dropped together with the view, so lookups after the next onCreateView
        // search getView() again.
        viewCache.clear();
    }

    /**
     * One-argument function object used as the filter button's click handler. It launches
     * FilterActivity with the coaching filter key under request code 665 and returns Unit.
     */
    private final class FilterClick extends Lambda implements Function1 {

        FilterClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object it) {
            Intent intent = new Intent(ListVideosCoachingFragment.this.getContext(), FilterActivity.class);
            intent.putExtra("filter_extra_key", "videos_coaching_filter");
            ListVideosCoachingFragment.this.startActivityForResult(intent, 665);
            return Unit.INSTANCE;
        }
    }
}

/*
 * Shows a sectioned grid of videos: header content fills the first rows, and filtered videos are
 * appended page by page below it. onCreateView inflates the layout once, starts a sections request
 * whose results go to the header adapter, starts the first videos page through loadVideos, and
 * sets up a grid whose first three positions span the full width. loadVideos converts the saved
 * filter preferences into request units and wraps videosCallback, so results from requests issued
 * before the last filter change are ignored. Returning from the filter screen clears the videos,
 * bumps the request id and reloads page 1.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilia.trainingapps.helper.CustomGridLayoutManager;
import com.jalrilia.trainingapps.helper.FilterActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ActivityDetails;
import unnamed.AppServices;
import unnamed.DimenIds;
import unnamed.GridItemDecoration;
import unnamed.Integers;
import unnamed.PrefsReader;
import unnamed.SectionAdapter;
import unnamed.SectionScrollListener;
import unnamed.VideoListAdapter;
import unnamed.VideoListCallback;
import unnamed.VideoRequest;

public final class ListVideosSectionFragment extends Fragment {
    public CustomGridLayoutManager layoutManager;
    public GridItemDecoration gridItemDecoration;
    public SharedPreferences preferences;
    /**
     * Set back to false whenever a videos page succeeds or fails.
     */
    public boolean isLoading;
    public View rootView;
    public LinkedHashMap viewCache;
    /**
     * Holds the header adapter that the sections feed, and the videos list that paging appends to.
     */
    public SectionAdapter adapter = new SectionAdapter();
    public int page = 1;
    /**
     * Generation counter for video requests. Each filter change increments it, so replies to older
     * requests can be told apart from current ones.
     */
    private int videosRequestId;
    /**
     * Receives the sections results and adds them to the header adapter only; errors and
     * completion take no action.
     */
    public VideoListCallback sectionsCallback = new VideoListCallback() {
        @Override
        public final void onVideosLoaded(ArrayList list) {
            ListVideosSectionFragment.this.adapter.headerAdapter.addVideos(list);
        }

        @Override
        public final void onError(ActivityDetails error) {}

        @Override
        public final void onFinished() {}
    };
    public VideoListCallback videosCallback = new VideoListCallback() {
        @Override
        public final void onVideosLoaded(ArrayList list) {
            ListVideosSectionFragment fragment = ListVideosSectionFragment.this;
            fragment.isLoading = false;
            SectionAdapter sectionAdapter = fragment.adapter;
            sectionAdapter.getClass();
            ArrayList newVideos = new ArrayList<>();
            newVideos.addAll(sectionAdapter.videos);
            newVideos.addAll(list);
            DiffUtil.calculateDiff(new VideoListAdapter.DiffCallback(sectionAdapter.videos, newVideos))
                    .dispatchUpdatesTo(new AdapterListUpdateCallback(sectionAdapter));
            sectionAdapter.videos = newVideos;
            View view = ListVideosSectionFragment.this.rootView;
            View loader = (ProgressBar) view.findViewById(R.id.listVideosLoader);
            if (loader != null) {
                loader.setVisibility(8);
            }
            View recyclerParent = ListVideosSectionFragment.this.rootView;
            View recyclerView = (RecyclerView) recyclerParent.findViewById(R.id.listVideosRecyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(0);
            }
        }

        @Override
        public final void onError(ActivityDetails error) {
            ListVideosSectionFragment fragment = ListVideosSectionFragment.this;
            fragment.isLoading = false;
            View loader = fragment.rootView.findViewById(R.id.listVideosLoader);
            if (loader != null) {
                loader.setVisibility(8);
            }
            View recyclerView = fragment.rootView.findViewById(R.id.listVideosRecyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(0);
            }
        }

        @Override
        public final void onFinished() {}
    };

    public ListVideosSectionFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Reads every saved video filter, converts each value to the units the request takes, and runs
     * one request for the current page.
     */
    public final void loadVideos() {
        // The casts bind before the multiplication, so values are truncated first. A duration of
        // 2.5 gives 120 and the default 180.0 gives 10800; a distance of 12.7 gives 12000 and the
        // default 200.0 gives 200000.
        int durationMin = (int) PrefsReader.getDouble(getPreferences(), "filter_video_duration_min", 0.0) * 60;
        int durationMax = (int) PrefsReader.getDouble(getPreferences(), "filter_video_duration_max", 180.0) * 60;
        int distanceMin = (int) PrefsReader.getDouble(getPreferences(), "filter_video_distance_min", 0.0) * 1000;
        int distanceMax = (int) PrefsReader.getDouble(getPreferences(), "filter_video_distance_max", 200.0) * 1000;
        // Speeds are stored in km/h and sent in m/s
        double speedMin = PrefsReader.getDouble(getPreferences(), "filter_video_speed_min", 0.0) / 3.6;
        double speedMax = PrefsReader.getDouble(getPreferences(), "filter_video_speed_max", 70.0) / 3.6;
        double powerMin = PrefsReader.getDouble(getPreferences(), "filter_video_power_min", 0.0);
        double powerMax = PrefsReader.getDouble(getPreferences(), "filter_video_power_max", 800.0);
        double slopeMin = PrefsReader.getDouble(getPreferences(), "filter_video_slope_min", 0.0);
        double slopeMax = PrefsReader.getDouble(getPreferences(), "filter_video_slope_max", 2000.0);
        String tags = getPreferences().getString("filter_tags", "");
        int currentPage = page;
        String orderBy = getPreferences().getString("filter_order_by", "latest");
        AppServices services = AppServices.getInstance();
        Context context = getContext();
        services.getClass();
        String sportsParams = AppServices.getSportsParams(context);
        String quality = getPreferences().getString("filter_video_quality", "good|stabilized");
        int hideFinished = getPreferences().getInt("filter_hide_finished_videos", 0);
        boolean soundOnly = getPreferences().getBoolean("filter_sound_available_only", false);
        Integer durationMaxValue = durationMax;
        Integer distanceMaxValue = distanceMax;
        String speedMinText = String.valueOf(speedMin);
        // Speeds are rounded up to two decimals through their decimal string: the default maximum
        // 70 / 3.6 = 19.444… becomes 19.45, and 25 / 3.6 = 6.944… becomes 6.95.
        float speedMinValue = new BigDecimal(speedMinText).setScale(2, RoundingMode.UP).floatValue();
        String speedMaxText = String.valueOf(speedMax);
        Float speedMaxValue = new BigDecimal(speedMaxText).setScale(2, RoundingMode.UP).floatValue();
        // Power and slope are only truncated to whole numbers, so 250.9 becomes 250; no unit
        // conversion is applied.
        Integer powerMaxValue = (int) powerMax;
        Integer slopeMaxValue = (int) slopeMax;
        String filterParams = FilterActivity.Companion.getFilterParams(getPreferences());
        // Captures the generation at call time. The wrapper below forwards results and errors only
        // if no filter change has bumped videosRequestId since then: a reply to request 0 that
        // arrives after the counter became 1 is dropped. onFinished is forwarded in every case.
        final int requestId = videosRequestId;
        VideoListCallback callback = new VideoListCallback() {
            @Override
            public final void onVideosLoaded(ArrayList list) {
                if (requestId == ListVideosSectionFragment.this.videosRequestId) {
                    videosCallback.onVideosLoaded(list);
                }
            }

            @Override
            public final void onError(ActivityDetails error) {
                if (requestId == ListVideosSectionFragment.this.videosRequestId) {
                    videosCallback.onError(error);
                }
            }

            @Override
            public final void onFinished() {
                videosCallback.onFinished();
            }
        };
        Integer offset = 0;
        VideoRequest request = new VideoRequest(3, currentPage, null, null, orderBy, sportsParams, quality, hideFinished,
                soundOnly, durationMin, durationMaxValue, distanceMin, distanceMaxValue, speedMinValue, speedMaxValue,
                (int) powerMin, powerMaxValue, (int) slopeMin, slopeMaxValue, filterParams, callback, "", "", tags,
                offset);
        request.prepare();
        request.fetch();
        request.run();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The filter screen returned with changed filters: reload from the first page
        if (665 == requestCode && 666 == resultCode) {
            View view = rootView;
            int listVideosRecyclerView = R.id.listVideosRecyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(listVideosRecyclerView);
            if (recyclerView != null) {
                recyclerView.d0(0);
            }
            // The list is emptied with a full notifyDataSetChanged, hidden behind the loader, and
            // page is reset before loadVideos, so the new page 1 starts from an empty adapter.
            SectionAdapter sectionAdapter = this.adapter;
            sectionAdapter.videos.clear();
            sectionAdapter.notifyDataSetChanged();
            page = 1;
            // Incremented before loadVideos, so the new request captures the new id while any
            // request still in flight keeps the old one.
            videosRequestId++;
            View loaderParent = rootView;
            View loader = (ProgressBar) loaderParent.findViewById(R.id.listVideosLoader);
            if (loader != null) {
                loader.setVisibility(0);
            }
            View recyclerParent = rootView;
            View hiddenRecyclerView = (RecyclerView) recyclerParent.findViewById(listVideosRecyclerView);
            if (hiddenRecyclerView != null) {
                hiddenRecyclerView.setVisibility(8);
            }
            loadVideos();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A retained view is returned unchanged; the requests and the setup below happen only on
        // the first call for this instance.
        View view = rootView;
        if (view != null) {
            return view;
        }
        rootView = inflater.inflate(R.layout.fragment_list_videos, container, false);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        preferences = defaultSharedPreferences;
        VideoListCallback callback = sectionsCallback;
        // The sections request runs before the first videos page; its results reach only the
        // header adapter.
        VideoRequest sectionsRequest = new VideoRequest(6, callback, null);
        sectionsRequest.prepare();
        sectionsRequest.fetch();
        sectionsRequest.run();
        loadVideos();
        Context context = requireContext();
        Resources resources = getResources();
        // The column count comes from the nb_column_item_video integer resource, and the
        // decoration is built with the same count so that the spacing matches the columns.
        int nbColumnItemVideo = Integers.nb_column_item_video;
        int columns = resources.getInteger(nbColumnItemVideo);
        layoutManager = new CustomGridLayoutManager(context, columns, 1);
        Context decorationContext = requireContext();
        int itemOffset16 = DimenIds.item_offset_16;
        int decorationColumns = getResources().getInteger(nbColumnItemVideo);
        gridItemDecoration = new GridItemDecoration(itemOffset16, decorationContext, decorationColumns);
        GridLayoutManager manager = layoutManager;
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                ListVideosSectionFragment.this.adapter.getClass();
                // With 2 columns, for example, positions 0, 1 and 2 each take a full row of span
                // 2, and from position 3 on the videos fill one column each.
                int spanSize = 1;
                // The first rows are headers that fill the whole width
                if (position <= 2) {
                    GridLayoutManager gridManager = ListVideosSectionFragment.this.layoutManager;
                    spanSize = gridManager.getSpanCount();
                }
                return spanSize;
            }
        });
        View recyclerParent = rootView;
        int listVideosRecyclerView = R.id.listVideosRecyclerView;
        RecyclerView recyclerView = (RecyclerView) recyclerParent.findViewById(listVideosRecyclerView);
        // Setup is skipped when the layout has no list with this id; the scroll listener below is
        // attached under the same check and uses the final layoutManager.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            GridItemDecoration decoration = gridItemDecoration;
            recyclerView.addItemDecoration(decoration);
        }
        View scrollParent = rootView;
        RecyclerView scrollRecyclerView = (RecyclerView) scrollParent.findViewById(listVideosRecyclerView);
        if (scrollRecyclerView != null) {
            CustomGridLayoutManager scrollManager = layoutManager;
            scrollRecyclerView.addOnScrollListener(new SectionScrollListener(this, scrollManager));
        }
        return rootView;
    }

    /**
     * Returns null until onCreateView assigns preferences, so loadVideos depends on the view
     * having been created.
     */
    public final SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cached view lookups are dropped together with the view.
        viewCache.clear();
    }
}

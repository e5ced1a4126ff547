/*
 * Shows a paged grid of notifications with pull-to-refresh. It uses the same NewsAdapter,
 * NewsRequest and NewsLoadedListener types as the news screen. onCreateView builds the view once,
 * starts loading the current page, and sets the grid's span and item spacing from the orientation
 * and the isTablet resource. NotificationsListener receives the results, fills the adapter, hides
 * the progress bar, shows the list and then sends a mark-as-read request. onResume reports the
 * screen to AnalyticsTracker each time the fragment resumes.
 */
package com.jalrilia.trainingapps.helper.fragment;

import com.jalrilia.training.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AnalyticsTracker;
import unnamed.ApiRequest;
import unnamed.CoachingItemDecoration;
import unnamed.DimenIds;
import unnamed.IndexedListener;
import unnamed.NewsAdapter;
import unnamed.NewsLoadedListener;
import unnamed.NewsRequest;
import unnamed.NewsResponseHandler;
import unnamed.NotificationsScrollListener;
import unnamed.QueryStringParser;
import unnamed.RequestHandler;
import unnamed.ResultCallback;
import unnamed.ScreenType;
import unnamed.StringIds;
import unnamed.UnsupportedLayoutException;
import unnamed.ev1;

public final class NotificationsFragment extends Fragment {
    public static final int FLAGS = 0;
    public NewsAdapter adapter;
    /**
     * Starts at 1. The listener clears the adapter's items when page is 1 and appends for any
     * other page.
     */
    public int page;
    /**
     * The listener sets this back to false once a page's results arrive.
     */
    public boolean isLoading;
    public View rootView;
    public final NotificationsListener listener;
    public GridLayoutManager layoutManager;
    public CoachingItemDecoration itemDecoration;


    public LinkedHashMap entries;

    public NotificationsFragment() {
        this.adapter = new NewsAdapter();
        this.page = 1;
        this.listener = new NotificationsListener();
        this.entries = new LinkedHashMap();
    }

    /**
     * Requests the current page with 1 as the second NewsRequest argument (the news screen passes
     * 2), installs a NewsResponseHandler and enqueues the request. The outcome arrives in
     * NotificationsListener.
     */
    public final void loadNotifications() {
        NewsRequest request = new NewsRequest(this.page, 1, this.listener);
        request.prepare();
        request.handler = new NewsResponseHandler(request);
        request.enqueue();
    }

    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ev1.g(inflater, "inflater");
        String.valueOf(QueryStringParser.parse("playlist=4000&type=comment"));
        // The view is built once and reused on later calls
        View existingView = this.rootView;
        // onDestroyView does not clear rootView, so after the first call this returns early, and
        // the load, grid setup and listeners below run only once per fragment instance.
        if (existingView != null) {
            return existingView;
        }

        this.rootView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // The listener reads rootView when results arrive, so rootView is assigned before the load
        // starts.
        this.loadNotifications();
        byte orientationMode;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Example: a landscape phone gets
        // span count 2 with the 16 offset, and a portrait tablet gets span count 1 with the 24
        // offset.
        if (this.getResources().getConfiguration().orientation == 2) {
            orientationMode = 1;
        } else {
            orientationMode = 0;
        }

        GridLayoutManager manager;
        if (orientationMode == 1) {
            this.getContext();
            manager = new GridLayoutManager(2);
        } else {
            if (orientationMode != 0) {
                throw new UnsupportedLayoutException();
            }

            this.getContext();
            manager = new GridLayoutManager(1);
        }

        this.layoutManager = manager;
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        CoachingItemDecoration decoration;
        if (isTablet) {
            // requireContext throws IllegalStateException if the fragment is not attached, where
            // getContext would return null.
            Context context = this.requireContext();
            ev1.f(context, "requireContext()");
            decoration = new CoachingItemDecoration(context, DimenIds.item_offset_24);
        } else {
            if (isTablet) {
                throw new UnsupportedLayoutException();
            }

            Context context = this.requireContext();
            ev1.f(context, "requireContext()");
            decoration = new CoachingItemDecoration(context, DimenIds.item_offset_16);
        }

        this.itemDecoration = decoration;
        View view = this.rootView;
        ev1.d(view);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notificationsRecyclerView);
        recyclerView.setLayoutManager(this.layoutManager);
        decoration = this.itemDecoration;
        if (decoration != null) {
            recyclerView.g(decoration);
            recyclerView.setAdapter(this.adapter);
            view = this.rootView;
            ev1.d(view);
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.notificationsRefresh);
            // Pull-to-refresh is delegated to an IndexedListener bound to this fragment.
            refreshLayout.setOnRefreshListener(new IndexedListener(17, this));


            view = this.rootView;
            ev1.d(view);
            RecyclerView scrolledView = (RecyclerView) view.findViewById(R.id.notificationsRecyclerView);
            if (scrolledView != null) {
                // The scroll listener holds the manager created above, together with this
                // fragment.
                GridLayoutManager scrollManager = this.layoutManager;
                ev1.d(scrollManager);
                scrolledView.h(new NotificationsScrollListener(this, scrollManager));
            }
            return this.rootView;
        } else {
            ev1.m("itemDecoration");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        Context context = this.requireContext();
        ev1.f(context, "requireContext()");
        // Runs on every resume; unlike the equipment screen, nothing is reloaded here.
        AnalyticsTracker.trackScreen(context, ScreenType.NOTIFICATIONS);
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.entries.clear();
    }



    /**
     * Receives the outcome of loadNotifications and updates the shared adapter and views.
     */
    public final class NotificationsListener implements NewsLoadedListener {
        @Override
        public final void onNewsLoaded(@NonNull final ArrayList newsItems) {
            View view = NotificationsFragment.this.rootView;
            ev1.d(view);
            boolean showEmpty;
            // The empty view is shown only for an empty first page. Example: 0 items on page 1
            // shows it, and 0 items on page 2 leaves the earlier items in place.
            if (newsItems.size() == 0 && NotificationsFragment.this.page == 1) {
                showEmpty = true;
            } else {
                showEmpty = false;
            }
            NotificationsFragment.this.adapter.showEmptyView = showEmpty;
            // In landscape the empty state takes a single column
            int orientation = view.getResources().getConfiguration().orientation;
            if (orientation == 2 && NotificationsFragment.this.adapter.showEmptyView) {
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notificationsRecyclerView);
                view.getContext();
                recyclerView.setLayoutManager(new GridLayoutManager(1));
            }

            // A first-page load replaces the existing items, so a refresh does not duplicate them;
            // later pages are appended.
            if (NotificationsFragment.this.page == 1) {
                NotificationsFragment.this.adapter.items.clear();
            }

            NotificationsFragment.this.isLoading = false;
            NotificationsFragment.this.adapter.items.addAll(newsItems);
            NotificationsFragment.this.adapter.notifyDataSetChanged();
            // The spinner, the progress bar and the list are each looked up and null-checked
            // before use, so an absent view is skipped instead of causing a crash.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.notificationsRefresh);
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.notificationProgressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.notificationsRecyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }

            // Each successful load sends a mark-as-read request, which is enqueued and then
            // executed.
            ApiRequest request = new ApiRequest();
            request.path = "me/notifications/mark-as-read";

            request.callback = new ResultCallback<>(new RequestHandler(4, request));
            request.enqueue();
            request.execute();
        }

        @Override
        public final void onError() {
            // The toast needs a context and the fragment's resources, so it is shown only when the
            // fragment has a context and is added.
            if (NotificationsFragment.this.getContext() != null && NotificationsFragment.this.isAdded()) {
                Toast.makeText(
                        NotificationsFragment.this.getContext(),
                        NotificationsFragment.this.getResources().getString(StringIds.an_error_occured),
                        Toast.LENGTH_LONG
                )
                        .show();
            }
        }
    }

}
